/*
 * Concrete login-screen binding. Five views found by id fill slots 1 to 5 of a six-slot array and
 * are passed to the parent, while the root CustomFrameLayout is kept from slot 0. Pending state is
 * one long guarded by the instance lock, set by invalidateAll at construction and cleared by
 * executeBindings, which changes no view. Id 9, or setLogin, stores the login activity.
 */
package com.veltanor.kori_world.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.veltanor.kori_world.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The button lgoin_loginBt sits at slot 4, even though it is the first argument passed to
        // the parent constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_closeBt, 1);
        sViewsWithIds.put(R.id.login_name, 2);
        sViewsWithIds.put(R.id.login_pw, 3);
        sViewsWithIds.put(R.id.lgoin_loginBt, 4);
        sViewsWithIds.put(R.id.login_joinBt, 5);
    }
    /**
     * The root here is a CustomFrameLayout rather than a ConstraintLayout, so the slot-0 cast in
     * the constructor uses that type.
     */
    @NonNull
    private final com.veltanor.kori_world.modules.customview.CustomFrameLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are the root at 0 plus the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.veltanor.kori_world.modules.customview.CustomTextView) bindings[4]
            , (com.veltanor.kori_world.modules.customview.CustomImgView) bindings[1]
            , (com.veltanor.kori_world.modules.customview.CustomTextView) bindings[5]
            , (com.veltanor.kori_world.modules.customview.CustomEditText) bindings[2]
            , (com.veltanor.kori_world.modules.customview.CustomEditText) bindings[3]
            );
        this.mboundView0 = (com.veltanor.kori_world.modules.customview.CustomFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the flags, which are all ones from the field initializer, become 0x2
        // only once the views are assigned.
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

    /**
     * Handles id 9 only, and anything else returns false and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // id of the bindable "login" variable
        if (9 == variableId) {
            setLogin((com.veltanor.kori_world.views.LoginActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A plain assignment that sets no dirty bit and requests no rebind.
     */
    @Override
    public void setLogin(@Nullable com.veltanor.kori_world.views.LoginActivity Login) {
        this.mLogin = Login;
    }

    /**
     * No observed fields exist, so a change is never reported as needing a rebind.
     */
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
