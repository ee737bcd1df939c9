/*
 * Concrete binding for s2020_fragment_content_top, whose root is a CustomFrameLayout rather than a
 * ConstraintLayout. Construction maps the tree into four slots and passes slots 1 to 3 to the
 * parent as its view fields. It then tags the root with this binding and requests a first rebind.
 * Since nothing is bound by expression, executeBindings just clears the dirty flags.
 */
package com.veltanor.kori_world.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.veltanor.kori_world.R;

public class S2020FragmentContentTopBindingImpl extends S2020FragmentContentTopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; ctop_logo, ctop_menu and top_search take slots 1 to 3, which the
        // constructor reads by those indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ctop_logo, 1);
        sViewsWithIds.put(R.id.ctop_menu, 2);
        sViewsWithIds.put(R.id.top_search, 3);
    }
    // views
    @NonNull
    private final com.veltanor.kori_world.modules.customview.CustomFrameLayout mboundView0;

    public S2020FragmentContentTopBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 counts the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private S2020FragmentContentTopBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.veltanor.kori_world.modules.customview.CustomTextView) bindings[1]
            , (com.veltanor.kori_world.modules.customview.CustomImgView) bindings[2]
            , (com.veltanor.kori_world.modules.customview.CustomImgView) bindings[3]
            );
        this.mboundView0 = (com.veltanor.kori_world.modules.customview.CustomFrameLayout) bindings[0];
        // Cleared before setRootTag puts this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value means a rebind is pending, so hasPendingBindings returns true
                // until executeBindings sets it back to 0.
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
        // Id 4 is the only variable accepted and goes to setCtop; other ids return false.
        if (4 == variableId) {
            setCtop((com.veltanor.kori_world.views.ContentTop) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCtop(@Nullable com.veltanor.kori_world.views.ContentTop Ctop) {
        // Stores the reference only; no dirty flag or rebind follows.
        this.mCtop = Ctop;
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
