/*
 * Abstract binding for the s2020_fragment_top layout that exposes three image views and a bindable
 * Top variable. A concrete subclass supplies the views to the constructor and implements setTop.
 * Each inflate and bind overload without a component passes DataBindingUtil's default component to
 * the matching overload that takes one. Those overloads hand the layout id to ViewDataBinding,
 * which builds the binding for it.
 */
package com.veltanor.kori_world.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veltanor.kori_world.R;
import com.veltanor.kori_world.modules.customview.CustomImgView;
import com.veltanor.kori_world.views.Top;

public abstract class S2020FragmentTopBinding extends ViewDataBinding {
    public final CustomImgView topCal;
    public final CustomImgView topMenu;
    public final CustomImgView topSearch;
    /**
     * Written by the subclass's setTop and read back by getTop.
     */
    @Bindable
    protected Top mTop;

    /**
     * _localFieldCount is passed on to ViewDataBinding as the number of observable fields it
     * tracks.
     */
    protected S2020FragmentTopBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomImgView topCal,
        CustomImgView topMenu, CustomImgView topSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topCal = topCal;
        this.topMenu = topMenu;
        this.topSearch = topSearch;
    }
    public abstract void setTop(Top Top);

    public Top getTop() {
        return mTop;
    }

    public static S2020FragmentTopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static S2020FragmentTopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot decides whether the inflated layout is added to root or only uses root for
        // its layout parameters.
        return ViewDataBinding.<S2020FragmentTopBinding>inflateInternal(inflater, R.layout.s2020_fragment_top, root, attachToRoot, component);
    }
    public static S2020FragmentTopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static S2020FragmentTopBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot false, the layout is inflated detached and gets no
        // parent layout parameters.
        return ViewDataBinding.<S2020FragmentTopBinding>inflateInternal(inflater, R.layout.s2020_fragment_top, null, false, component);
    }
    public static S2020FragmentTopBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static S2020FragmentTopBinding bind(View view, Object component) {
        // The cast holds only if the view was inflated from s2020_fragment_top.
        return (S2020FragmentTopBinding)bind(component, view, R.layout.s2020_fragment_top);
    }
}
