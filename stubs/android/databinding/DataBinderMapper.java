// A small stand-in for the Android data-binding runtime library (android.databinding), which no registry here
// serves. It holds only what the app's binding classes and mappers call.
package android.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Turns an inflated layout root into its binding. Each module has one; a mapper names the mappers it depends on
 * through collectDependencies.
 */
public abstract class DataBinderMapper {
    /**
     * Returns the binding for the root of layoutId, or null when this mapper does not know the layout.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /**
     * Maps a root tag ("layout/<name>_0") to its layout id; 0 when unknown.
     */
    public abstract int getLayoutId(String tag);

    /**
     * Maps a variable id to its name; null when unknown.
     */
    public abstract String convertBrIdToString(int id);

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
