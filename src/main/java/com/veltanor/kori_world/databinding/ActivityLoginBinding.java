/*
 * Exposes the login screen's five views as public final fields, plus a bindable login activity,
 * with static factories for the activity_login layout. The inflate and bind overloads without a
 * component argument use DataBindingUtil's default component and delegate to the deprecated
 * overloads, which call into ViewDataBinding. The concrete subclass implements setLogin and
 * supplies the views through the protected constructor.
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
import com.veltanor.kori_world.views.LoginActivity;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView lgoinLoginBt;
    @NonNull
    public final CustomImgView loginCloseBt;
    @NonNull
    public final CustomTextView loginJoinBt;
    @NonNull
    public final CustomEditText loginName;
    @NonNull
    public final CustomEditText loginPw;
    /**
     * Null until a subclass's setLogin stores an activity, and getLogin returns it unchanged.
     */
    @Bindable
    protected LoginActivity mLogin;

    /**
     * Stores each view as passed, and hands the count of locally observed fields to
     * ViewDataBinding unchanged.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomTextView lgoinLoginBt
        , CustomImgView loginCloseBt
        , CustomTextView loginJoinBt
        , CustomEditText loginName
        , CustomEditText loginPw
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lgoinLoginBt = lgoinLoginBt;
        this.loginCloseBt = loginCloseBt;
        this.loginJoinBt = loginJoinBt;
        this.loginName = loginName;
        this.loginPw = loginPw;
    }

    public abstract void setLogin(@Nullable LoginActivity Login);

    @Nullable
    public LoginActivity getLogin() {
        return mLogin;
    }

    /**
     * Inflates activity_login under root with the default component, attaching it only if
     * attachToRoot is true.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id tells inflateInternal which layout to inflate and bind.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false for attaching, so the returned binding's root is not added to
     * any view group.
     */
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an existing activity_login view hierarchy, and the result of ViewDataBinding.bind is
     * cast to this type.
     */
    @Deprecated
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityLoginBinding)bind(bindingComponent, view, R.layout.activity_login);
    }
}
