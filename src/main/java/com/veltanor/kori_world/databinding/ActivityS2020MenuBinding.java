/*
 * Gives typed access to the views of the activity_s2020_menu layout: six LinearLayout rows, two
 * images, a text view and an AnimatedExpandableListView. It also holds one optional
 * S2020MenuActivity variable. A subclass supplies the views through the protected constructor and
 * implements setS2020Menu. The static inflate and bind methods go through ViewDataBinding with the
 * activity_s2020_menu layout id to produce an instance.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veltanor.kori_world.views.s2020.S2020MenuActivity;
import com.veltanor.kori_world.views.s2020.menu.AnimatedExpandableListView;

public abstract class ActivityS2020MenuBinding extends ViewDataBinding {

    /**
     * Stays null until a subclass's setS2020Menu assigns it. getS2020Menu returns it as stored.
     */
    @Bindable
    protected S2020MenuActivity mS2020Menu;

    /**
     * Stores the views by position. Six parameters share the LinearLayout type, so a reordering
     * mistake would still compile and bind the wrong rows.
     */
    protected ActivityS2020MenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout boothEvent, LinearLayout close, LinearLayout congresslist, LinearLayout joinBt
        , LinearLayout login, ImageView loginImg, TextView loginTxt, ImageView menuHome
        , AnimatedExpandableListView menuList, LinearLayout setting) {
        super(_bindingComponent, _root, _localFieldCount);
        this.boothEvent = boothEvent;
        this.close = close;
        this.congresslist = congresslist;
        this.joinBt = joinBt;
        this.login = login;
        this.loginImg = loginImg;
        this.loginTxt = loginTxt;
        this.menuHome = menuHome;
        this.menuList = menuList;
        this.setting = setting;
    }
    /**
     * Implemented by the subclass, which decides whether the variable affects any view.
     */
    public abstract void setS2020Menu(@Nullable S2020MenuActivity s2020Menu);

    @Nullable
    public S2020MenuActivity getS2020Menu() {
        return mS2020Menu;
    }

    @NonNull
    public final LinearLayout boothEvent;
    @NonNull
    public final LinearLayout close;
    @NonNull
    public final LinearLayout congresslist;
    @NonNull
    public final LinearLayout joinBt;
    @NonNull
    public final LinearLayout login;
    @NonNull
    public final ImageView loginImg;
    @NonNull
    public final TextView loginTxt;
    @NonNull
    public final ImageView menuHome;
    @NonNull
    public final AnimatedExpandableListView menuList;
    @NonNull
    public final LinearLayout setting;

    /**
     * Inflates activity_s2020_menu with the default component. If attachToRoot is false, the view
     * is created but not added to root.
     */
    @NonNull
    public static ActivityS2020MenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Overload that takes an explicit component. It inflates activity_s2020_menu and returns the
     * binding made for it.
     */
    @NonNull
    @Deprecated
    public static ActivityS2020MenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityS2020MenuBinding>inflateInternal(inflater, com.veltanor.kori_world.R.layout.activity_s2020_menu, root, attachToRoot, component);
    }
    /**
     * Inflates with a null root and no attachment, so the caller places the root view.
     */
    @NonNull
    public static ActivityS2020MenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityS2020MenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityS2020MenuBinding>inflateInternal(inflater, com.veltanor.kori_world.R.layout.activity_s2020_menu, null, false, component);
    }
    /**
     * Binds an existing activity_s2020_menu view using the default component.
     */
    public static ActivityS2020MenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the binding that ViewDataBinding.bind returns for the activity_s2020_menu layout id.
     */
    @Deprecated
    public static ActivityS2020MenuBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityS2020MenuBinding)bind(component, view, com.veltanor.kori_world.R.layout.activity_s2020_menu);
    }
}
