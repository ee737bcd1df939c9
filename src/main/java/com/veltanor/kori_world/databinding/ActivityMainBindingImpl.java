/*
 * Concrete binding for the main screen. Seven views looked up by id land in slots 1 to 7 of an
 * eight-slot array and go to the parent constructor, while the root ConstraintLayout comes from
 * slot 0. One flags long, locked on the instance, is set to 0x2 by invalidateAll when construction
 * ends and zeroed by executeBindings, which updates no view. The main activity arrives through
 * setMain or through setVariable with id 10.
 */
package com.veltanor.kori_world.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.veltanor.kori_world.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The parent view main_parentV takes slot 1, and fragment_Bottom takes the last slot, 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_parentV, 1);
        sViewsWithIds.put(R.id.main_menuBt, 2);
        sViewsWithIds.put(R.id.booth_camera, 3);
        sViewsWithIds.put(R.id.main_notice, 4);
        sViewsWithIds.put(R.id.main_glance, 5);
        sViewsWithIds.put(R.id.main_grid, 6);
        sViewsWithIds.put(R.id.fragment_Bottom, 7);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, so booth_camera at slot 3 comes first and
        // main_parentV at slot 1 comes last, cast to a plain FrameLayout.
        super(bindingComponent, root, 0
            , (com.veltanor.kori_world.modules.customview.CustomView) bindings[3]
            , (com.veltanor.kori_world.modules.customview.CustomView) bindings[7]
            , (com.veltanor.kori_world.modules.customview.CustomView) bindings[5]
            , (com.veltanor.kori_world.modules.customview.CustomGridView) bindings[6]
            , (com.veltanor.kori_world.modules.customview.CustomImgView) bindings[2]
            , (com.veltanor.kori_world.modules.customview.CustomView) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Any earlier flag bits are discarded in favour of 0x2, and the rebind request happens after
     * the lock is released.
     */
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

    /**
     * Returns true only for id 10, and a value of the wrong type there fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // id of the bindable "main" variable
        if (10 == variableId) {
            setMain((com.veltanor.kori_world.views.MainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity, with no flag change and no rebind.
     */
    @Override
    public void setMain(@Nullable com.veltanor.kori_world.views.MainActivity Main) {
        this.mMain = Main;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags is all this does, leaving hasPendingBindings false until invalidateAll is
     * called again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
