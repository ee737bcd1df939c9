/*
 * Holds the join screen's views as public final fields, together with one bindable join activity,
 * and offers static factories that create an instance for the activity_join layout. The inflate
 * and bind overloads that take no component argument pass DataBindingUtil's default component to
 * the deprecated overloads, which do the work through ViewDataBinding. A concrete subclass
 * supplies setJoin and fills the view fields through the protected constructor.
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
import com.veltanor.kori_world.modules.customview.CustomEditText;
import com.veltanor.kori_world.modules.customview.CustomImgView;
import com.veltanor.kori_world.modules.customview.CustomTextView;
import com.veltanor.kori_world.modules.customview.CustomView;
import com.veltanor.kori_world.views.JoinActivity;

public abstract class ActivityJoinBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView joinBt;
    @NonNull
    public final CustomView joinCheck;
    @NonNull
    public final CustomImgView joinCheckImg;
    @NonNull
    public final CustomEditText joinName;
    @NonNull
    public final CustomEditText joinOffice;
    @NonNull
    public final CustomEditText joinPhone;
    @NonNull
    public final CustomEditText joinSpot;
    /**
     * Read by getJoin and assigned by the subclass's setJoin. It is null before any assignment.
     */
    @Bindable
    protected JoinActivity mJoin;

    /**
     * The subclass resolves the seven views and passes them here, and the local field count goes
     * straight to ViewDataBinding.
     */
    protected ActivityJoinBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomTextView joinBt
        , CustomView joinCheck
        , CustomImgView joinCheckImg
        , CustomEditText joinName
        , CustomEditText joinOffice
        , CustomEditText joinPhone
        , CustomEditText joinSpot
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.joinBt = joinBt;
        this.joinCheck = joinCheck;
        this.joinCheckImg = joinCheckImg;
        this.joinName = joinName;
        this.joinOffice = joinOffice;
        this.joinPhone = joinPhone;
        this.joinSpot = joinSpot;
    }

    public abstract void setJoin(@Nullable JoinActivity Join);

    @Nullable
    public JoinActivity getJoin() {
        return mJoin;
    }

    /**
     * Inflates activity_join under root with the default binding component, attaching it only when
     * attachToRoot is true.
     */
    @NonNull
    public static ActivityJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id tells inflateInternal which layout to inflate, and the result comes back
        // typed as ActivityJoinBinding.
        return ViewDataBinding.<ActivityJoinBinding>inflateInternal(inflater, R.layout.activity_join, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityJoinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attaching, so the caller must add the returned root view to a
     * hierarchy itself.
     */
    @NonNull
    @Deprecated
    public static ActivityJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityJoinBinding>inflateInternal(inflater, R.layout.activity_join, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityJoinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view hierarchy that was already inflated, and the layout id tells ViewDataBinding
     * which binding to create before the cast.
     */
    @Deprecated
    @NonNull
    public static ActivityJoinBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityJoinBinding)bind(bindingComponent, view, R.layout.activity_join);
    }
}
