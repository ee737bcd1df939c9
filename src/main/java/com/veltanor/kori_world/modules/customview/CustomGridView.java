/*
 * No GridView behavior is changed; only the XML-inflation constructor, taking context plus attrs,
 * is declared.
 */
package com.veltanor.kori_world.modules.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * Plain GridView (main menu grid).
 */
public class CustomGridView extends GridView {

    public CustomGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
