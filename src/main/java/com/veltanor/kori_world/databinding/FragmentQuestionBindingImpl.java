/*
 * Maps a fragment_question tree into four slots, passes the send button, sub text and input to the
 * base class, and keeps the FrameLayout root in slot 0. A dirty-flag long under the instance lock
 * is set by invalidateAll, checked by hasPendingBindings and only zeroed by executeBindings, which
 * writes nothing to the views. setVariable takes a single variable id and hands it to setFq.
 */
package com.veltanor.kori_world.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.veltanor.kori_world.R;
import com.veltanor.kori_world.views.VotingActivity;

public class FragmentQuestionBindingImpl extends FragmentQuestionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; sub text 1, input 2, send button 3.
        sViewsWithIds.put(R.id.question_subText, 1);
        sViewsWithIds.put(R.id.question_text, 2);
        sViewsWithIds.put(R.id.question_send, 3);
    }
    @NonNull
    private final FrameLayout rootLayout;
    /**
     * All bits are set at first, and the constructor's invalidateAll overwrites them.
     */
    private long mDirtyFlags = -1L;

    public FragmentQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 is the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers come from sViewsWithIds, so the send button in slot 3 is passed first and the
     * sub text in slot 1 second, matching the base constructor's order.
     */
    private FragmentQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (EditText) bindings[2]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind as the last step, after every field is
        // set.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the binding id of the "fq" variable
        if (6 == variableId) {
            setFq((VotingActivity) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFq(@Nullable VotingActivity Fq) {
        // Only stores the reference; no view reads it.
        this.mFq = Fq;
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
}
