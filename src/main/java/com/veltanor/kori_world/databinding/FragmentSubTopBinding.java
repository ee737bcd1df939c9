/*
 * Gives fragment_sub_top two typed, non-null view fields and a bindable variable named ctop that
 * holds a SubTop. A subclass resolves the back image and the title text and passes them to the
 * protected constructor. The static inflate overloads call inflateInternal with
 * R.layout.fragment_sub_top, and the bind overloads call the inherited ViewDataBinding bind and
 * cast the result.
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

import com.veltanor.kori_world.R;
import com.veltanor.kori_world.modules.customview.CustomImgView;
import com.veltanor.kori_world.modules.customview.CustomTextView;
import com.veltanor.kori_world.views.SubTop;

/**
 * Base type for the sub-top bar layout: the back button, the title and the bindable ctop variable, which holds
 * a SubTop.
 */
public abstract class FragmentSubTopBinding extends ViewDataBinding {
    @NonNull
    public final CustomImgView subTopBack;
    @NonNull
    public final CustomTextView subTopLogo;
    /**
     * Has the same field name as in the content-top binding but a different type; it is null until
     * setCtop is called.
     */
    @Bindable
    protected SubTop mCtop;

    /**
     * The two views differ in type, so a swapped argument order fails to compile.
     */
    protected FragmentSubTopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomImgView subTopBack
        , CustomTextView subTopLogo
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subTopBack = subTopBack;
        this.subTopLogo = subTopLogo;
    }

    public abstract void setCtop(@Nullable SubTop Ctop);

    @Nullable
    public SubTop getCtop() {
        return mCtop;
    }

    @NonNull
    public static FragmentSubTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so only the deprecated overload
        // calls inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSubTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSubTopBinding>inflateInternal(inflater, R.layout.fragment_sub_top, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSubTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSubTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false flag inflate the layout without attaching it.
        return ViewDataBinding.<FragmentSubTopBinding>inflateInternal(inflater, R.layout.fragment_sub_top, null, false, component);
    }
    public static FragmentSubTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Overload resolution picks the static bind(Object, View, int) from ViewDataBinding, and the
     * result must be a FragmentSubTopBinding for the cast to succeed.
     */
    @Deprecated
    public static FragmentSubTopBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_sub_top layout.
        return (FragmentSubTopBinding)bind(component, view, R.layout.fragment_sub_top);
    }
}
