/*
 * Concrete binding for s2020_activity_photo. At construction it maps the inflated view tree into a
 * 21-slot array using the id-to-slot table and casts each slot into the parent's view fields. It
 * then tags the root and marks itself dirty so a rebind is requested. The layout binds no
 * expressions, so executeBindings only clears the dirty flags and onFieldChange never reports a
 * change. The held PhotoActivity is stored but not read during a rebind.
 */
package com.veltanor.kori_world.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.veltanor.kori_world.R;

public class S2020ActivityPhotoBindingImpl extends S2020ActivityPhotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root
        // ConstraintLayout, so these ids take slots 1 to 20. The number given is the index at
        // which the constructor reads that view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_C_Top, 1);
        sViewsWithIds.put(R.id.fragment_S_Top, 2);
        sViewsWithIds.put(R.id.photo_select_bt1, 3);
        sViewsWithIds.put(R.id.photo_select_bt2, 4);
        sViewsWithIds.put(R.id.photo_select_bt3, 5);
        sViewsWithIds.put(R.id.photo_select_bt4, 6);
        sViewsWithIds.put(R.id.photo_select_bt5, 7);
        sViewsWithIds.put(R.id.photo_gridV, 8);
        sViewsWithIds.put(R.id.bottom, 9);
        sViewsWithIds.put(R.id.photo_bottom, 10);
        sViewsWithIds.put(R.id.photoButton, 11);
        sViewsWithIds.put(R.id.photo_pop, 12);
        sViewsWithIds.put(R.id.photo_pop_closed, 13);
        sViewsWithIds.put(R.id.photo_pop_in, 14);
        sViewsWithIds.put(R.id.photo_popV, 15);
        sViewsWithIds.put(R.id.photo_award_close, 16);
        sViewsWithIds.put(R.id.photo_award_title, 17);
        sViewsWithIds.put(R.id.photo_pop_camera, 18);
        sViewsWithIds.put(R.id.photo_pop_album, 19);
        sViewsWithIds.put(R.id.photo_pop_cancelBt, 20);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public S2020ActivityPhotoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 counts the root plus the 20 mapped ids. For example, the view with id bottom lands in
        // bindings[9] and becomes the parent's bottom field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private S2020ActivityPhotoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable values are registered. Each cast must match the
        // view's class in the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.veltanor.kori_world.modules.customview.CustomFrameLayout) bindings[9]
            , (com.veltanor.kori_world.modules.customview.CustomFrameLayout) bindings[1]
            , (com.veltanor.kori_world.modules.customview.CustomFrameLayout) bindings[2]
            , (com.veltanor.kori_world.modules.customview.CustomImgView) bindings[16]
            , (com.veltanor.kori_world.modules.customview.CustomEditText) bindings[17]
            , (com.veltanor.kori_world.modules.customview.CustomView) bindings[10]
            , (com.veltanor.kori_world.modules.customview.CustomView) bindings[11]
            , (android.widget.GridLayout) bindings[8]
            , (com.veltanor.kori_world.modules.customview.CustomView) bindings[12]
            , (com.veltanor.kori_world.modules.customview.CustomView) bindings[19]
            , (com.veltanor.kori_world.modules.customview.CustomView) bindings[18]
            , (com.veltanor.kori_world.modules.customview.CustomTextView) bindings[20]
            , (android.widget.ImageView) bindings[13]
            , (com.veltanor.kori_world.modules.customview.CustomTextView) bindings[14]
            , (com.veltanor.kori_world.modules.customview.CustomFrameLayout) bindings[15]
            , (com.veltanor.kori_world.modules.customview.CustomTextView) bindings[3]
            , (com.veltanor.kori_world.modules.customview.CustomTextView) bindings[4]
            , (com.veltanor.kori_world.modules.customview.CustomTextView) bindings[5]
            , (com.veltanor.kori_world.modules.customview.CustomTextView) bindings[6]
            , (com.veltanor.kori_world.modules.customview.CustomTextView) bindings[7]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on the root view, so
        // later lookups on that view find the binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks work pending. Right after construction
                // hasPendingBindings returns true, until executeBindings resets the flags to 0;
                // requestRebind then schedules that run rather than doing it here.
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
        // Only variable id 15 is accepted, and it is routed to setS2020Photo. Any other id returns
        // false, telling the caller this binding has no such variable.
        if (15 == variableId) {
            setS2020Photo((com.veltanor.kori_world.views.s2020.PhotoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setS2020Photo(@Nullable com.veltanor.kori_world.views.s2020.PhotoActivity S2020Photo) {
        // Only stores the reference: no dirty flag is set and no rebind is requested, and no view
        // reads the value.
        this.mS2020Photo = S2020Photo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock that invalidateAll uses keeps hasPendingBindings
            // consistent across threads. Nothing else happens because no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
