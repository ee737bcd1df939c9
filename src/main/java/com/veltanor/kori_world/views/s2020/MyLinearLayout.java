/*
 * Sizes itself from MixImage attributes scaled to the real screen. The constructor turns mixWidth
 * and mixHeight (or mixHeightByWidth) into pixel sizes once. onMeasure reports each size that is
 * positive and otherwise falls back to the parent's spec, while LinearLayout still measures the
 * children with the original specs.
 */
package com.veltanor.kori_world.views.s2020;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Display;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.veltanor.kori_world.R;

public class MyLinearLayout extends LinearLayout {

    Context context;
    /**
     * Target sizes in pixels; 0 means not set and lets onMeasure use the measure spec instead.
     */
    int parwidth = 0;
    int parheight = 0;


    public MyLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MixImage);


        WindowManager w = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = w.getDefaultDisplay();
        final int screenWidth = d.getWidth();
        final int screenHeight = d.getHeight();


        // Sizes are given relative to a 720x1280 reference screen
        int w1 = a.getInt(R.styleable.MixImage_mixWidth, 0);
        int h1 = a.getInt(R.styleable.MixImage_mixHeight, 0);
        // Integer math truncates: on a 1080-wide screen, mixWidth = 360 gives 1080 * 360 / 720 =
        // 540.
        parwidth = (screenWidth * w1) / 720;
        parheight = (screenHeight * h1) / 1280;
        // With no scaled height, mixHeightByWidth is scaled by screen width instead, so height
        // follows width: 1080 wide, h2 = 200 gives 300.
        if (parheight == 0) {
            int h2 = a.getInt(R.styleable.MixImage_mixHeightByWidth, 0);
            parheight = (screenWidth * h2) / 720;
        }
        // Recycled only after the last attribute read, since the TypedArray cannot be used
        // afterwards.
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Runs first so the children get measured; setMeasuredDimension below then replaces only
        // this layout's own size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // An AT_MOST spec gives no fallback size, so with parwidth 0 the measured width becomes 0.
        if (widthMode == MeasureSpec.AT_MOST) {
            widthSize = 0;
        } else if (widthMode == MeasureSpec.EXACTLY) {
            widthSize = MeasureSpec.getSize(widthMeasureSpec);
        }

        if (heightMode == MeasureSpec.AT_MOST) {
            heightSize = 0;
        } else if (heightMode == MeasureSpec.EXACTLY) {
            heightSize = MeasureSpec.getSize(heightMeasureSpec);
        }

        setMeasuredDimension(parwidth > 0 ? parwidth : widthSize, parheight > 0 ? parheight : heightSize);

    }
}
