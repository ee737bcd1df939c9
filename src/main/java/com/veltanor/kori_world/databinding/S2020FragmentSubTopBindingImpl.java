/*
 * Binds the sub-top fragment layout's root frame and three id-tagged views into the fields of its
 * binding superclass. The static id table gives each view a slot in the array that mapBindings
 * fills, with the root in slot 0. The constructor casts slots 2, 3 and 1 into the superclass in
 * that order, then calls invalidateAll to mark bindings pending. The ctop variable is only stored,
 * so executeBindings updates no views and just clears the dirty flag.
 */
package com.veltanor.kori_world.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.veltanor.kori_world.R;
import com.veltanor.kori_world.modules.customview.CustomFrameLayout;
import com.veltanor.kori_world.modules.customview.CustomImgView;
import com.veltanor.kori_world.modules.customview.CustomTextView;
import com.veltanor.kori_world.views.SubTop;

public class S2020FragmentSubTopBindingImpl extends S2020FragmentSubTopBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is the view's slot in the bindings array; slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.sub_top_logo, 1);
        sViewsWithIds.put(R.id.sub_top_back, 2);
        sViewsWithIds.put(R.id.sub_top_barcode, 3);
    }
    // views
    private final CustomFrameLayout mboundView0;

    public S2020FragmentSubTopBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 4 is the array size: the root plus the three ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private S2020FragmentSubTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomImgView) bindings[2]
            , (CustomImgView) bindings[3]
            , (CustomTextView) bindings[1]
            );
        // Clearing the root's tag removes the layout marker once the views are mapped; setRootTag
        // then tags the root with this binding.
        this.mboundView0 = (CustomFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets it to 0.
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
        // 4: binding id of the "ctop" variable
        if (4 == variableId) {
            // The cast throws ClassCastException if the value for id 4 is not a SubTop.
            setCtop((SubTop) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCtop(SubTop Ctop) {
        // No dirty flag is set and no rebind is requested, so the new value changes nothing on
        // screen.
        this.mCtop = Ctop;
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
