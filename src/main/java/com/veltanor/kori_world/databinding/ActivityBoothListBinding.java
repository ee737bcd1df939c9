/*
 * Holds typed references to the views of the activity_booth_list layout plus one bindable
 * BoothList variable. The static inflate and bind methods are the entry points. The short
 * overloads fetch DataBindingUtil's default component and forward to the deprecated Object-typed
 * overloads. Those pass R.layout.activity_booth_list to ViewDataBinding, which builds the concrete
 * binding for that layout. The view fields are fixed once the constructor runs, while mBooth
 * changes only through setBooth, which a subclass supplies.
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
import com.veltanor.kori_world.views.BoothList;

public abstract class ActivityBoothListBinding extends ViewDataBinding {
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

  @NonNull
  public final CustomWebview boothWv;

  @NonNull
  public final CustomFrameLayout fragmentCTop;

  @NonNull
  public final CustomFrameLayout fragmentSTop;

  /**
   * Last value handed to setBooth. It is null until one is set, and getBooth returns it unchanged.
   */
  @Bindable
  protected BoothList mBooth;

  /**
   * Stores each view in the field of the same name, in parameter order. Eight of the parameters
   * share the types CustomView, CustomTextView or CustomFrameLayout, so a subclass that passed two
   * of them swapped would still compile but wire the wrong views.
   */
  protected ActivityBoothListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomView boothCameraButton, ImageView boothClose, CustomTextView boothCountText,
      CustomView boothGetInfo, CustomFrameLayout boothInfoV, CustomTextView boothOkButton,
      FontaSomTextView boothReload, CustomView boothVote, CustomWebview boothWv,
      CustomFrameLayout fragmentCTop, CustomFrameLayout fragmentSTop) {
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
   * The implementation for this layout only stores the value and does not schedule a rebind.
   */
  public abstract void setBooth(@Nullable BoothList booth);

  @Nullable
  public BoothList getBooth() {
    return mBooth;
  }

  @NonNull
  public static ActivityBoothListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered with DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityBoothListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding both which layout to inflate and which binding class to
    // build for it. The root supplies layout parameters and, when attachToRoot is true, becomes
    // the parent.
    return ViewDataBinding.<ActivityBoothListBinding>inflateInternal(inflater, R.layout.activity_booth_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBoothListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityBoothListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the layout detached. The caller must then add the
    // binding's root view to a hierarchy itself.
    return ViewDataBinding.<ActivityBoothListBinding>inflateInternal(inflater, R.layout.activity_booth_list, null, false, component);
  }

  public static ActivityBoothListBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated activity_booth_list layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityBoothListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is an ActivityBoothListBinding. The
    // concrete binding's constructor stores itself on the root view through setRootTag.
    return (ActivityBoothListBinding)bind(component, view, R.layout.activity_booth_list);
  }
}
