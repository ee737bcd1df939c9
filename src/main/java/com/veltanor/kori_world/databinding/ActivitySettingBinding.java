/*
 * Gives typed, non-null access to the three id-carrying views of activity_setting and holds the
 * bindable setting variable. A concrete subclass passes the views to the protected constructor,
 * which stores each one once. The static inflate and bind overloads all end in ViewDataBinding
 * calls with R.layout.activity_setting, and the short forms supply DataBindingUtil's default
 * component first.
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
import com.veltanor.kori_world.modules.customview.CustomFrameLayout;
import com.veltanor.kori_world.modules.customview.CustomTextView;
import com.veltanor.kori_world.views.SettingActivity;

/**
 * Abstract binding for the 2019 activity_setting layout: the two top-bar frames and the version text, with the
 * setting variable.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final CustomFrameLayout fragmentCTop;

  @NonNull
  public final CustomFrameLayout fragmentSTop;

  @NonNull
  public final CustomTextView versionName;

  /**
   * Stays null until setSetting is called, and getSetting returns whatever was last stored, null
   * included.
   */
  @Bindable
  protected SettingActivity mSetting;

  /**
   * The subclass must pass the views in the order fragmentCTop, fragmentSTop, versionName; the two
   * frames share a type, so swapping them would still compile.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFrameLayout fragmentCTop, CustomFrameLayout fragmentSTop, CustomTextView versionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentCTop = fragmentCTop;
    this.fragmentSTop = fragmentSTop;
    this.versionName = versionName;
  }

  public abstract void setSetting(@Nullable SettingActivity setting);

  @Nullable
  public SettingActivity getSetting() {
    return mSetting;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload so that every parent-taking path goes through a single
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated root detached, with no parent layout
    // parameters applied.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_setting.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // With three arguments this resolves to the static bind inherited from ViewDataBinding, not to
    // this class's overloads; the cast assumes the returned binding was built for
    // activity_setting.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
