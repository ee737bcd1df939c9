/*
 * Declares the login screen's four view fields and the s2020Login variable, and gives the static
 * inflate and bind entry points. Overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones. Those inflate R.layout.s2020_activity_login through
 * inflateInternal or, for bind, attach to an already inflated tree. The subclass supplies the
 * views in its constructor call.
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
import android.widget.EditText;
import android.widget.TextView;

import com.veltanor.kori_world.R;
import com.veltanor.kori_world.views.s2020.S2020LoginActivity;

/**
 * Abstract binding for the s2020_activity_login layout: the two inputs and the two buttons, with the
 * s2020Login variable.
 */
public abstract class S2020ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountBt;

  @NonNull
  public final EditText licenseNumber;

  @NonNull
  public final TextView loginBt;

  @NonNull
  public final EditText name;

  /**
   * Written only by the subclass's setS2020Login, so it is null until set.
   */
  @Bindable
  protected S2020LoginActivity mS2020Login;

  /**
   * Parameters run alphabetically by field name, not in slot order, and the subclass must pass the
   * views that way. The final fields keep the views fixed.
   */
  protected S2020ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountBt, EditText licenseNumber, TextView loginBt, EditText name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountBt = accountBt;
    this.licenseNumber = licenseNumber;
    this.loginBt = loginBt;
    this.name = name;
  }

  public abstract void setS2020Login(@Nullable S2020LoginActivity s2020Login);

  @Nullable
  public S2020LoginActivity getS2020Login() {
    return mS2020Login;
  }

  @NonNull
  public static S2020ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, passing root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static S2020ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<S2020ActivityLoginBinding>inflateInternal(inflater, R.layout.s2020_activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static S2020ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static S2020ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<S2020ActivityLoginBinding>inflateInternal(inflater, R.layout.s2020_activity_login, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from s2020_activity_login.
   */
  public static S2020ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static S2020ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding found for the view is of another class.
    return (S2020ActivityLoginBinding)bind(component, view, R.layout.s2020_activity_login);
  }
}
