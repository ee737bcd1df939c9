/*
 * Identical to TextView; the one declared constructor takes attrs, which matches how layouts
 * inflate it.
 */
package com.veltanor.kori_world.modules.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Plain TextView used in the layouts.
 */
public class CustomTextView extends TextView {

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
