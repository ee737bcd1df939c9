/*
 * Gives callers the main screen's seven views as public final fields, together with a bindable
 * main activity, and provides static factories for the activity_main layout. Overloads without a
 * component argument fetch DataBindingUtil's default component and call the deprecated overloads,
 * which inflate or bind through ViewDataBinding. Subclasses implement setMain and pass in the
 * resolved views through the protected constructor.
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

import com.veltanor.kori_world.R;
import com.veltanor.kori_world.modules.customview.CustomGridView;
import com.veltanor.kori_world.modules.customview.CustomImgView;
import com.veltanor.kori_world.modules.customview.CustomView;
import com.veltanor.kori_world.views.MainActivity;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final CustomView boothCamera;
    @NonNull
    public final CustomView fragmentBottom;
    @NonNull
    public final CustomView mainGlance;
    @NonNull
    public final CustomGridView mainGrid;
    @NonNull
    public final CustomImgView mainMenuBt;
    @NonNull
    public final CustomView mainNotice;
    /**
     * A plain FrameLayout, the only view field here that is not from the custom view package.
     */
    @NonNull
    public final FrameLayout mainParentV;
    /**
     * getMain returns this as is, and it stays null until a subclass's setMain assigns it.
     */
    @Bindable
    protected MainActivity mMain;

    /**
     * Each argument is stored in the matching field, and the local field count is passed through
     * to ViewDataBinding.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomView boothCamera
        , CustomView fragmentBottom
        , CustomView mainGlance
        , CustomGridView mainGrid
        , CustomImgView mainMenuBt
        , CustomView mainNotice
        , FrameLayout mainParentV
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.boothCamera = boothCamera;
        this.fragmentBottom = fragmentBottom;
        this.mainGlance = mainGlance;
        this.mainGrid = mainGrid;
        this.mainMenuBt = mainMenuBt;
        this.mainNotice = mainNotice;
        this.mainParentV = mainParentV;
    }

    public abstract void setMain(@Nullable MainActivity Main);

    @Nullable
    public MainActivity getMain() {
        return mMain;
    }

    /**
     * Inflates activity_main with the default component, adding it to root only when attachToRoot
     * is true.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must place the returned root
     * view.
     */
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, bindingComponent);
    }
    /**
     * Binds an already inflated activity_main hierarchy using the default component.
     */
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityMainBinding)bind(bindingComponent, view, R.layout.activity_main);
    }
}
