/*
 * Gives the concrete glance binding a typed place for each of the 33 views it resolves, together
 * with the bindable glance variable. The subclass maps the view tree and calls the protected
 * constructor once, so the set of views is fixed for the binding's life. The static inflate
 * overloads load R.layout.s2020_activity_glance through inflateInternal, and the bind overloads
 * attach to a view tree that already exists. In both, the short forms fill in DataBindingUtil's
 * default component and delegate to the deprecated ones.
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
import com.veltanor.kori_world.modules.customview.CustomView;
import com.veltanor.kori_world.modules.customview.CustomWebview;
import com.veltanor.kori_world.views.GlanceActivity;

/**
 * Typed holder for the views of s2020_activity_glance that carry an id (the same ids and classes as
 * activity_glance), plus the bound GlanceActivity, which hosts the 2020 GlanceViewModel.
 * Every view field is assigned once in the constructor and stays non-null.
 */
public abstract class S2020ActivityGlanceBinding extends ViewDataBinding {
  /**
   * bt1 to bt3 each consist of a separate container view, text view and bottom view, kept as
   * individual fields.
   */
  @NonNull
  public final CustomView bt1Bottom;

  @NonNull
  public final CustomTextView bt1Text;

  @NonNull
  public final CustomView bt1V;

  @NonNull
  public final CustomView bt2Bottom;

  @NonNull
  public final CustomTextView bt2Text;

  @NonNull
  public final CustomView bt2V;

  @NonNull
  public final CustomView bt3Bottom;

  @NonNull
  public final CustomTextView bt3Text;

  @NonNull
  public final CustomView bt3V;

  /**
   * day3 and day4 are frame layouts that come with their own Cir and Txt views, while the other
   * day fields are plain text views. They cannot be handled alike without changing these types.
   */
  @NonNull
  public final CustomTextView day1;

  @NonNull
  public final CustomTextView day2;

  @NonNull
  public final CustomFrameLayout day3;

  @NonNull
  public final CustomView day3Cir;

  @NonNull
  public final CustomTextView day3Txt;

  @NonNull
  public final CustomFrameLayout day4;

  @NonNull
  public final CustomView day4Cir;

  @NonNull
  public final CustomTextView day4Txt;

  @NonNull
  public final CustomTextView day5;

  @NonNull
  public final CustomTextView day6;

  @NonNull
  public final CustomView defaultClickV;

  /**
   * fragmentCTop and fragmentSTop carry the same names and CustomFrameLayout type as in
   * ActivitySettingBinding, so code that handles both layouts can reach those two frames the same
   * way.
   */
  @NonNull
  public final CustomFrameLayout fragmentCBottom;

  @NonNull
  public final CustomFrameLayout fragmentCTop;

  @NonNull
  public final CustomFrameLayout fragmentSTop;

  /**
   * glanceMonth, like week1 to week6, is a final CustomTextView, so text changes go through the
   * view itself and never by reassigning the field.
   */
  @NonNull
  public final CustomTextView glanceMonth;

  @NonNull
  public final CustomView glanceSelectBox;

  @NonNull
  public final CustomView glanceSelectBoxType2;

  /**
   * This is the only CustomWebview here; like every field it is typed by its concrete class, so
   * callers need no cast.
   */
  @NonNull
  public final CustomWebview glanceWebview;

  /**
   * week1 to week6 are separate fields rather than an array, so code that walks them has to name
   * each one.
   */
  @NonNull
  public final CustomTextView week1;

  @NonNull
  public final CustomTextView week2;

  @NonNull
  public final CustomTextView week3;

  @NonNull
  public final CustomTextView week4;

  @NonNull
  public final CustomTextView week5;

  @NonNull
  public final CustomTextView week6;

  /**
   * Exposed to the layout as the variable "glance" and written only through setGlance.
   */
  @Bindable
  protected GlanceActivity mGlance;

