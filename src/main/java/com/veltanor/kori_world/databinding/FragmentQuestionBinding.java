/*
 * Presents the fragment_question views as non-null fields and keeps the bindable fq variable. The
 * concrete subclass supplies the views once through the protected constructor. The static inflate
 * calls route through inflateInternal with R.layout.fragment_question, and the bind calls through
 * ViewDataBinding's bind, with the shorter overloads adding DataBindingUtil's default component
 * first.
 */
package com.veltanor.kori_world.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.veltanor.kori_world.R;
import com.veltanor.kori_world.views.VotingActivity;

/**
 * Base type for the question layout: a sub text, the question input and its send button, with the bindable
 * fq variable.
 */
public abstract class FragmentQuestionBinding extends ViewDataBinding {
    @NonNull
    public final TextView questionSend;
    @NonNull
    public final TextView questionSubText;
    @NonNull
    public final EditText questionText;
    /**
     * Null until setFq stores a value; getFq returns that field as is.
     */
    @Bindable
    protected VotingActivity mFq;

    /**
     * The order is send, sub text, input; the two TextView parameters come first and can be
     * swapped without a compile error.
     */
    protected FragmentQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView questionSend
        , TextView questionSubText
        , EditText questionText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.questionSend = questionSend;
        this.questionSubText = questionSubText;
        this.questionText = questionText;
    }

    public abstract void setFq(@Nullable VotingActivity Fq);

    @Nullable
    public VotingActivity getFq() {
        return mFq;
    }

    @NonNull
    public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root, while false uses root only for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentQuestionBinding>inflateInternal(inflater, R.layout.fragment_question, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the view is inflated standalone.
        return ViewDataBinding.<FragmentQuestionBinding>inflateInternal(inflater, R.layout.fragment_question, null, false, component);
    }
    public static FragmentQuestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Resolves to ViewDataBinding's inherited three-argument static bind, and the cast expects a
     * FragmentQuestionBinding back.
     */
    @Deprecated
    public static FragmentQuestionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_question layout.
        return (FragmentQuestionBinding)bind(component, view, R.layout.fragment_question);
    }
}
