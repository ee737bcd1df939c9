/*
 * Concrete binding for activity_camera_acitivity: it locates the five id-tagged views, casts them
 * into the parent's fields, and keeps a dirty-flag word for pending rebinds. Construction maps the
 * view tree, tags the root and calls invalidateAll, so one rebind is requested immediately. The
 * login variable is only stored, so executeBindings merely clears the flags and nothing is
 * observed.
 */
package com.veltanor.kori_world.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.veltanor.kori_world.R;

public class ActivityCameraAcitivityBindingImpl extends ActivityCameraAcitivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot 0 belongs to the root, so the five ids occupy slots 1 to 5.
    sViewsWithIds.put(R.id.cameraSurface, 1);
    sViewsWithIds.put(R.id.flash, 2);
    sViewsWithIds.put(R.id.camera_closeBt, 3);
    sViewsWithIds.put(R.id.camera_nameText, 4);
    sViewsWithIds.put(R.id.camera_mainlogo, 5);
  }
  /**
   * Starts with every bit set; any nonzero value makes hasPendingBindings return true.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final android.support.constraint.ConstraintLayout mboundView0;

  public ActivityCameraAcitivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root at index 0 plus the five mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityCameraAcitivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Indexes follow sViewsWithIds: camera_closeBt was put at 3, so bindings[3] is cast to
    // CustomImgView and becomes cameraCloseBt.
    super(bindingComponent, root, 0
        , (com.veltanor.kori_world.modules.customview.CustomImgView) bindings[3]
        , (com.veltanor.kori_world.modules.customview.CustomImgView) bindings[5]
        , (com.veltanor.kori_world.modules.customview.CustomTextView) bindings[4]
        , (android.view.SurfaceView) bindings[1]
        , (com.veltanor.kori_world.modules.customview.CustomImgView) bindings[2]
        );
    this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
    // Clears the root's tag so setRootTag can store this binding there for later bind calls.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Schedules executeBindings after the flags are set under the lock.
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
    // Any other id returns false. A non-CameraAcitivity value for id 9 throws a
    // ClassCastException.
    boolean variableSet = true;
    // 9 is the variable id of "login"
    if (9 == variableId) {
      setLogin((com.veltanor.kori_world.views.CameraAcitivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLogin(@Nullable com.veltanor.kori_world.views.CameraAcitivity Login) {
    // Does not touch the dirty flags or request a rebind.
    this.mLogin = Login;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With nothing to bind, resetting the flags is the entire pass.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed, so this never asks for a rebind.
    return false;
  }

}
