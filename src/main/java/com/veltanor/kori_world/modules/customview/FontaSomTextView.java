/*
 * Sets the bundled font in the constructor, loading the typeface anew for every instance, so each
 * view's text renders as glyphs of that font.
 */
package com.veltanor.kori_world.modules.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView that draws its text with the icon font in assets (fa_solid_900.ttf).
 */
public class FontaSomTextView extends TextView {

    public FontaSomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fa_solid_900.ttf"));
    }
}
