/*
 * Gives typed access to the views of the activity_s2020_main2 layout: a logo, a menu image, a
 * booth row, two text views, an image button, nine bt frames and a bottom frame. It also holds one
 * optional S2020Main variable. A subclass passes the found views to the protected constructor and
 * implements setS2020Main. The static inflate and bind methods create or attach an instance for
 * the activity_s2020_main2 layout id through ViewDataBinding.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veltanor.kori_world.views.s2020.S2020Main;

public abstract class ActivityS2020Main2Binding extends ViewDataBinding {

    /**
     * Null until a subclass's setS2020Main stores a value. getS2020Main returns it unchanged.
     */
    @Bindable
    protected S2020Main mS2020Main;

    /**
     * Copies each view into its final field. Because the views arrive by position, changing the
     * parameter order without changing the subclass call would silently swap fields of the same
     * type, such as bt1 and bt2.
     */
    protected ActivityS2020Main2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout booth, FrameLayout bottom, FrameLayout bt1, FrameLayout bt2, FrameLayout bt3
        , FrameLayout bt4, FrameLayout bt5, FrameLayout bt6, FrameLayout bt7, FrameLayout bt8
        , FrameLayout bt9, ImageView kakaoBt, ImageView mainImgLogo, ImageView menu, TextView notice
        , TextView programAt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.booth = booth;
        this.bottom = bottom;
        this.bt1 = bt1;
        this.bt2 = bt2;
        this.bt3 = bt3;
        this.bt4 = bt4;
        this.bt5 = bt5;
        this.bt6 = bt6;
        this.bt7 = bt7;
        this.bt8 = bt8;
        this.bt9 = bt9;
        this.kakaoBt = kakaoBt;
        this.mainImgLogo = mainImgLogo;
        this.menu = menu;
        this.notice = notice;
        this.programAt = programAt;
    }
    /**
     * The implementing class decides what, if anything, assigning the variable does beyond storing
     * it.
     */
    public abstract void setS2020Main(@Nullable S2020Main s2020Main);

    @Nullable
    public S2020Main getS2020Main() {
        return mS2020Main;
    }

    @NonNull
    public final LinearLayout booth;
    @NonNull
    public final FrameLayout bottom;
    @NonNull
    public final FrameLayout bt1;
    @NonNull
    public final FrameLayout bt2;
    @NonNull
    public final FrameLayout bt3;
    @NonNull
    public final FrameLayout bt4;
    @NonNull
    public final FrameLayout bt5;
    @NonNull
    public final FrameLayout bt6;
    @NonNull
    public final FrameLayout bt7;
    @NonNull
    public final FrameLayout bt8;
    @NonNull
    public final FrameLayout bt9;
    @NonNull
    public final ImageView kakaoBt;
    @NonNull
    public final ImageView mainImgLogo;
    @NonNull
    public final ImageView menu;
    @NonNull
    public final TextView notice;
    @NonNull
    public final TextView programAt;

    /**
     * Uses the library's default component. With attachToRoot true, the inflated view is added to
     * root; with false, root only supplies layout parameters.
     */
    @NonNull
    public static ActivityS2020Main2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Overload that takes an explicit component. It inflates activity_s2020_main2 and returns the
     * binding built for it.
     */
    @NonNull
    @Deprecated
    public static ActivityS2020Main2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityS2020Main2Binding>inflateInternal(inflater, com.veltanor.kori_world.R.layout.activity_s2020_main2, root, attachToRoot, component);
    }
    /**
     * Passes a null root and false, so the caller must add the returned root view to a parent
     * itself.
     */
    @NonNull
    public static ActivityS2020Main2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityS2020Main2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityS2020Main2Binding>inflateInternal(inflater, com.veltanor.kori_world.R.layout.activity_s2020_main2, null, false, component);
    }
    /**
     * Binds a view that already came from activity_s2020_main2, using the default component.
     */
    public static ActivityS2020Main2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast expects ViewDataBinding.bind to return the binding class for the
     * activity_s2020_main2 layout id.
     */
    @Deprecated
    public static ActivityS2020Main2Binding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityS2020Main2Binding)bind(component, view, com.veltanor.kori_world.R.layout.activity_s2020_main2);
    }
}
