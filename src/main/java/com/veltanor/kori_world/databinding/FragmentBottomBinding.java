/*
 * Exposes the six tab views of fragment_bottom as public final, non-null fields and keeps the
 * bindable bottom variable. The concrete binding maps the views and passes them to the protected
 * constructor. The static inflate and bind entry points name R.layout.fragment_bottom, and the
 * short overloads fill in DataBindingUtil's default component before delegating to the deprecated
 * ones.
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
import com.veltanor.kori_world.modules.customview.CustomView;
import com.veltanor.kori_world.views.Bottom;

/**
 * Base type for the bottom tab bar layout: its six tabs and the bindable bottom variable.
 */
public abstract class FragmentBottomBinding extends ViewDataBinding {
    @NonNull
    public final CustomView barcode;
    @NonNull
    public final CustomView fav;
    @NonNull
    public final CustomView home;
    @NonNull
    public final CustomView now;
    @NonNull
    public final CustomView program;
    @NonNull
    public final CustomView search;
    /**
     * Null until setBottom runs; getBottom reads this field directly.
     */
    @Bindable
    protected Bottom mBottom;

    /**
     * All six parameters share the CustomView type, so a mix-up in the order still compiles and
     * wires the wrong tab.
     */
    protected FragmentBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomView barcode
        , CustomView fav
        , CustomView home
        , CustomView now
        , CustomView program
        , CustomView search
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barcode = barcode;
        this.fav = fav;
        this.home = home;
        this.now = now;
        this.program = program;
        this.search = search;
    }

    public abstract void setBottom(@Nullable Bottom Bottom);

    @Nullable
    public Bottom getBottom() {
        return mBottom;
    }

    @NonNull
    public static FragmentBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegating keeps a single inflateInternal call for the parent-taking path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBottomBinding>inflateInternal(inflater, R.layout.fragment_bottom, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view comes back unattached.
        return ViewDataBinding.<FragmentBottomBinding>inflateInternal(inflater, R.layout.fragment_bottom, null, false, component);
    }
    public static FragmentBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The three-argument call resolves to ViewDataBinding's inherited static bind; the cast
     * presumes it returns a FragmentBottomBinding for this layout id.
     */
    @Deprecated
    public static FragmentBottomBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_bottom layout.
        return (FragmentBottomBinding)bind(component, view, R.layout.fragment_bottom);
    }
}
