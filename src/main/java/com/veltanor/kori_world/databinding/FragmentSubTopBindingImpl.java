/*
 * Connects the sub-top fragment layout to its views and holds one variable, ctop. The constructor
 * sorts the inflated view tree into a three-slot array using the sViewsWithIds table, passes the
 * logo text view and back image view to the parent, then tags the root and queues a first rebind.
 * A dirty-flag word, guarded by the object's own lock, records pending work. invalidateAll sets
 * the flag and executeBindings clears it. Because executeBindings reads no variable, storing ctop
 * changes nothing on screen.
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
import com.veltanor.kori_world.modules.customview.CustomTextView;
import com.veltanor.kori_world.views.SubTop;

public class FragmentSubTopBindingImpl extends FragmentSubTopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 of the bindings array is always the root, so the logo maps to slot 1 and the back
        // view to slot 2.
        sViewsWithIds.put(R.id.sub_top_logo, 1);
        sViewsWithIds.put(R.id.sub_top_back, 2);
    }
    @NonNull
    private final CustomFrameLayout rootLayout;
    /**
     * Starts with every bit set, so work counts as pending even before the constructor's
     * invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public FragmentSubTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are needed: the root plus the two views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSubTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (CustomImgView) bindings[2]
            , (CustomTextView) bindings[1]
            );
        this.rootLayout = (CustomFrameLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then records this binding on the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field has been assigned, so the rebind it requests sees a fully
        // built binding.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the binding id of the "ctop" variable
        if (4 == variableId) {
            setCtop((SubTop) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCtop(@Nullable SubTop Ctop) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mCtop = Ctop;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as invalidateAll keeps hasPendingBindings consistent
            // when the two run on different threads.
            mDirtyFlags = 0;
        }
    }
}
