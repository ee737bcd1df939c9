/*
 * Shows a full-screen barcode. onCreate takes the "sid" value from Custom_SharedPreferences,
 * appends "A", shows that text and renders it as a CODE_128 image, then slides the background
 * panel down. Tapping either the close icon or the surrounding layout finishes the activity.
 */
package com.veltanor.kori_world.views;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.veltanor.kori_world.R;
import com.veltanor.kori_world.modules.common.Custom_SharedPreferences;

public class BarcodeActivity extends Activity implements View.OnClickListener {

    TextView barcodeId;
    ImageView barcode_close;
    LinearLayout barcode_layout;
    LinearLayout barcode_bg;
    SharedPreferences prefs;
    Custom_SharedPreferences csp;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.f2019_barcode);
        getWindow().setWindowAnimations(0);
        csp = new Custom_SharedPreferences(this);

        barcode_close = (ImageView)findViewById(R.id.barcode_close);
        barcode_close.setOnClickListener(this);

        barcode_layout = (LinearLayout)findViewById(R.id.barcode_layout);
        barcode_layout.setOnClickListener(this);

        barcode_bg = (LinearLayout)findViewById(R.id.barcode_bg);
        barcodeId = (TextView)findViewById(R.id.barcodeID);
        barcodeId.setText(csp.getValue("sid","")+"A");
        try {
            MultiFormatWriter mfw = new MultiFormatWriter();
            // The same string as the label is encoded at 700 by 250 pixels. If encode throws, the
            // catch below prints the trace and the image view keeps whatever the layout gave it.
            BitMatrix bm = mfw.encode(csp.getValue("sid","")+"A", BarcodeFormat.CODE_128, 700, 250);
            Bitmap bitmap = Bitmap.createBitmap(700, 250, Bitmap.Config.ARGB_8888);
            // Each matrix cell is copied to one bitmap pixel, black where the cell is set and
            // white elsewhere, which is 700 × 250 = 175,000 setPixel calls on the UI thread.
            for(int i = 0 ; i < 700; i++){
                for(int j = 0 ; j < 250 ; j++){
                    bitmap.setPixel(i, j, bm.get(i, j) ? Color.BLACK: Color.WHITE);

                }
            }
            ImageView img = (ImageView)findViewById(R.id.barcode_image);
            img.setImageBitmap(bitmap);
            img.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Posting runs the animation on a later pass of the UI thread, after onCreate has returned
        // and the view is laid out.
        barcode_bg.post(new Runnable(){
            public void run(){
                // The panel starts 500 pixels above its place and moves down to it over one
                // second; with fill-after false it ends at its laid-out position.
                TranslateAnimation slideDown = new TranslateAnimation(0, 0, -500, 0);
                slideDown.setDuration(1000);
                slideDown.setFillAfter(false);
                slideDown.setFillEnabled(true);
                slideDown.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                barcode_bg.startAnimation(slideDown);
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.barcode_close:
                finish();
                break;

            case R.id.barcode_layout:
                finish();
                break;
        }
    }
}
