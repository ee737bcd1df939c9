/*
 * Feeds SideMenuClass groups and their SubSideMenuClass children to the animated expandable list.
 * Items are appended with add, which refreshes the list. Group rows are recycled layouts. Child
 * rows are TextViews built and reused here, counted through getRealChildrenCount and drawn through
 * getRealChildView.
 */
package com.veltanor.kori_world.views.s2020.menu;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.veltanor.kori_world.R;

import java.util.ArrayList;

/**
 * Adapter of the 2020 side menu. Group rows inflate the given layout (icon nbottom_icon, title
 * nbottom_title); child rows are plain text rows made here. A group whose SubSideMenuList is null
 * has no children.
 */
public class SideMenuAdapterN extends AnimatedExpandableListView.AnimatedExpandableListAdapter {
    /**
     * Public and mutable: changing it directly skips notifyDataSetChanged, so add is the way to
     * keep the list in step.
     */
    public ArrayList<SideMenuClass> SideMenuList = new ArrayList<SideMenuClass>();

    private Context context;
    private LayoutInflater inflater;
    /**
     * Layout resource for group rows; it must contain nbottom_icon and nbottom_title.
     */
    private int groupLayout;

    public SideMenuAdapterN(Context context, int groupLayout) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.groupLayout = groupLayout;
    }

    public void add(SideMenuClass item) {
        SideMenuList.add(item);
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return SideMenuList.size();
    }

    @Override
    public SideMenuClass getGroup(int groupPosition) {
        return SideMenuList.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which shift when items change; that is why hasStableIds returns
        // false.
        return groupPosition;
    }

    @Override
    public int getRealChildrenCount(int groupPosition) {
        ArrayList<SubSideMenuClass> subs = SideMenuList.get(groupPosition).SubSideMenuList;
        // A null child list counts as zero children, so such a group expands to nothing.
        return subs == null ? 0 : subs.size();
    }

    @Override
    public SubSideMenuClass getChild(int groupPosition, int childPosition) {
        // Relies on the count above: with a null child list the count is 0, so no child position
        // exists to ask for.
        return SideMenuList.get(groupPosition).SubSideMenuList.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated with attachToRoot false so the list can attach it; a recycled row keeps its
            // views, and only its icon and text change.
            convertView = inflater.inflate(groupLayout, parent, false);
        }
        SideMenuClass item = getGroup(groupPosition);
        ((ImageView) convertView.findViewById(R.id.nbottom_icon)).setImageResource(item.icon);
        ((TextView) convertView.findViewById(R.id.nbottom_title)).setText(item.info);
        return convertView;
    }

    @Override
    public View getRealChildView(int groupPosition, int childPosition, boolean isLastChild,
                                 View convertView, ViewGroup parent) {
        TextView tv;
        // A recycled view that is not a TextView is replaced, so only views built here are reused.
        if (convertView instanceof TextView) {
            tv = (TextView) convertView;
        } else {
            // Indented under the group title.
            tv = new TextView(context);
            // Padding is converted from dp to pixels: at density 2.0 the left padding is 56*2 =
            // 112 px, top and bottom are 20 px, and right is 32 px.
            float density = context.getResources().getDisplayMetrics().density;
            tv.setPadding((int) (56 * density), (int) (10 * density), (int) (16 * density), (int) (10 * density));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
        tv.setText(getChild(groupPosition, childPosition).info);
        return tv;
    }
}
