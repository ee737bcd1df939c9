/*
 * Concrete binding for the join screen. It resolves seven views by id into an eight-slot array,
 * hands them to the parent and keeps the root ConstraintLayout from slot 0. A constructor-time
 * invalidateAll marks work pending, and executeBindings clears the single flags word without
 * updating any view. setJoin, or setVariable with id 8, stores the join activity.
 */
package com.veltanor.kori_world.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.veltanor.kori_world.R;

public class ActivityJoinBindingImpl extends ActivityJoinBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 7 follow the form's order, with office first and the button last, and the
     * constructor's casts depend on these numbers.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.join_office, 1);
        sViewsWithIds.put(R.id.join_name, 2);
        sViewsWithIds.put(R.id.join_spot, 3);
        sViewsWithIds.put(R.id.join_phone, 4);
        sViewsWithIds.put(R.id.join_check, 5);
        sViewsWithIds.put(R.id.join_check_img, 6);
        sViewsWithIds.put(R.id.join_bt, 7);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ActivityJoinBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are slot 0 plus the seven listed slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityJoinBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers map back to fields through sViewsWithIds. join_bt is put at 7, so
        // bindings[7] becomes joinBt, and join_office at 1 becomes joinOffice.
        super(bindingComponent, root, 0
            , (com.veltanor.kori_world.modules.customview.CustomTextView) bindings[7]
            , (com.veltanor.kori_world.modules.customview.CustomView) bindings[5]
            , (com.veltanor.kori_world.modules.customview.CustomImgView) bindings[6]
            , (com.veltanor.kori_world.modules.customview.CustomEditText) bindings[2]
            , (com.veltanor.kori_world.modules.customview.CustomEditText) bindings[1]
            , (com.veltanor.kori_world.modules.customview.CustomEditText) bindings[4]
            , (com.veltanor.kori_world.modules.customview.CustomEditText) bindings[3]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is set, replacing the all-ones initial flags with 0x2 and
        // requesting a rebind.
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

    /**
     * Returns false for any id other than 8 without storing anything. A value under id 8 that is
     * not a JoinActivity throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // id of the bindable "join" variable
        if (8 == variableId) {
            setJoin((com.veltanor.kori_world.views.JoinActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity without setting a dirty flag or requesting a rebind.
     */
    @Override
    public void setJoin(@Nullable com.veltanor.kori_world.views.JoinActivity Join) {
        this.mJoin = Join;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Updates no view and only zeroes the flags, so hasPendingBindings returns false until the
     * next invalidateAll.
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