  /**
   * This constructor takes 33 views in a fixed order. Many neighbouring parameters share a type,
   * so a swapped pair still compiles but wires the wrong view.
   */
  protected S2020ActivityGlanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomView bt1Bottom, CustomTextView bt1Text, CustomView bt1V, CustomView bt2Bottom,
      CustomTextView bt2Text, CustomView bt2V, CustomView bt3Bottom, CustomTextView bt3Text,
      CustomView bt3V, CustomTextView day1, CustomTextView day2, CustomFrameLayout day3,
      CustomView day3Cir, CustomTextView day3Txt, CustomFrameLayout day4, CustomView day4Cir,
      CustomTextView day4Txt, CustomTextView day5, CustomTextView day6, CustomView defaultClickV,
      CustomFrameLayout fragmentCBottom, CustomFrameLayout fragmentCTop,
      CustomFrameLayout fragmentSTop, CustomTextView glanceMonth, CustomView glanceSelectBox,
      CustomView glanceSelectBoxType2, CustomWebview glanceWebview, CustomTextView week1,
      CustomTextView week2, CustomTextView week3, CustomTextView week4, CustomTextView week5,
      CustomTextView week6) {
    // _localFieldCount goes to ViewDataBinding unchanged, and the assignments below copy each
    // parameter to the field of the same name in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.bt1Bottom = bt1Bottom;
    this.bt1Text = bt1Text;
    this.bt1V = bt1V;
    this.bt2Bottom = bt2Bottom;
    this.bt2Text = bt2Text;
    this.bt2V = bt2V;
    this.bt3Bottom = bt3Bottom;
    this.bt3Text = bt3Text;
    this.bt3V = bt3V;
    this.day1 = day1;
    this.day2 = day2;
    this.day3 = day3;
    this.day3Cir = day3Cir;
    this.day3Txt = day3Txt;
    this.day4 = day4;
    this.day4Cir = day4Cir;
    this.day4Txt = day4Txt;
    this.day5 = day5;
    this.day6 = day6;
    this.defaultClickV = defaultClickV;
    this.fragmentCBottom = fragmentCBottom;
    this.fragmentCTop = fragmentCTop;
    this.fragmentSTop = fragmentSTop;
    this.glanceMonth = glanceMonth;
    this.glanceSelectBox = glanceSelectBox;
    this.glanceSelectBoxType2 = glanceSelectBoxType2;
    this.glanceWebview = glanceWebview;
    this.week1 = week1;
    this.week2 = week2;
    this.week3 = week3;
    this.week4 = week4;
    this.week5 = week5;
    this.week6 = week6;
  }

  /**
   * The concrete binding implements this. Passing null clears the stored reference.
   */
  public abstract void setGlance(@Nullable GlanceActivity Glance);

  @Nullable
  public GlanceActivity getGlance() {
    // Returns the last value given to setGlance, or null if none was set.
    return mGlance;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static S2020ActivityGlanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static S2020ActivityGlanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the parentless overload below, and both name
    // R.layout.s2020_activity_glance.
    return ViewDataBinding.<S2020ActivityGlanceBinding>inflateInternal(inflater, R.layout.s2020_activity_glance, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so parent layout parameters are not applied and the root view stays
   * detached.
   */
  @NonNull
  public static S2020ActivityGlanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static S2020ActivityGlanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<S2020ActivityGlanceBinding>inflateInternal(inflater, R.layout.s2020_activity_glance, null, false, component);
  }

  /**
   * Expects a view inflated from s2020_activity_glance. The result is cast to this type.
   */
  public static S2020ActivityGlanceBinding bind(@NonNull View view) {
    // Fills in the default component, and the deprecated overload then does the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static S2020ActivityGlanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument bind is the static method inherited from ViewDataBinding; if a binding of
    // another type came back, this cast would throw ClassCastException.
    return (S2020ActivityGlanceBinding)bind(component, view, R.layout.s2020_activity_glance);
  }
}
