/*
 * Concrete binding for s2020_activity_booth_list. The constructor sorts the view tree into twelve
 * slots and passes eleven of them to the parent in the parent's parameter order. It then casts
 * slot 0 to the ConstraintLayout root, tags it and queues a rebind. A dirty-flag word under the
 * object's lock records pending work between invalidateAll and executeBindings. The booth variable
 * is set through setVariable id 2 or setBooth, and it is only stored.
 */
package com.veltanor.kori_world.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.veltanor.kori_world.R;
import com.veltanor.kori_world.modules.customview.CustomFrameLayout;
import com.veltanor.kori_world.modules.customview.CustomTextView;
import com.veltanor.kori_world.modules.customview.CustomView;
import com.veltanor.kori_world.modules.customview.CustomWebview;
import com.veltanor.kori_world.modules.customview.FontaSomTextView;
import com.veltanor.kori_world.views.s2020.views.BoothList;

public class S2020ActivityBoothListBindingImpl extends S2020ActivityBoothListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow view order in this table, 1 to 11, with slot 0 kept for the root.
        sViewsWithIds.put(R.id.fragment_C_Top, 1);
        sViewsWithIds.put(R.id.fragment_S_Top, 2);
        sViewsWithIds.put(R.id.booth_count_text, 3);
        sViewsWithIds.put(R.id.booth_reload, 4);
        sViewsWithIds.put(R.id.booth_getInfo, 5);
        sViewsWithIds.put(R.id.booth_vote, 6);
        sViewsWithIds.put(R.id.booth_wv, 7);
        sViewsWithIds.put(R.id.booth_camera_button, 8);
        sViewsWithIds.put(R.id.booth_infoV, 9);
        sViewsWithIds.put(R.id.booth_close, 10);
        sViewsWithIds.put(R.id.booth_okButton, 11);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public S2020ActivityBoothListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots are needed: the root plus the eleven views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private S2020ActivityBoothListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameters follow a different order from the slots, so each cast picks its
        // slot. For example, the camera button comes from slot 8 and the close image from slot 10.
        super(bindingComponent, root, 0
            , (CustomView) bindings[8]
            , (ImageView) bindings[10]
            , (CustomTextView) bindings[3]
            , (CustomView) bindings[5]
            , (CustomFrameLayout) bindings[9]
            , (CustomTextView) bindings[11]
            , (FontaSomTextView) bindings[4]
            , (CustomView) bindings[6]
            , (CustomWebview) bindings[7]
            , (CustomFrameLayout) bindings[1]
            , (CustomFrameLayout) bindings[2]
            );
        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero, so hasPendingBindings returns true until executeBindings resets it.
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
        // 2 is the binding id of the "booth" variable
        if (2 == variableId) {
            setBooth((BoothList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBooth(@Nullable BoothList Booth) {
        // Stores the reference without setting a dirty bit or calling requestRebind.
        this.mBooth = Booth;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, because no view takes a value from booth.
            mDirtyFlags = 0;
        }
    }
}
