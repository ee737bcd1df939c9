// A small stand-in for the Android data-binding runtime library (android.databinding), which no registry here
// serves. It holds only what the app's binding classes and mappers call.
package android.databinding;

import android.support.annotation.NonNull;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base class of the generated bindings. The layouts have no binding expressions, so a rebind is just
 * executeBindings, run at once on the calling thread.
 */
public abstract class ViewDataBinding {
    private final View mRoot;

    /**
     * Calls no abstract method: the subclass fields are not set yet. No binding adapters and no observed fields
     * exist here, so the component and localFieldCount are not kept.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    /**
     * Included layouts of a binding. No layout here has an include, so the bindings always pass null.
     */
    protected static class IncludedLayouts {
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    @NonNull
    public View getRoot() {
        return mRoot;
    }

    protected void requestRebind() {
        executeBindings();
    }

    /**
     * Stores this binding on the root view (the generated constructor clears the layout tag first).
     */
    protected void setRootTag(View view) {
        // The library keeps the binding under the keyed tag R.id.dataBinding on API 14 and up,
        // leaving the plain tag free; this stub overwrites the plain tag.
        view.setTag(this);
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /**
     * Walks the tree under root and returns numBindings slots: slot 0 is the root, and each view whose id is a
     * key of viewsWithIds goes into that id's slot. When an id occurs twice, the first view in layout order
     * stays.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        mapViews(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapViews(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        // Only ids are matched here; the library also puts a view tagged binding_N into slot N.
        if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapViews(group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }
}
