/*
 * Concrete binding for fragment_top. The constructor maps the view tree into four slots, hands the
 * three image views to the parent, tags the root and queues a rebind. A dirty-flag word under the
 * object's lock tracks pending work: invalidateAll sets it and executeBindings clears it. The top
 * variable is only stored, because no binding step reads it.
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
import com.veltanor.kori_world.modules.customview.CustomImgView;
import com.veltanor.kori_world.views.Top;

public class FragmentTopBindingImpl extends FragmentTopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Menu goes to slot 1, cal to slot 2 and search to slot 3. Slot 0 is the root.
        sViewsWithIds.put(R.id.top_menu, 1);
        sViewsWithIds.put(R.id.top_cal, 2);
        sViewsWithIds.put(R.id.top_search, 3);
    }
    @NonNull
    private final CustomFrameLayout rootLayout;
    private long mDirtyFlags = -1L;

    public FragmentTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are needed: the root plus three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects cal, menu, search in that order, so slots 2, 1 and 3 are read in that
        // sequence.
        super(bindingComponent, root, 0
            , (CustomImgView) bindings[2]
            , (CustomImgView) bindings[1]
            , (CustomImgView) bindings[3]
            );
        // The root must be a CustomFrameLayout, or this cast throws ClassCastException.
        this.rootLayout = (CustomFrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero, so hasPendingBindings stays true until the next executeBindings.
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
        // 17 is the binding id of the "top" variable
        if (17 == variableId) {
            setTop((Top) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTop(@Nullable Top Top) {
        // Does not mark the binding dirty or request a rebind.
        this.mTop = Top;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, since no view here takes a value from a variable.
            mDirtyFlags = 0;
        }
    }
}
