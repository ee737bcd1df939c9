/*
 * Maps the activity_setting view tree into a four-slot array, hands slots 1 to 3 to the base class
 * and keeps slot 0 as the root ConstraintLayout. Dirty state lives in one long guarded by the
 * instance lock. The constructor marks it through invalidateAll, hasPendingBindings reports any
 * nonzero value, and executeBindings resets it. setVariable routes one variable id to setSetting
 * and refuses every other id.
 */
package com.veltanor.kori_world.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.veltanor.kori_world.R;

/**
 * Concrete binding for the 2019 setting layout. executeBindings only clears the dirty flags.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings needs only the id table.
        sIncludes = null;
        // Slot 0 is the root ConstraintLayout and slots 1 to 3 are the views with ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_C_Top, 1);
        sViewsWithIds.put(R.id.fragment_S_Top, 2);
        sViewsWithIds.put(R.id.version_name, 3);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is static, so it can run as the this() argument before the instance exists;
        // size 4 is the root plus the three ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.veltanor.kori_world.modules.customview.CustomFrameLayout) bindings[1]
            , (com.veltanor.kori_world.modules.customview.CustomFrameLayout) bindings[2]
            , (com.veltanor.kori_world.modules.customview.CustomTextView) bindings[3]
            );
        // If slot 0 held a view of another class, this cast would throw ClassCastException during
        // construction.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already run by this point, so invalidateAll's value replaces the
        // all-ones start value instead of being overwritten by it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // 16 is the id of the "setting" variable.
        if (16 == variableId) {
            setSetting((com.veltanor.kori_world.views.SettingActivity) variable);
        }
        else {
            // Returning false tells the caller this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSetting(@Nullable com.veltanor.kori_world.views.SettingActivity Setting) {
        // Neither touches mDirtyFlags nor calls requestRebind, so storing a new value schedules no
        // rebind.
        this.mSetting = Setting;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
