/*
 * Concrete binding for activity_event_list: it maps the six id-tagged views into the parent's
 * fields and tracks pending rebinds with a dirty-flag word. Construction walks the view tree with
 * mapBindings, tags the root and calls invalidateAll, so a rebind is requested right away. The
 * event variable is stored but read by nothing, so executeBindings only clears the flags and no
 * fields are observed.
 */
package com.veltanor.kori_world.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.veltanor.kori_world.R;

public class ActivityEventListBindingImpl extends ActivityEventListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, so these ids take slots 1 to 6.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.event_close, 1);
    sViewsWithIds.put(R.id.list_spinner, 2);
    sViewsWithIds.put(R.id.event_editText, 3);
    sViewsWithIds.put(R.id.list_content, 4);
    sViewsWithIds.put(R.id.event_2020s, 5);
    sViewsWithIds.put(R.id.event_2019f, 6);
  }
  /**
   * Every bit is set until invalidateAll runs; a nonzero value means bindings are pending.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final android.support.constraint.ConstraintLayout mboundView0;

  public ActivityEventListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root at index 0 plus the six ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityEventListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows the parent's parameters, not the slot numbers. event_2019f was put at 6,
    // so bindings[6] is the first view passed and becomes event2019f.
    super(bindingComponent, root, 0
        , (com.veltanor.kori_world.modules.customview.CustomView) bindings[6]
        , (com.veltanor.kori_world.modules.customview.CustomView) bindings[5]
        , (com.veltanor.kori_world.modules.customview.CustomImgView) bindings[1]
        , (com.veltanor.kori_world.modules.customview.CustomEditText) bindings[3]
        , (com.veltanor.kori_world.modules.customview.CustomView) bindings[4]
        , (com.veltanor.kori_world.modules.customview.CustomSpiner) bindings[2]
        );
    this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
    // Clears the root's tag so setRootTag can store this binding for later bind lookups.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Requests executeBindings once the flags are set under the lock.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for unknown ids. A value for id 5 that is not an EventListActivity throws a
    // ClassCastException.
    boolean variableSet = true;
    // 5 is the variable id of "event"
    if (5 == variableId) {
      setEvent((com.veltanor.kori_world.views.EventListActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEvent(@Nullable com.veltanor.kori_world.views.EventListActivity Event) {
    // Leaves the dirty flags alone, so setting event never requests a rebind.
    this.mEvent = Event;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to bind; zeroing the flags makes hasPendingBindings false.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed, so this always reports no change.
    return false;
  }

}
