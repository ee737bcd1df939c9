/*
 * Adds nothing to TextView; the one constructor takes attrs for XML inflation, where the number
 * text is set.
 */
package com.veltanor.kori_world.modules.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Answer button of the voting screen: a TextView showing its number (text set in the layout).
 */
public class VotingButton extends TextView {

    public VotingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
