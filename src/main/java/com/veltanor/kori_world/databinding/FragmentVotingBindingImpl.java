/*
 * Concrete binding for fragment_voting. The constructor maps the view tree into seven slots,
 * passes the five buttons and the subtext view to the parent, tags the root and queues a rebind.
 * With no variables declared, setVariable stores nothing and returns true for every id.
 * executeBindings only clears the dirty flag set by invalidateAll, and onFieldChange reports no
 * change.
 */
package com.veltanor.kori_world.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.veltanor.kori_world.R;
import com.veltanor.kori_world.modules.customview.VotingButton;

public class FragmentVotingBindingImpl extends FragmentVotingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The subtext view takes slot 1, and buttons one to five take slots 2 to 6. Slot 0 is the
        // root.
        sViewsWithIds.put(R.id.voting_subText, 1);
        sViewsWithIds.put(R.id.voting_bt1, 2);
        sViewsWithIds.put(R.id.voting_bt2, 3);
        sViewsWithIds.put(R.id.voting_bt3, 4);
        sViewsWithIds.put(R.id.voting_bt4, 5);
        sViewsWithIds.put(R.id.voting_bt5, 6);
    }
    @NonNull
    private final FrameLayout rootLayout;
    private long mDirtyFlags = -1L;

    public FragmentVotingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are needed: the root plus the six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentVotingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The buttons come first in the parent's order, so slots 2 to 6 are read before slot 1 for
        // the subtext.
        super(bindingComponent, root, 0
            , (VotingButton) bindings[2]
            , (VotingButton) bindings[3]
            , (VotingButton) bindings[4]
            , (VotingButton) bindings[5]
            , (VotingButton) bindings[6]
            , (TextView) bindings[1]
            );
        // Unlike the other fragment bindings here, this root is a plain FrameLayout, and the cast
        // fails if the layout's root is anything else.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value leaves the binding marked as pending until executeBindings
                // runs.
                mDirtyFlags = 0x1L;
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
        // No id is checked, so the result is true whatever id is given.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock that invalidateAll uses when it sets the flag.
            mDirtyFlags = 0;
        }
    }
}
