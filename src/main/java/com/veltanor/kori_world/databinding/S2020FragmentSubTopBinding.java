/*
 * Gives typed access to two image views and a text view of the s2020_fragment_sub_top layout, and
 * holds a SubTop instance. The static inflate and bind methods pass that layout id to the
 * ViewDataBinding library, which builds the concrete subclass. That subclass supplies the three
 * views to the constructor and implements setCtop, which stores the value that getCtop returns.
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
import com.veltanor.kori_world.modules.customview.CustomImgView;
import com.veltanor.kori_world.modules.customview.CustomTextView;
import com.veltanor.kori_world.views.SubTop;

public abstract class S2020FragmentSubTopBinding extends ViewDataBinding {
  @NonNull
  public final CustomImgView subTopBack;

  @NonNull
  public final CustomImgView subTopBarcode;

  @NonNull
  public final CustomTextView subTopLogo;

  /**
   * Holds a SubTop; null until setCtop is called.
   */
  @Bindable
  protected SubTop mCtop;

  /**
   * subTopBack and subTopBarcode share a type, so the subclass must pass them in this order or the
   * two fields would swap views.
   */
  protected S2020FragmentSubTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomImgView subTopBack, CustomImgView subTopBarcode, CustomTextView subTopLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subTopBack = subTopBack;
    this.subTopBarcode = subTopBarcode;
    this.subTopLogo = subTopLogo;
  }

  public abstract void setCtop(@Nullable SubTop ctop);

  @Nullable
  public SubTop getCtop() {
    return mCtop;
  }

  @NonNull
  public static S2020FragmentSubTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static S2020FragmentSubTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false returns the root detached, using root only for layout parameters.
    return ViewDataBinding.<S2020FragmentSubTopBinding>inflateInternal(inflater, R.layout.s2020_fragment_sub_top, root, attachToRoot, component);
  }

  @NonNull
  public static S2020FragmentSubTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static S2020FragmentSubTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root comes back unattached.
    return ViewDataBinding.<S2020FragmentSubTopBinding>inflateInternal(inflater, R.layout.s2020_fragment_sub_top, null, false, component);
  }

  public static S2020FragmentSubTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static S2020FragmentSubTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from s2020_fragment_sub_top.
    return (S2020FragmentSubTopBinding)bind(component, view, R.layout.s2020_fragment_sub_top);
  }
}
