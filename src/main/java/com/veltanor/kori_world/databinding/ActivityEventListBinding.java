/*
 * Holds typed references to six views of the activity_event_list layout, among them an edit text
 * and a spinner, and a bindable variable named event of type EventListActivity. Instances come
 * from the static inflate and bind methods. The short overloads add DataBindingUtil's default
 * component and forward to the deprecated Object-typed overloads, which pass
 * R.layout.activity_event_list to ViewDataBinding. The view fields are set once by the
 * constructor; mEvent changes only through the subclass's setEvent.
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
import com.veltanor.kori_world.modules.customview.CustomEditText;
import com.veltanor.kori_world.modules.customview.CustomImgView;
import com.veltanor.kori_world.modules.customview.CustomSpiner;
import com.veltanor.kori_world.modules.customview.CustomView;
import com.veltanor.kori_world.views.EventListActivity;

public abstract class ActivityEventListBinding extends ViewDataBinding {
  @NonNull
  public final CustomView event2019f;

  @NonNull
  public final CustomView event2020s;

  @NonNull
  public final CustomImgView eventClose;

  @NonNull
  public final CustomEditText eventEditText;

  @NonNull
  public final CustomView listContent;

  @NonNull
  public final CustomSpiner listSpinner;

  /**
   * Last value given to setEvent, null until then. getEvent returns it unchanged.
   */
  @Bindable
  protected EventListActivity mEvent;

  /**
   * Fields are filled by parameter position. event2019f, event2020s and listContent are all
   * CustomView, so a subclass passing them in another order would compile but bind the wrong views
   * to those names.
   */
  protected ActivityEventListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomView event2019f, CustomView event2020s, CustomImgView eventClose,
      CustomEditText eventEditText, CustomView listContent, CustomSpiner listSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event2019f = event2019f;
    this.event2020s = event2020s;
    this.eventClose = eventClose;
    this.eventEditText = eventEditText;
    this.listContent = listContent;
    this.listSpinner = listSpinner;
  }

  /**
   * The implementation for this layout stores the value without scheduling a rebind.
   */
  public abstract void setEvent(@Nullable EventListActivity Event);

  @Nullable
  public EventListActivity getEvent() {
    return mEvent;
  }

  @NonNull
  public static ActivityEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component may be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id determines the inflated layout and the binding class created. The root becomes
    // the parent only when attachToRoot is true.
    return ViewDataBinding.<ActivityEventListBinding>inflateInternal(inflater, R.layout.activity_event_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEventListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent. Adding the root view to a hierarchy is left to the
    // caller.
    return ViewDataBinding.<ActivityEventListBinding>inflateInternal(inflater, R.layout.activity_event_list, null, false, component);
  }

  public static ActivityEventListBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_event_list layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityEventListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id yields an ActivityEventListBinding.
    return (ActivityEventListBinding)bind(component, view, R.layout.activity_event_list);
  }
}
