/*
 * Gives typed access to the views of the s2020_activity_photo layout and holds the PhotoActivity
 * the layout is bound to. The static inflate and bind methods pass this layout id to the
 * ViewDataBinding library, which builds the concrete subclass. That subclass finds each view and
 * passes it into the protected constructor, which fills the public final fields. Callers then read
 * those fields directly. They hand the activity over through setS2020Photo, whose body lives in
 * the subclass, and read it back with getS2020Photo.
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
import android.widget.GridLayout;
import android.widget.ImageView;

import com.veltanor.kori_world.R;
import com.veltanor.kori_world.modules.customview.CustomEditText;
import com.veltanor.kori_world.modules.customview.CustomFrameLayout;
import com.veltanor.kori_world.modules.customview.CustomImgView;
import com.veltanor.kori_world.modules.customview.CustomTextView;
import com.veltanor.kori_world.modules.customview.CustomView;
import com.veltanor.kori_world.views.s2020.PhotoActivity;

/**
 * Callers depend only on the view fields and the accessors, while view lookup and rebind
 * bookkeeping live in the subclass.
 */
public abstract class S2020ActivityPhotoBinding extends ViewDataBinding {
  @NonNull
  public final CustomFrameLayout bottom;

  @NonNull
  public final CustomFrameLayout fragmentCTop;

  @NonNull
  public final CustomFrameLayout fragmentSTop;

  @NonNull
  public final CustomImgView photoAwardClose;

  @NonNull
  public final CustomEditText photoAwardTitle;

  @NonNull
  public final CustomView photoBottom;

  @NonNull
  public final CustomView photoButton;

  @NonNull
  public final GridLayout photoGridV;

  @NonNull
  public final CustomView photoPop;

  @NonNull
  public final CustomView photoPopAlbum;

  @NonNull
  public final CustomView photoPopCamera;

  @NonNull
  public final CustomTextView photoPopCancelBt;

  @NonNull
  public final ImageView photoPopClosed;

  @NonNull
  public final CustomTextView photoPopIn;

  @NonNull
  public final CustomFrameLayout photoPopV;

  @NonNull
  public final CustomTextView photoSelectBt1;

  @NonNull
  public final CustomTextView photoSelectBt2;

  @NonNull
  public final CustomTextView photoSelectBt3;

  @NonNull
  public final CustomTextView photoSelectBt4;

  @NonNull
  public final CustomTextView photoSelectBt5;

  /**
   * Holds the activity last passed to setS2020Photo. It starts null and getS2020Photo returns it
   * as is, so readers must allow for null before the setter has run.
   */
  @Bindable
  protected PhotoActivity mS2020Photo;

  /**
   * Many arguments share a type, such as the five photoSelectBt views and the four CustomView
   * ones. The subclass must therefore pass them in exactly this order: a swap would still compile
   * but would point fields at the wrong views.
   */
  protected S2020ActivityPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFrameLayout bottom, CustomFrameLayout fragmentCTop, CustomFrameLayout fragmentSTop,
      CustomImgView photoAwardClose, CustomEditText photoAwardTitle, CustomView photoBottom,
      CustomView photoButton, GridLayout photoGridV, CustomView photoPop,
      CustomView photoPopAlbum, CustomView photoPopCamera, CustomTextView photoPopCancelBt,
      ImageView photoPopClosed, CustomTextView photoPopIn, CustomFrameLayout photoPopV,
      CustomTextView photoSelectBt1, CustomTextView photoSelectBt2, CustomTextView photoSelectBt3,
      CustomTextView photoSelectBt4, CustomTextView photoSelectBt5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.fragmentCTop = fragmentCTop;
    this.fragmentSTop = fragmentSTop;
    this.photoAwardClose = photoAwardClose;
    this.photoAwardTitle = photoAwardTitle;
    this.photoBottom = photoBottom;
    this.photoButton = photoButton;
    this.photoGridV = photoGridV;
    this.photoPop = photoPop;
    this.photoPopAlbum = photoPopAlbum;
    this.photoPopCamera = photoPopCamera;
    this.photoPopCancelBt = photoPopCancelBt;
    this.photoPopClosed = photoPopClosed;
    this.photoPopIn = photoPopIn;
    this.photoPopV = photoPopV;
    this.photoSelectBt1 = photoSelectBt1;
    this.photoSelectBt2 = photoSelectBt2;
    this.photoSelectBt3 = photoSelectBt3;
    this.photoSelectBt4 = photoSelectBt4;
    this.photoSelectBt5 = photoSelectBt5;
  }

  public abstract void setS2020Photo(@Nullable PhotoActivity s2020Photo);

  @Nullable
  public PhotoActivity getS2020Photo() {
    return mS2020Photo;
  }

  @NonNull
  public static S2020ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned binding's root
   * is left detached for the caller to add.
   */
  @NonNull
  @Deprecated
  public static S2020ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<S2020ActivityPhotoBinding>inflateInternal(inflater, R.layout.s2020_activity_photo, root, attachToRoot, component);
  }

  @NonNull
  public static S2020ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static S2020ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the root comes back unattached and with no
    // parent-derived layout parameters.
    return ViewDataBinding.<S2020ActivityPhotoBinding>inflateInternal(inflater, R.layout.s2020_activity_photo, null, false, component);
  }

  public static S2020ActivityPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static S2020ActivityPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by this layout id, and the cast holds only when the view
    // was really inflated from s2020_activity_photo.
    return (S2020ActivityPhotoBinding)bind(component, view, R.layout.s2020_activity_photo);
  }
}
