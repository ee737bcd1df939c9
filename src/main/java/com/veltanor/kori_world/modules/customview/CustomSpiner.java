/*
 * Same as Spinner in every respect; it declares only the constructor the layout inflater calls.
 */
package com.veltanor.kori_world.modules.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

/**
 * Plain Spinner (event picker's year filter).
 */
public class CustomSpiner extends Spinner {

    public CustomSpiner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
