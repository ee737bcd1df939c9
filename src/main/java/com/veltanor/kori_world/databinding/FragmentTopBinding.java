/*
 * Base binding type for the fragment_top layout. It exposes the layout's three image views as
 * final fields and holds the bindable top variable, whose setter each subclass must supply. Every
 * inflate overload ends in inflateInternal with R.layout.fragment_top, and the overloads without a
 * component pass the default component. The bind overloads attach to a view that is already
 * inflated instead of creating new views.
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
import com.veltanor.kori_world.views.Top;

public abstract class FragmentTopBinding extends ViewDataBinding {
    @NonNull
    public final CustomImgView topCal;
    @NonNull
    public final CustomImgView topMenu;
    @NonNull
    public final CustomImgView topSearch;
    /**
     * Stored in the base class so getTop works for any subclass, while setTop stays abstract.
     */
    @Bindable
    protected Top mTop;

    protected FragmentTopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomImgView topCal
        , CustomImgView topMenu
        , CustomImgView topSearch
        ) {
        // _localFieldCount is the number of observable fields the subclass tracks; the Impl passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.topCal = topCal;
        this.topMenu = topMenu;
        this.topSearch = topSearch;
    }
    public abstract void setTop(@Nullable Top Top);

    @Nullable
    public Top getTop() {
        return mTop;
    }

    @NonNull
    public static FragmentTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, so callers that don't use a custom component can skip
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentTopBinding>inflateInternal(inflater, R.layout.fragment_top, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTopBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, going through the component overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTopBinding>inflateInternal(inflater, R.layout.fragment_top, null, false, component);
    }
    public static FragmentTopBinding bind(@NonNull View view) {
        // Reuses an inflated fragment_top view rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTopBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base bind returns a plain ViewDataBinding.
        return (FragmentTopBinding)bind(component, view, R.layout.fragment_top);
    }
}
