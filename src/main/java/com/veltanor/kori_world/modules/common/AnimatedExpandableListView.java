/*
 * Bounds-checks group open and close calls before they reach the framework, and fixes how adapters
 * supply children. The framework's getChildView and getChildrenCount are final and forward to the
 * adapter's getReal methods.
 */
package com.veltanor.kori_world.modules.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * ExpandableListView for the side menus. Groups open and close through expandGroupWithAnimation /
 * collapseGroupWithAnimation (plain expand/collapse here). Its adapters extend
 * AnimatedExpandableListAdapter and give their children through getRealChildView and
 * getRealChildrenCount.
 */
public class AnimatedExpandableListView extends ExpandableListView {

    public AnimatedExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Positions outside the list (e.g. -1 before any tap) are ignored.
    public boolean expandGroupWithAnimation(int groupPos) {
        // Returns false without touching the list when no adapter is set or the position is
        // outside 0 to groupCount-1. Otherwise it returns the framework's result, which is false
        // when the group is already open.
        if (getExpandableListAdapter() == null || groupPos < 0
                || groupPos >= getExpandableListAdapter().getGroupCount()) {
            return false;
        }
        return expandGroup(groupPos);
    }

    public boolean collapseGroupWithAnimation(int groupPos) {
        if (getExpandableListAdapter() == null || groupPos < 0
                || groupPos >= getExpandableListAdapter().getGroupCount()) {
            return false;
        }
        return collapseGroup(groupPos);
    }

    /**
     * Subclasses implement only the getReal pair; the final overrides keep them from overriding
     * getChildView or getChildrenCount directly, so child data has one route.
     */
    public static abstract class AnimatedExpandableListAdapter extends BaseExpandableListAdapter {

        public abstract View getRealChildView(int groupPosition, int childPosition, boolean isLastChild,
                                              View convertView, ViewGroup parent);

        public abstract int getRealChildrenCount(int groupPosition);

        @Override
        public final View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                                       View convertView, ViewGroup parent) {
            return getRealChildView(groupPosition, childPosition, isLastChild, convertView, parent);
        }

        @Override
        public final int getChildrenCount(int groupPosition) {
            return getRealChildrenCount(groupPosition);
        }
    }
}
