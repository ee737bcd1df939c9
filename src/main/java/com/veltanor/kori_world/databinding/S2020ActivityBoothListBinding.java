/*
 * Base binding type for the s2020_activity_booth_list layout. It exposes eleven views as final
 * fields, including a web view, several custom views and text views, and two frame layouts. It
 * also holds the bindable booth variable, whose setter subclasses supply. All inflate overloads
 * resolve to inflateInternal with R.layout.s2020_activity_booth_list, passing the default
 * component when none is given. The bind overloads wrap an inflated view of that layout and cast
 * the result.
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

import com.veltanor.kori_world.R;
import com.veltanor.kori_world.modules.customview.CustomFrameLayout;
import com.veltanor.kori_world.modules.customview.CustomTextView;
import com.veltanor.kori_world.modules.customview.CustomView;
import com.veltanor.kori_world.modules.customview.CustomWebview;
import com.veltanor.kori_world.modules.customview.FontaSomTextView;
import com.veltanor.kori_world.views.s2020.views.BoothList;

public abstract class S2020ActivityBoothListBinding extends ViewDataBinding {
    @NonNull
    public final CustomView boothCameraButton;
    @NonNull
    public final ImageView boothClose;
    @NonNull
    public final CustomTextView boothCountText;
    @NonNull
    public final CustomView boothGetInfo;
    @NonNull
    public final CustomFrameLayout boothInfoV;
    @NonNull
    public final CustomTextView boothOkButton;
    @NonNull
    public final FontaSomTextView boothReload;
    @NonNull
    public final CustomView boothVote;
    /**
     * The only field typed as CustomWebview.
     */
    @NonNull
    public final CustomWebview boothWv;
    @NonNull
    public final CustomFrameLayout fragmentCTop;
    @NonNull
    public final CustomFrameLayout fragmentSTop;
    /**
     * Stored here so getBooth works for every subclass. Only subclasses assign it, through
     * setBooth.
     */
    @Bindable
    protected BoothList mBooth;

    protected S2020ActivityBoothListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomView boothCameraButton
        , ImageView boothClose
        , CustomTextView boothCountText
        , CustomView boothGetInfo
        , CustomFrameLayout boothInfoV
        , CustomTextView boothOkButton
        , FontaSomTextView boothReload
        , CustomView boothVote
        , CustomWebview boothWv
        , CustomFrameLayout fragmentCTop
        , CustomFrameLayout fragmentSTop
        ) {
        // The parent keeps the root and local field count. Every view field is then assigned once,
        // because all of them are final.
        super(_bindingComponent, _root, _localFieldCount);
        this.boothCameraButton = boothCameraButton;
        this.boothClose = boothClose;
        this.boothCountText = boothCountText;
        this.boothGetInfo = boothGetInfo;
        this.boothInfoV = boothInfoV;
        this.boothOkButton = boothOkButton;
        this.boothReload = boothReload;
        this.boothVote = boothVote;
        this.boothWv = boothWv;
        this.fragmentCTop = fragmentCTop;
        this.fragmentSTop = fragmentSTop;
    }
    /**
     * Abstract so the concrete binding decides how a new booth value affects pending work.
     */
    public abstract void setBooth(@Nullable BoothList Booth);

    @Nullable
    public BoothList getBooth() {
        return mBooth;
    }

    @NonNull
    public static S2020ActivityBoothListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, which is the common entry point for callers.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static S2020ActivityBoothListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added under root; a null root leaves it
        // detached.
        return ViewDataBinding.<S2020ActivityBoothListBinding>inflateInternal(inflater, R.layout.s2020_activity_booth_list, root, attachToRoot, component);
    }
    @NonNull
    public static S2020ActivityBoothListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, going through the component overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static S2020ActivityBoothListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so the caller must attach the returned root view itself.
        return ViewDataBinding.<S2020ActivityBoothListBinding>inflateInternal(inflater, R.layout.s2020_activity_booth_list, null, false, component);
    }
    public static S2020ActivityBoothListBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static S2020ActivityBoothListBinding bind(@NonNull View view, @Nullable Object component) {
        // Cast from the ViewDataBinding that the base bind returns.
        return (S2020ActivityBoothListBinding)bind(component, view, R.layout.s2020_activity_booth_list);
    }
}
