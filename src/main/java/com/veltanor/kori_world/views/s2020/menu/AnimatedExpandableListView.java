/*
 * Adds nothing to the common AnimatedExpandableListView; it only forwards the XML-inflation
 * constructor, so layouts can name a list class in this package.
 */
package com.veltanor.kori_world.views.s2020.menu;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The 2020 side menu's list (activity_s2020_menu, menu_list); the same list as the 2019 menu's.
 */
public class AnimatedExpandableListView extends com.veltanor.kori_world.modules.common.AnimatedExpandableListView {

    public AnimatedExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
