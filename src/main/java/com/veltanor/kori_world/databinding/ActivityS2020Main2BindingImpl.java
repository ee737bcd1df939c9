/*
 * Builds the concrete binding for activity_s2020_main2. Sixteen view ids are mapped to slots 1 to
 * 16, mapBindings fills a 17-entry array from the inflated tree, and the private constructor casts
 * those slots into the parent's fields. mDirtyFlags, read and written only under the instance
 * lock, tracks whether a binding pass is pending. invalidateAll sets it and requests a rebind, and
 * executeBindings clears it. The S2020Main variable is stored but read by no binding step.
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

public class ActivityS2020Main2BindingImpl extends ActivityS2020Main2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order of the put calls, starting at 1 because slot 0 holds the
        // root. Example: bt1 to bt9 take slots 7 to 15 in order, and R.id.bottom takes 16, the
        // last slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_img_logo, 1);
        sViewsWithIds.put(R.id.menu, 2);
        sViewsWithIds.put(R.id.booth, 3);
        sViewsWithIds.put(R.id.notice, 4);
        sViewsWithIds.put(R.id.programAt, 5);
        sViewsWithIds.put(R.id.kakaoBt, 6);
        sViewsWithIds.put(R.id.bt1, 7);
        sViewsWithIds.put(R.id.bt2, 8);
        sViewsWithIds.put(R.id.bt3, 9);
        sViewsWithIds.put(R.id.bt4, 10);
        sViewsWithIds.put(R.id.bt5, 11);
        sViewsWithIds.put(R.id.bt6, 12);
        sViewsWithIds.put(R.id.bt7, 13);
        sViewsWithIds.put(R.id.bt8, 14);
        sViewsWithIds.put(R.id.bt9, 15);
        sViewsWithIds.put(R.id.bottom, 16);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * The 17 passed to mapBindings is the 16 id'd views plus the root.
     */
    public ActivityS2020Main2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 tracked fields, which fits onFieldChange ignoring all changes. The casts follow the
     * parent's parameter order: booth comes from slot 3 and bottom from slot 16. A view of the
     * wrong type throws ClassCastException at construction.
     */
    private ActivityS2020Main2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The root ConstraintLayout sits in slot 0 and has no field in the parent class.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the root's own tag before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ends construction with a pending binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked so the write to mDirtyFlags is coordinated with the locked reads and resets in
        // the other methods.
        synchronized(this) {
                // Any nonzero value counts as pending, so this overwrite is enough to make
                // hasPendingBindings return true.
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
     * Accepts only variable id 13 and passes it to setS2020Main, returning true; any other id
     * returns false with no effect. A value of another type under id 13 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setS2020Main((com.veltanor.kori_world.views.s2020.S2020Main) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Assigns the field and does nothing else: no flag is set and no rebind is requested.
     */
    public void setS2020Main(@Nullable com.veltanor.kori_world.views.s2020.S2020Main S2020Main) {
        this.mS2020Main = S2020Main;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only zeroes the flags. Nothing here reads mS2020Main or touches a view.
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
