/*
 * Turns a fragment_bottom view tree into a seven-slot array, gives the six tab views to the base
 * class and keeps slot 0 as a CustomFrameLayout root. One dirty-flag long, read and written under
 * the instance lock, tracks pending work. invalidateAll sets it and requests a rebind,
 * hasPendingBindings checks for nonzero, and executeBindings only zeroes it without touching any
 * view. setVariable accepts one variable id and forwards it to setBottom.
 */
package com.veltanor.kori_world.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.veltanor.kori_world.R;
import com.veltanor.kori_world.modules.customview.CustomFrameLayout;
import com.veltanor.kori_world.modules.customview.CustomView;
import com.veltanor.kori_world.views.Bottom;

public class FragmentBottomBindingImpl extends FragmentBottomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; the six tabs take slots 1 to 6.
        sViewsWithIds.put(R.id.home, 1);
        sViewsWithIds.put(R.id.search, 2);
        sViewsWithIds.put(R.id.now, 3);
        sViewsWithIds.put(R.id.fav, 4);
        sViewsWithIds.put(R.id.barcode, 5);
        sViewsWithIds.put(R.id.program, 6);
    }
    @NonNull
    private final CustomFrameLayout rootLayout;
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public FragmentBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 is the root plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast takes the slot its id was given in the static block. For example, R.id.barcode was
     * put at 5, so bindings[5] comes first, and home, mapped to 1, is third.
     */
    private FragmentBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's (alphabetical) order, not the slot order.
        super(bindingComponent, root, 0
            , (CustomView) bindings[5]
            , (CustomView) bindings[4]
            , (CustomView) bindings[1]
            , (CustomView) bindings[3]
            , (CustomView) bindings[6]
            , (CustomView) bindings[2]
            );
        this.rootLayout = (CustomFrameLayout) bindings[0];
        // bindings[0] is the root itself; its tag is cleared here, and setRootTag then stores this
        // binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Called after the synchronized block, so the lock is not held while the rebind is
        // requested.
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
        // 3 is the binding id of the "bottom" variable
        if (3 == variableId) {
            setBottom((Bottom) variable);
        }
        else {
            // Any other id is rejected with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBottom(@Nullable Bottom Bottom) {
        // Only stores the reference; no view reads it.
        this.mBottom = Bottom;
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
}
