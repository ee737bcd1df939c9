/*
 * Resolves bindings, layout ids and variable-id names by asking a list of mappers in order and
 * returning the first non-empty answer. The constructor seeds the list with the
 * com.veltanor.kori_world mapper, and addMapper then pulls in that mapper's dependencies depth
 * first. Every query method walks the same fixed order.
 */
package android.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The app's root mapper, which the data-binding compiler would generate: it holds this app's mapper plus,
 * through collectDependencies, the mappers that one depends on, and asks each in turn. DataBindingUtil uses it.
 */
class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Lookup order is the root mapper first, then its dependencies in the order
     * collectDependencies returns them, each dependency followed by its own dependencies.
     */
    private final List<DataBinderMapper> mMappers = new ArrayList<DataBinderMapper>();
    /**
     * Guards against adding the same mapper class twice, which also ends the recursion in
     * addMapper when two mappers depend on each other.
     */
    private final Set<Class<? extends DataBinderMapper>> mMapperClasses = new HashSet<Class<? extends DataBinderMapper>>();

    DataBinderMapperImpl() {
        addMapper(new com.veltanor.kori_world.DataBinderMapperImpl());
    }

    /**
     * Adds the mapper and its dependencies, each class once.
     */
    private void addMapper(DataBinderMapper mapper) {
        // Set.add returns false for a class already seen, so a repeated dependency is skipped
        // together with its whole subtree.
        if (mMapperClasses.add(mapper.getClass())) {
            mMappers.add(mapper);
            for (DataBinderMapper dependency : mapper.collectDependencies()) {
                addMapper(dependency);
            }
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding result = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding result = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mMappers) {
            int result = mapper.getLayoutId(tag);
            // Zero stands for "not found" here, so the loop moves on, and zero is also what the
            // whole lookup returns when no mapper knows the tag.
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : mMappers) {
            String result = mapper.convertBrIdToString(id);
            if (result != null) {
                return result;
            }
        }
        return null;
    }
}
