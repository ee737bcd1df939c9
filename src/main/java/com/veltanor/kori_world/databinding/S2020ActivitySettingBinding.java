/*
 * Gives typed access to the five views of the s2020_activity_setting layout, among them a Switch
 * and a plain TextView, and holds the SettingActivity bound to it. The static inflate and bind
 * methods hand off to the ViewDataBinding library, which creates the concrete subclass. That
 * subclass passes the looked-up views into this class's constructor. The activity is set through
 * the abstract setSetting and read back with getSetting.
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
import android.widget.Switch;
import android.widget.TextView;

import com.veltanor.kori_world.R;
import com.veltanor.kori_world.modules.customview.CustomFrameLayout;
import com.veltanor.kori_world.modules.customview.CustomTextView;
import com.veltanor.kori_world.views.s2020.views.SettingActivity;

public abstract class S2020ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final CustomFrameLayout fragmentCTop;

  @NonNull
  public final CustomFrameLayout fragmentSTop;

  @NonNull
  public final TextView logoutBt;

  @NonNull
  public final Switch settingOp1;

  @NonNull
  public final CustomTextView versionName;

  /**
   * Null until setSetting is called; getSetting returns it as is.
   */
  @Bindable
  protected SettingActivity mSetting;

  /**
   * The subclass must pass the views in exactly this parameter order, since each argument is
   * assigned to the field declared at the same position.
   */
  protected S2020ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFrameLayout fragmentCTop, CustomFrameLayout fragmentSTop, TextView logoutBt,
      Switch settingOp1, CustomTextView versionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentCTop = fragmentCTop;
    this.fragmentSTop = fragmentSTop;
    this.logoutBt = logoutBt;
    this.settingOp1 = settingOp1;
    this.versionName = versionName;
  }

  public abstract void setSetting(@Nullable SettingActivity setting);

  @Nullable
  public SettingActivity getSetting() {
    return mSetting;
  }

  @NonNull
  public static S2020ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static S2020ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated root stays detached, and root is used only for its
    // layout parameters.
    return ViewDataBinding.<S2020ActivitySettingBinding>inflateInternal(inflater, R.layout.s2020_activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static S2020ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static S2020ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<S2020ActivitySettingBinding>inflateInternal(inflater, R.layout.s2020_activity_setting, null, false, component);
  }

  public static S2020ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static S2020ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout id; the cast holds only for a view inflated from
    // s2020_activity_setting.
    return (S2020ActivitySettingBinding)bind(component, view, R.layout.s2020_activity_setting);
  }
}
