/*
 * Builds the concrete binding for activity_s2020_menu. Ten view ids are mapped to slots 1 to 10,
 * mapBindings fills an 11-entry array from the inflated tree, and the private constructor casts
 * the slots into the parent's fields. mDirtyFlags, always accessed under the instance lock, marks
 * a pending binding pass. It is set by invalidateAll and cleared by executeBindings. The menu
 * variable is kept but used by no binding step.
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

public class ActivityS2020MenuBindingImpl extends ActivityS2020MenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the ids run from 1 to 10. Example: R.id.menu_list is put at 8, so
        // bindings[8] is cast to AnimatedExpandableListView and becomes menuList.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menuHome, 1);
        sViewsWithIds.put(R.id.joinBt, 2);
        sViewsWithIds.put(R.id.booth_event, 3);
        sViewsWithIds.put(R.id.login, 4);
        sViewsWithIds.put(R.id.loginImg, 5);
        sViewsWithIds.put(R.id.loginTxt, 6);
        sViewsWithIds.put(R.id.setting, 7);
        sViewsWithIds.put(R.id.menu_list, 8);
        sViewsWithIds.put(R.id.congresslist, 9);
        sViewsWithIds.put(R.id.close, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * 11 is the ten id'd views plus the root in slot 0.
     */
    public ActivityS2020MenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Zero tracked fields, consistent with onFieldChange returning false. The first argument,
     * boothEvent, comes from slot 3 and close comes from slot 10, following the parent's parameter
     * order. A mismatched view type throws ClassCastException.
     */
    private ActivityS2020MenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.veltanor.kori_world.views.s2020.menu.AnimatedExpandableListView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            );
        // The root ConstraintLayout from slot 0, held here because the parent has no field for it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag so that setRootTag can record this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags. Any nonzero value is enough for hasPendingBindings to
                // report pending work.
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
     * Only variable id 14 is accepted and sent to setS2020Menu; any other id returns false. Null
     * passes the cast, but a value of another type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setS2020Menu((com.veltanor.kori_world.views.s2020.S2020MenuActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only, with no dirty flag set and no rebind requested.
     */
    public void setS2020Menu(@Nullable com.veltanor.kori_world.views.s2020.S2020MenuActivity S2020Menu) {
        this.mS2020Menu = S2020Menu;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flags under the lock and updates no view.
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
