/*
 * Concrete binding for activity_booth_list: it finds the layout's eleven id-tagged views, casts
 * them into the parent's fields, and tracks with a dirty-flag word whether a rebind is pending.
 * The public constructor runs mapBindings over the view tree and passes the result to the private
 * constructor. That constructor tags the root and calls invalidateAll, so a rebind is requested at
 * once. The only variable, booth, is stored but read by no expression, so executeBindings just
 * clears the flags and no field is observed.
 */
package com.veltanor.kori_world.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.veltanor.kori_world.R;

public class ActivityBoothListBindingImpl extends ActivityBoothListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is kept for the layout root, so
    // the ids take slots 1 to 11.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.fragment_C_Top, 1);
    sViewsWithIds.put(R.id.fragment_S_Top, 2);
    sViewsWithIds.put(R.id.booth_count_text, 3);
    sViewsWithIds.put(R.id.booth_reload, 4);
    sViewsWithIds.put(R.id.booth_getInfo, 5);
    sViewsWithIds.put(R.id.booth_vote, 6);
    sViewsWithIds.put(R.id.booth_wv, 7);
    sViewsWithIds.put(R.id.booth_camera_button, 8);
    sViewsWithIds.put(R.id.booth_infoV, 9);
    sViewsWithIds.put(R.id.booth_close, 10);
    sViewsWithIds.put(R.id.booth_okButton, 11);
  }
  /**
   * All bits stay set until the constructor's invalidateAll replaces the value. Any nonzero value
   * means bindings are pending.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final android.support.constraint.ConstraintLayout mboundView0;

  public ActivityBoothListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 12 slots are the root at index 0 plus the eleven ids above. mapBindings walks the root
    // and fills each slot with the view whose id maps to it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityBoothListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable objects are tracked. Indexes follow
    // sViewsWithIds: booth_camera_button was put at 8, so bindings[8] becomes boothCameraButton.
    super(bindingComponent, root, 0
        , (com.veltanor.kori_world.modules.customview.CustomView) bindings[8]
        , (android.widget.ImageView) bindings[10]
        , (com.veltanor.kori_world.modules.customview.CustomTextView) bindings[3]
        , (com.veltanor.kori_world.modules.customview.CustomView) bindings[5]
        , (com.veltanor.kori_world.modules.customview.CustomFrameLayout) bindings[9]
        , (com.veltanor.kori_world.modules.customview.CustomTextView) bindings[11]
        , (com.veltanor.kori_world.modules.customview.FontaSomTextView) bindings[4]
        , (com.veltanor.kori_world.modules.customview.CustomView) bindings[6]
        , (com.veltanor.kori_world.modules.customview.CustomWebview) bindings[7]
        , (com.veltanor.kori_world.modules.customview.CustomFrameLayout) bindings[1]
        , (com.veltanor.kori_world.modules.customview.CustomFrameLayout) bindings[2]
        );
    this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
    // Clears the root view's tag before setRootTag stores this binding on it, so a later bind on
    // the same view can find this instance.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The write is under the lock so it cannot interleave with executeBindings resetting the
        // flags. requestRebind then schedules that pass.
        mDirtyFlags = 0x2L;
    }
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
    // Returns false for any id other than 2, so a caller can tell this layout has no such
    // variable. A value of the wrong type for id 2 fails with a ClassCastException.
    boolean variableSet = true;
    // 2 is the variable id of "booth"
    if (2 == variableId) {
      setBooth((com.veltanor.kori_world.views.BoothList) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBooth(@Nullable com.veltanor.kori_world.views.BoothList Booth) {
    // Only stores the value. The dirty flags stay untouched and no rebind is scheduled.
    this.mBooth = Booth;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so zeroing the flags under the lock is the whole pass, and
      // hasPendingBindings returns false afterwards.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed local fields, a change notification never marks anything dirty.
    return false;
  }

}
