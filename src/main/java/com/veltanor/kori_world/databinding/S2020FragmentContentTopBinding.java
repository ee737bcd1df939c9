/*
 * Gives typed access to the three views of the s2020_fragment_content_top layout, one text view
 * and two image views, and holds the ContentTop bound to it. The static factories pass
 * R.layout.s2020_fragment_content_top to the ViewDataBinding library, which builds the concrete
 * subclass. That subclass supplies the views to the constructor and implements setCtop, which
 * stores the ContentTop that getCtop returns.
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

public abstract class S2020FragmentContentTopBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView ctopLogo;

  @NonNull
  public final CustomImgView ctopMenu;

  @NonNull
  public final CustomImgView topSearch;

  /**
   * Stays null until setCtop runs.
   */
  @Bindable
  protected ContentTop mCtop;

  /**
   * ctopMenu and topSearch share a type, so their order here must match the subclass's arguments
   * or the two fields would swap views.
   */
  protected S2020FragmentContentTopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView ctopLogo, CustomImgView ctopMenu,
      CustomImgView topSearch) {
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
  public static S2020FragmentContentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static S2020FragmentContentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds the layout in one step; with attachToRoot false the view is returned
    // unattached.
    return ViewDataBinding.<S2020FragmentContentTopBinding>inflateInternal(inflater, R.layout.s2020_fragment_content_top, root, attachToRoot, component);
  }

  @NonNull
  public static S2020FragmentContentTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static S2020FragmentContentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<S2020FragmentContentTopBinding>inflateInternal(inflater, R.layout.s2020_fragment_content_top, null, false, component);
  }

  public static S2020FragmentContentTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static S2020FragmentContentTopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from s2020_fragment_content_top.
    return (S2020FragmentContentTopBinding)bind(component, view, R.layout.s2020_fragment_content_top);
  }
}
