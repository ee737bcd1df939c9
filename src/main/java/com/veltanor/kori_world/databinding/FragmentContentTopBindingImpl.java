/*
 * Builds the binding for a fragment_content_top tree. mapBindings fills four slots; slots 1 to 3
 * go to the base constructor as typed views, and slot 0 is kept as a CustomFrameLayout. Pending
 * work is one long under the instance lock, set by invalidateAll, tested by hasPendingBindings and
 * cleared by executeBindings. setVariable accepts exactly one variable id and stores the value
 * through setCtop.
 */
package com.veltanor.kori_world.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.veltanor.kori_world.R;

/**
 * Concrete binding for fragment_content_top. executeBindings only clears the dirty flags.
 */
public class FragmentContentTopBindingImpl extends FragmentContentTopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slots 1 to 3 are the views with ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ctop_logo, 1);
        sViewsWithIds.put(R.id.ctop_menu, 2);
        sViewsWithIds.put(R.id.top_search, 3);
    }
    // views
    @NonNull
    private final com.veltanor.kori_world.modules.customview.CustomFrameLayout mboundView0;

    public FragmentContentTopBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is static, which lets it run as the this() argument; 4 covers the root and
        // the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentContentTopBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the sViewsWithIds table, with 1 the text logo and 2 and 3 the image views,
        // so each cast matches the parameter type in order.
        super(bindingComponent, root, 0
            , (com.veltanor.kori_world.modules.customview.CustomTextView) bindings[1]
            , (com.veltanor.kori_world.modules.customview.CustomImgView) bindings[2]
            , (com.veltanor.kori_world.modules.customview.CustomImgView) bindings[3]
            );
        this.mboundView0 = (com.veltanor.kori_world.modules.customview.CustomFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The dirty field's all-ones initializer has already run, so this call leaves the flags at
        // invalidateAll's value and requests the first rebind.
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
        // 4 is the id of the "ctop" variable.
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
        // Only the field changes; no flag is set and no rebind is requested.
        this.mCtop = Ctop;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change notification ever marks this binding
        // dirty.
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
