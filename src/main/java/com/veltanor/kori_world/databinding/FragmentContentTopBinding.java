/*
 * Wraps fragment_content_top with three non-null view fields, one text view and two image views,
 * fixed at construction, and a bindable ctop variable. Subclasses resolve the views and call the
 * protected constructor. The static inflate overloads go through inflateInternal with
 * R.layout.fragment_content_top, and the bind overloads go through the inherited ViewDataBinding
 * bind.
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
import com.veltanor.kori_world.views.ContentTop;

/**
 * Abstract binding for fragment_content_top, holding its three views with ids. The ctop variable is typed
 * ContentTop.
 */
public abstract class FragmentContentTopBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView ctopLogo;

  @NonNull
  public final CustomImgView ctopMenu;

  @NonNull
  public final CustomImgView topSearch;

  /**
   * Holds whatever setCtop last stored and is null until then.
   */
  @Bindable
  protected ContentTop mCtop;

  /**
   * The two image views share a type, so passing ctopMenu and topSearch in swapped order would
   * compile and attach the wrong views.
   */
  protected FragmentContentTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView ctopLogo, CustomImgView ctopMenu, CustomImgView topSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctopLogo = ctopLogo;
    this.ctopMenu = ctopMenu;
    this.topSearch = topSearch;
  }

  public abstract void setCtop(@Nullable ContentTop ctop);

  @Nullable
  public ContentTop getCtop() {
    return mCtop;
  }

  @NonNull
  public static FragmentContentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and funnels into the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContentTopBinding>inflateInternal(inflater, R.layout.fragment_content_top, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContentTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates the layout without a parent, so it gets no parent layout
    // parameters and is not attached anywhere.
    return ViewDataBinding.<FragmentContentTopBinding>inflateInternal(inflater, R.layout.fragment_content_top, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_content_top.
   */
  public static FragmentContentTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContentTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for fragment_content_top being a
    // FragmentContentTopBinding.
    return (FragmentContentTopBinding)bind(component, view, R.layout.fragment_content_top);
  }
}
