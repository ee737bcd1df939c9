/*
 * Builds the concrete binding for activity_photo. A static table gives each view id a slot,
 * mapBindings walks the inflated view tree into a 21-entry array, and the private constructor
 * casts the slots into the parent's fields. A single long, mDirtyFlags, guarded by the instance
 * lock, records whether a rebind is pending. invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reads it. The photo variable is stored but
 * executeBindings never reads it, so setting it changes no view.
 */
package com.veltanor.kori_world.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.veltanor.kori_world.R;

public class ActivityPhotoBindingImpl extends ActivityPhotoBinding {

    /**
     * Null because there are no included sub-layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives every view with an id its own slot. Slot 0 is the root, so the ids take 1 to 20
        // and mapBindings needs 21 entries. Example: R.id.photo_gridV is put at 8, so bindings[8]
        // becomes the photoGridV field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_C_Top, 1);
        sViewsWithIds.put(R.id.fragment_S_Top, 2);
        sViewsWithIds.put(R.id.photo_select_bt1, 3);
        sViewsWithIds.put(R.id.photo_select_bt2, 4);
        sViewsWithIds.put(R.id.photo_select_bt3, 5);
        sViewsWithIds.put(R.id.photo_select_bt4, 6);
        sViewsWithIds.put(R.id.photo_select_bt5, 7);
        sViewsWithIds.put(R.id.photo_gridV, 8);
        sViewsWithIds.put(R.id.fragment_Bottom, 9);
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
    private final ConstraintLayout mboundView0;

    /**
     * Public entry point. mapBindings must fill the array before the private constructor runs,
     * because Java requires this(...) to be the first statement.
     */
    public ActivityPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 local fields, which fits onFieldChange watching nothing. Arguments follow the
     * parent's parameter order, not the slot order: the first, fragmentBottom, comes from slot 9.
     * A view whose type differs from its cast throws ClassCastException here.
     */
    private ActivityPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.veltanor.kori_world.modules.customview.CustomView) bindings[9]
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
        // The root ConstraintLayout comes from slot 0. It is kept in its own field because the
        // parent class has no field for it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root view's tag. setRootTag then stores this binding on the root so the
        // binding can be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locking on this pairs with the locked reads in hasPendingBindings and the locked reset
        // in executeBindings.
        synchronized(this) {
                // Overwrites the flags rather than combining bits. Any nonzero value makes
                // hasPendingBindings report true.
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

    /**
     * Only variable id 11 is accepted and passed to setPhoto; any other id returns false and
     * leaves everything as it was. Under id 11, a value that is not a PhotoActivity throws
     * ClassCastException, while null passes the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setPhoto((com.veltanor.kori_world.views.PhotoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. It sets no dirty bit and requests no rebind.
     */
    public void setPhoto(@Nullable com.veltanor.kori_world.views.PhotoActivity Photo) {
        this.mPhoto = Photo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flags under the lock and writes to no view.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
