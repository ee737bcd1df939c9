/*
 * Behaves exactly as ImageView; its single context-plus-attrs constructor supports inflation from
 * layout XML.
 */
package com.veltanor.kori_world.modules.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Plain ImageView used in the layouts.
 */
public class CustomImgView extends ImageView {

    public CustomImgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
