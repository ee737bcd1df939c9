/*
 * Fills the login binding's four view fields from one five-slot array and keeps a single dirty
 * flag. Construction ends with invalidateAll, so a rebind is pending at once. executeBindings
 * clears the flag without touching any view. The s2020Login variable is only stored, as nothing in
 * the layout reads it.
 */
package com.veltanor.kori_world.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.veltanor.kori_world.R;

/**
 * Concrete binding for the 2020 login layout. executeBindings only clears the dirty flags.
 */
public class S2020ActivityLoginBindingImpl extends S2020ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root ConstraintLayout and slots 1 to 4 are the views with ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.licenseNumber, 2);
        sViewsWithIds.put(R.id.loginBt, 3);
        sViewsWithIds.put(R.id.accountBt, 4);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public S2020ActivityLoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0 plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private S2020ActivityLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameters: accountBt is slot 4, name slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[1]
            );
        // Throws ClassCastException if the root is not a ConstraintLayout.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding after its inflation tag is cleared, so bind() on
        // that root finds this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value keeps hasPendingBindings true until executeBindings runs.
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
        // 12 is the id of the "s2020Login" variable.
        if (12 == variableId) {
            setS2020Login((com.veltanor.kori_world.views.s2020.S2020LoginActivity) variable);
        }
        else {
            // Ids other than 12 return false and leave mS2020Login unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setS2020Login(@Nullable com.veltanor.kori_world.views.s2020.S2020LoginActivity S2020Login) {
        // A null is stored as is. No dirty bit is set, so no rebind follows.
        this.mS2020Login = S2020Login;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields no observable change is tracked, so nothing here asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
