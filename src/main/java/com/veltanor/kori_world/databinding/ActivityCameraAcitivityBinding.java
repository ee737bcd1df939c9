/*
 * Holds typed references to the five views of the activity_camera_acitivity layout, one of them a
 * SurfaceView, plus a bindable variable named login of type CameraAcitivity. Callers obtain an
 * instance through the static inflate or bind methods. The short overloads add DataBindingUtil's
 * default component and forward to the deprecated Object-typed ones, which pass
 * R.layout.activity_camera_acitivity to ViewDataBinding. The view fields are fixed at
 * construction; mLogin changes only through the subclass's setLogin.
 */
package com.veltanor.kori_world.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.veltanor.kori_world.R;
import com.veltanor.kori_world.modules.customview.CustomImgView;
import com.veltanor.kori_world.modules.customview.CustomTextView;
import com.veltanor.kori_world.views.CameraAcitivity;

public abstract class ActivityCameraAcitivityBinding extends ViewDataBinding {
  @NonNull
  public final CustomImgView cameraCloseBt;

  @NonNull
  public final CustomImgView cameraMainlogo;

  @NonNull
  public final CustomTextView cameraNameText;

  @NonNull
  public final SurfaceView cameraSurface;

  @NonNull
  public final CustomImgView flash;

  /**
   * Last value passed to setLogin, null until then. getLogin returns it as is.
   */
  @Bindable
  protected CameraAcitivity mLogin;

  /**
   * Assigns views by parameter position. cameraCloseBt, cameraMainlogo and flash are all
   * CustomImgView, so swapping two of them in a subclass call would compile and silently mix up
   * those fields.
   */
  protected ActivityCameraAcitivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomImgView cameraCloseBt, CustomImgView cameraMainlogo,
      CustomTextView cameraNameText, SurfaceView cameraSurface, CustomImgView flash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraCloseBt = cameraCloseBt;
    this.cameraMainlogo = cameraMainlogo;
    this.cameraNameText = cameraNameText;
    this.cameraSurface = cameraSurface;
    this.flash = flash;
  }

  /**
   * The implementation for this layout only stores the value; it triggers no rebind.
   */
  public abstract void setLogin(@Nullable CameraAcitivity Login);

  @Nullable
  public CameraAcitivity getLogin() {
    return mLogin;
  }

  @NonNull
  public static ActivityCameraAcitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil may be null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCameraAcitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks both the layout to inflate and the binding class built for it. The root
    // is the parent only when attachToRoot is true.
    return ViewDataBinding.<ActivityCameraAcitivityBinding>inflateInternal(inflater, R.layout.activity_camera_acitivity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCameraAcitivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCameraAcitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent. The caller must attach the returned binding's root view itself.
    return ViewDataBinding.<ActivityCameraAcitivityBinding>inflateInternal(inflater, R.layout.activity_camera_acitivity, null, false, component);
  }

  public static ActivityCameraAcitivityBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_camera_acitivity layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCameraAcitivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (ActivityCameraAcitivityBinding)bind(component, view, R.layout.activity_camera_acitivity);
  }
}
