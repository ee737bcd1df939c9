/*
 * Adds no WebView settings or clients of its own; only the attribute constructor used by inflation
 * exists.
 */
package com.veltanor.kori_world.modules.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Plain WebView; each screen sets its own settings and clients.
 */
public class CustomWebview extends WebView {

    public CustomWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
