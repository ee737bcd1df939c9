/*
 * Concrete binding for s2020_activity_setting. The constructor maps the view tree into a six-slot
 * array and hands slots 1 to 5 to the parent as its view fields. It then tags the root with this
 * binding and requests a first rebind. With no bound expressions, executeBindings only resets the
 * dirty flags and onFieldChange never reports a change.
 */
package com.veltanor.kori_world.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.veltanor.kori_world.R;

public class S2020ActivitySettingBindingImpl extends S2020ActivitySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the slot where each view lands, with slot 0 kept for the root ConstraintLayout.
        // For example, version_name maps to 4, so bindings[4] becomes versionName.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_C_Top, 1);
        sViewsWithIds.put(R.id.fragment_S_Top, 2);
        sViewsWithIds.put(R.id.setting_op1, 3);
        sViewsWithIds.put(R.id.version_name, 4);
        sViewsWithIds.put(R.id.logoutBt, 5);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public S2020ActivitySettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private S2020ActivitySettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: logoutBt takes bindings[5] while settingOp1
        // takes bindings[3]. Each cast index follows the id table, not the argument position.
        super(bindingComponent, root, 0
            , (com.veltanor.kori_world.modules.customview.CustomFrameLayout) bindings[1]
            , (com.veltanor.kori_world.modules.customview.CustomFrameLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Switch) bindings[3]
            , (com.veltanor.kori_world.modules.customview.CustomTextView) bindings[4]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value marks a rebind pending until executeBindings resets it to 0.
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
        // Only id 16 is accepted and goes to setSetting; other ids return false.
        if (16 == variableId) {
            setSetting((com.veltanor.kori_world.views.s2020.views.SettingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSetting(@Nullable com.veltanor.kori_world.views.s2020.views.SettingActivity Setting) {
        // Stores the activity without marking anything dirty or requesting a rebind.
        this.mSetting = Setting;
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
