/*
 * Base binding type for the fragment_voting layout. It exposes five VotingButton views and one
 * TextView as final fields. It declares no bindable variable, so subclasses only supply view
 * wiring and flag handling. The inflate overloads all resolve to inflateInternal with
 * R.layout.fragment_voting, and overloads without a component use the default component. The bind
 * overloads wrap a view that is already inflated from that layout.
 */
package com.veltanor.kori_world.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veltanor.kori_world.R;
import com.veltanor.kori_world.modules.customview.VotingButton;

public abstract class FragmentVotingBinding extends ViewDataBinding {
    @NonNull
    public final VotingButton votingBt1;
    @NonNull
    public final VotingButton votingBt2;
    @NonNull
    public final VotingButton votingBt3;
    @NonNull
    public final VotingButton votingBt4;
    @NonNull
    public final VotingButton votingBt5;
    @NonNull
    public final TextView votingSubText;

    protected FragmentVotingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , VotingButton votingBt1
        , VotingButton votingBt2
        , VotingButton votingBt3
        , VotingButton votingBt4
        , VotingButton votingBt5
        , TextView votingSubText
        ) {
        // The parent constructor receives the local field count, and the Impl passes 0 because
        // nothing observable is watched.
        super(_bindingComponent, _root, _localFieldCount);
        this.votingBt1 = votingBt1;
        this.votingBt2 = votingBt2;
        this.votingBt3 = votingBt3;
        this.votingBt4 = votingBt4;
        this.votingBt5 = votingBt5;
        this.votingSubText = votingSubText;
    }

    @NonNull
    public static FragmentVotingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers only choose the parent and whether to attach.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVotingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, the result is not added to root; root then only shapes the
        // layout parameters.
        return ViewDataBinding.<FragmentVotingBinding>inflateInternal(inflater, R.layout.fragment_voting, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentVotingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, by way of the component overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVotingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so the returned views are detached until the caller adds them.
        return ViewDataBinding.<FragmentVotingBinding>inflateInternal(inflater, R.layout.fragment_voting, null, false, component);
    }
    public static FragmentVotingBinding bind(@NonNull View view) {
        // Wraps an already inflated fragment_voting view instead of creating new views.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentVotingBinding bind(@NonNull View view, @Nullable Object component) {
        // Cast from the ViewDataBinding that the base bind returns.
        return (FragmentVotingBinding)bind(component, view, R.layout.fragment_voting);
    }
}
