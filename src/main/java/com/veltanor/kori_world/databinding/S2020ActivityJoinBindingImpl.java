/*
 * Fills the join binding's six view fields from one slot array and keeps a dirty flag for it. The
 * constructor clears the root's tag, links the root to this binding and calls invalidateAll, so a
 * rebind is pending from the start. executeBindings ends it by setting mDirtyFlags to 0. The
 * S2020Join variable is only stored, since no view reads it.
 */
package com.veltanor.kori_world.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.veltanor.kori_world.R;

/**
 * Concrete binding for the 2020 join layout. executeBindings only clears the dirty flags.
 */
public class S2020ActivityJoinBindingImpl extends S2020ActivityJoinBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root ConstraintLayout and slots 1 to 6 are the views with ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.affiliation, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.phone, 3);
        sViewsWithIds.put(R.id.position, 4);
        sViewsWithIds.put(R.id.check, 5);
        sViewsWithIds.put(R.id.accountBt, 6);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public S2020ActivityJoinBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0 plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private S2020ActivityJoinBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameters: accountBt is slot 6, check slot 5.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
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
        // 1 is the id of the "S2020Join" variable.
        if (1 == variableId) {
            // null is stored. A non-null object of another class throws ClassCastException.
            setS2020Join((com.veltanor.kori_world.views.s2020.S2020JoinActivity) variable);
        }
        else {
            // Any id other than 1 returns false and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setS2020Join(@Nullable com.veltanor.kori_world.views.s2020.S2020JoinActivity S2020Join) {
        // Stores the reference without marking the binding dirty, so the views are not refreshed.
        this.mS2020Join = S2020Join;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so no observable change reaches
        // here to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, and hasPendingBindings is false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
