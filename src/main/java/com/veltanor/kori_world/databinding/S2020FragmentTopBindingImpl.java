/*
 * Binds the top fragment layout's root frame and three id-tagged image views into the fields of
 * S2020FragmentTopBinding. The static id table gives each view a slot in the array that
 * mapBindings fills, with the root in slot 0. The constructor passes slots 2, 1 and 3 as topCal,
 * topMenu and topSearch, then calls invalidateAll to mark bindings pending. The top variable is
 * only stored, so executeBindings updates no views and just clears the dirty flag.
 */
package com.veltanor.kori_world.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.veltanor.kori_world.R;
import com.veltanor.kori_world.modules.customview.CustomFrameLayout;
import com.veltanor.kori_world.modules.customview.CustomImgView;
import com.veltanor.kori_world.views.Top;

public class S2020FragmentTopBindingImpl extends S2020FragmentTopBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the constructor's casts; for example, top_menu's slot 1 becomes
        // topMenu.
        sViewsWithIds.put(R.id.top_menu, 1);
        sViewsWithIds.put(R.id.top_cal, 2);
        sViewsWithIds.put(R.id.top_search, 3);
    }
    // views
    private final CustomFrameLayout mboundView0;

    public S2020FragmentTopBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 4 is the array size: the root plus the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private S2020FragmentTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomImgView) bindings[2]
            , (CustomImgView) bindings[1]
            , (CustomImgView) bindings[3]
            );
        // Slot 0 holds the root; clearing its tag removes the layout marker before setRootTag tags
        // it with this binding.
        this.mboundView0 = (CustomFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings sets it to
                // 0.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 17: binding id of the "top" variable
        if (17 == variableId) {
            // The cast throws ClassCastException if the value is not a Top.
            setTop((Top) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTop(Top Top) {
        // Only stores the value and does not mark bindings dirty, so no view changes and no rebind
        // is scheduled.
        this.mTop = Top;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
