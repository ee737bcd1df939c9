/*
 * Ties the views of s2020_activity_glance to S2020ActivityGlanceBinding and keeps the one dirty
 * flag the binding needs. The public constructor has mapBindings walk the inflated tree and fill a
 * 34-slot array through the id table. The private constructor passes those slots, cast to their
 * view types, to the superclass constructor and stores the root. Its closing invalidateAll sets
 * the flag and asks for a rebind, and executeBindings clears the flag when that rebind runs.
 * invalidateAll, hasPendingBindings and executeBindings all read or write mDirtyFlags under the
 * object lock.
 */
package com.veltanor.kori_world.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.veltanor.kori_world.R;

/**
 * Binds the s2020_activity_glance layout's 33 views that have ids, plus the root view. No binding
 * expressions read the glance variable, so a rebind only clears the dirty flags.
 */
public class S2020ActivityGlanceBindingImpl extends S2020ActivityGlanceBinding {

    /**
     * No included layouts are bound here, so mapBindings receives null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Built once when the class loads and shared by every instance. mapBindings reads it to decide
     * which slot each view it finds goes to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to a slot in the bindings array. Slot 0 is the root, so the ids use
        // slots 1 to 33. Changing a slot here means changing the matching cast index in the
        // private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 hold the top views and 5 to 20 the week and day views. Slots 21 to 30 hold
        // the second select box and the three bt groups, and 31 to 33 the webview, the bottom
        // frame and the click view.
        sViewsWithIds.put(R.id.fragment_C_Top, 1);
        sViewsWithIds.put(R.id.fragment_S_Top, 2);
        sViewsWithIds.put(R.id.glance_SelectBox, 3);
        sViewsWithIds.put(R.id.glance_month, 4);
        sViewsWithIds.put(R.id.week1, 5);
        sViewsWithIds.put(R.id.week2, 6);
        sViewsWithIds.put(R.id.week3, 7);
        sViewsWithIds.put(R.id.week4, 8);
        sViewsWithIds.put(R.id.week5, 9);
        sViewsWithIds.put(R.id.week6, 10);
        sViewsWithIds.put(R.id.day1, 11);
        sViewsWithIds.put(R.id.day2, 12);
        sViewsWithIds.put(R.id.day3, 13);
        // Only day3 and day4 have _cir and _txt slots. The constructor casts day3 and day4 to
        // CustomFrameLayout and those children to CustomView and CustomTextView, while day1, day2,
        // day5 and day6 are cast to CustomTextView.
        sViewsWithIds.put(R.id.day3_cir, 14);
        sViewsWithIds.put(R.id.day3_txt, 15);
        sViewsWithIds.put(R.id.day4, 16);
        sViewsWithIds.put(R.id.day4_cir, 17);
        sViewsWithIds.put(R.id.day4_txt, 18);
        sViewsWithIds.put(R.id.day5, 19);
        sViewsWithIds.put(R.id.day6, 20);
        sViewsWithIds.put(R.id.glance_SelectBox_type2, 21);
        sViewsWithIds.put(R.id.bt1V, 22);
        sViewsWithIds.put(R.id.bt1_Text, 23);
        sViewsWithIds.put(R.id.bt1_bottom, 24);
        sViewsWithIds.put(R.id.bt2V, 25);
        sViewsWithIds.put(R.id.bt2_Text, 26);
        sViewsWithIds.put(R.id.bt2_bottom, 27);
        sViewsWithIds.put(R.id.bt3V, 28);
        sViewsWithIds.put(R.id.bt3_Text, 29);
        sViewsWithIds.put(R.id.bt3_bottom, 30);
        sViewsWithIds.put(R.id.glance_webview, 31);
        sViewsWithIds.put(R.id.fragment_C_Bottom, 32);
        sViewsWithIds.put(R.id.default_clickV, 33);
    }
    /**
     * Slot 0 of the array, read only in the constructor, where its tag is cleared.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    /**
     * Used when the layout is inflated or bound. The slot array it builds goes straight to the
     * private constructor, so every view is found in a single walk of the tree.
     */
    public S2020ActivityGlanceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the root slot 0 plus the 33 mapped ids. A smaller count would leave the highest
        // slots out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private S2020ActivityGlanceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the order of the superclass constructor's parameters, not the slot
        // order. For example, the first argument is slot 24 (bt1_bottom), and glance_SelectBox is
        // slot 3. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.veltanor.kori_world.modules.customview.CustomView) bindings[24]
            , (com.veltanor.kori_world.modules.customview.CustomTextView) bindings[23]
            , (com.veltanor.kori_world.modules.customview.CustomView) bindings[22]
            , (com.veltanor.kori_world.modules.customview.CustomView) bindings[27]
            , (com.veltanor.kori_world.modules.customview.CustomTextView) bindings[26]
            , (com.veltanor.kori_world.modules.customview.CustomView) bindings[25]
            , (com.veltanor.kori_world.modules.customview.CustomView) bindings[30]
            , (com.veltanor.kori_world.modules.customview.CustomTextView) bindings[29]
            , (com.veltanor.kori_world.modules.customview.CustomView) bindings[28]
            , (com.veltanor.kori_world.modules.customview.CustomTextView) bindings[11]
            , (com.veltanor.kori_world.modules.customview.CustomTextView) bindings[12]
            , (com.veltanor.kori_world.modules.customview.CustomFrameLayout) bindings[13]
            , (com.veltanor.kori_world.modules.customview.CustomView) bindings[14]
            , (com.veltanor.kori_world.modules.customview.CustomTextView) bindings[15]
            , (com.veltanor.kori_world.modules.customview.CustomFrameLayout) bindings[16]
            , (com.veltanor.kori_world.modules.customview.CustomView) bindings[17]
            , (com.veltanor.kori_world.modules.customview.CustomTextView) bindings[18]
            , (com.veltanor.kori_world.modules.customview.CustomTextView) bindings[19]
            , (com.veltanor.kori_world.modules.customview.CustomTextView) bindings[20]
            , (com.veltanor.kori_world.modules.customview.CustomView) bindings[33]
            , (com.veltanor.kori_world.modules.customview.CustomFrameLayout) bindings[32]
            , (com.veltanor.kori_world.modules.customview.CustomFrameLayout) bindings[1]
            , (com.veltanor.kori_world.modules.customview.CustomFrameLayout) bindings[2]
            , (com.veltanor.kori_world.modules.customview.CustomTextView) bindings[4]
            , (com.veltanor.kori_world.modules.customview.CustomView) bindings[3]
            , (com.veltanor.kori_world.modules.customview.CustomView) bindings[21]
            , (com.veltanor.kori_world.modules.customview.CustomWebview) bindings[31]
            , (com.veltanor.kori_world.modules.customview.CustomTextView) bindings[5]
            , (com.veltanor.kori_world.modules.customview.CustomTextView) bindings[6]
            , (com.veltanor.kori_world.modules.customview.CustomTextView) bindings[7]
            , (com.veltanor.kori_world.modules.customview.CustomTextView) bindings[8]
            , (com.veltanor.kori_world.modules.customview.CustomTextView) bindings[9]
            , (com.veltanor.kori_world.modules.customview.CustomTextView) bindings[10]
            );
        // A root that is not a ConstraintLayout throws ClassCastException during construction. So
        // does any slot whose view class differs from its cast above.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Drops the tag the root view was inflated with. setRootTag then links the root to this
        // binding, so a later bind() on it can find this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a nonzero dirty flag and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Sets the flag under the lock, then calls requestRebind outside it. The constructor relies on
     * this to schedule the first executeBindings.
     */
    @Override
    public void invalidateAll() {
        // hasPendingBindings and executeBindings take this same lock before touching mDirtyFlags.
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings resets the
                // flags to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones and is set to 0x2 in the constructor, so this is true
            // until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when executeBindings has set the flags to 0 and no invalidateAll has run
        // since.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 7, which tells the caller this layout has no such
        // variable.
        boolean variableSet = true;
        // id of the bindable "glance" variable
        if (7 == variableId) {
            // null is accepted. A non-null object that is not a GlanceActivity throws
            // ClassCastException.
            setGlance((com.veltanor.kori_world.views.GlanceActivity) variable);
        }
        else {
            // An unknown id leaves the glance reference unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGlance(@Nullable com.veltanor.kori_world.views.GlanceActivity Glance) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, because no
        // view reads it.
        this.mGlance = Glance;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    /**
     * After this runs, hasPendingBindings returns false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no view values to write, so clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
