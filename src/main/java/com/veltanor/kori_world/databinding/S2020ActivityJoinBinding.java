/*
 * Declares the join screen's view fields and its S2020Join variable, and gives the static ways to
 * get a binding. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones. Those inflate R.layout.s2020_activity_join through inflateInternal or, for
 * bind, attach to a tree that is already inflated. The concrete subclass supplies the views
 * through this constructor and stores the variable through setS2020Join.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.veltanor.kori_world.R;
import com.veltanor.kori_world.views.s2020.S2020JoinActivity;

/**
 * Abstract binding for the s2020_activity_join layout: four inputs, the consent check box and the account
 * button, with the S2020Join variable.
 */
public abstract class S2020ActivityJoinBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountBt;

  @NonNull
  public final EditText affiliation;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText position;

  /**
   * Set only through the subclass's setS2020Join, so getS2020Join returns null until then.
   */
  @Bindable
  protected S2020JoinActivity mS2020Join;

  /**
   * The subclass passes the views in this parameter order, which is alphabetical by field name,
   * not the layout's slot order. The fields are final, so the views stay fixed for the life of the
   * binding.
   */
  protected S2020ActivityJoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountBt, EditText affiliation, CheckBox check, EditText name, EditText phone,
      EditText position) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountBt = accountBt;
    this.affiliation = affiliation;
    this.check = check;
    this.name = name;
    this.phone = phone;
    this.position = position;
  }

  public abstract void setS2020Join(@Nullable S2020JoinActivity S2020Join);

  @Nullable
  public S2020JoinActivity getS2020Join() {
    return mS2020Join;
  }

  @NonNull
  public static S2020ActivityJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static S2020ActivityJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<S2020ActivityJoinBinding>inflateInternal(inflater, R.layout.s2020_activity_join, root, attachToRoot, component);
  }

  @NonNull
  public static S2020ActivityJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static S2020ActivityJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<S2020ActivityJoinBinding>inflateInternal(inflater, R.layout.s2020_activity_join, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from s2020_activity_join.
   */
  public static S2020ActivityJoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static S2020ActivityJoinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for this view is of another
    // class.
    return (S2020ActivityJoinBinding)bind(component, view, R.layout.s2020_activity_join);
  }
}
