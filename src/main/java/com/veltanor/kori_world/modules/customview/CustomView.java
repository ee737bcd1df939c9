/*
 * LinearLayout with no added behavior; its only constructor is the one XML inflation uses, with
 * attrs.
 */
package com.veltanor.kori_world.modules.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Plain LinearLayout used in the layouts (fragment containers, buttons).
 */
public class CustomView extends LinearLayout {

    public CustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
