/*
 * Shows the stored barcode value with "A" appended, both as text and as a 350 by 350 QR code,
 * beneath printing instructions with red highlights. The layout slides up on its first draw, and a
 * server lookup on the value without the suffix decides whether the instructions stay visible or
 * the two barcode panels share the height equally. Tapping the close icon or the layout finishes
 * the screen.
 */
package com.veltanor.kori_world.views.s2020.views;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.veltanor.kori_world.R;
import com.veltanor.kori_world.modules.common.Custom_SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

public class BarcodeActivity extends Activity implements View.OnClickListener {
    ImageView barcode_close;
    LinearLayout barcode_bg,barcodeParent1,barcodeParent2,barcode_layout;
    TextView barcodeId,descText;
    Custom_SharedPreferences csp;
    SharedPreferences prefs;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.s2020_barcode);
        getWindow().setWindowAnimations(0);

        csp = new Custom_SharedPreferences(this);

        barcode_close = (ImageView)findViewById(R.id.barcode_close);
        barcode_close.setOnClickListener(this);
        barcode_layout = (LinearLayout)findViewById(R.id.barcode_layout);
        barcode_layout.setOnClickListener(this);
        barcodeParent1 = (LinearLayout)findViewById(R.id.barcodeParent1);
        barcodeParent2 = (LinearLayout)findViewById(R.id.barcodeParent2);
        barcode_bg = (LinearLayout)findViewById(R.id.barcode_bg);

        barcodeId = (TextView)findViewById(R.id.barcodeID);
        // The text and the QR code both use the stored value plus "A", so "1234" becomes "1234A";
        // with nothing stored, both show just "A".
        barcodeId.setText(csp.getValue("barcode","")+"A");

        descText = (TextView)findViewById(R.id.barcodeText);
        SpannableStringBuilder font1 = new SpannableStringBuilder("행사 당일 행사장 셀프 출력 데스크로 가시어\n");

        // Span offsets count characters and the end is exclusive, so 10 to 19 colors the nine
        // characters at positions 10 through 18.
        font1.setSpan(new ForegroundColorSpan(Color.RED),10,19,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        descText.append(font1);
        SpannableStringBuilder font2 = new SpannableStringBuilder("해당 바코드를 등록처에  비치되어 있는\n");

        font2.setSpan(new ForegroundColorSpan(Color.RED),3,6,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        descText.append(font2);

        SpannableStringBuilder font3 = new SpannableStringBuilder("스캐너에 스캔하시면 자동으로\n");

        font3.setSpan(new ForegroundColorSpan(Color.RED),0,3,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        descText.append(font3);

        SpannableStringBuilder font4 = new SpannableStringBuilder("명찰이 출력됩니다.\n\n");

        font4.setSpan(new ForegroundColorSpan(Color.RED),0,12,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        descText.append(font4);

        SpannableStringBuilder font5 = new SpannableStringBuilder("출력이 어려우신 분은 등록처로\n문의 주시기 바랍니다.\n\n");

        descText.append(font5);

        SpannableStringBuilder font6 = new SpannableStringBuilder("예시기관운영위원회");

        font6.setSpan(new ForegroundColorSpan(Color.BLACK),0,9,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // AbsoluteSizeSpan with a single argument sizes in pixels, so this line is 60 px whatever
        // the screen density.
        font6.setSpan(new AbsoluteSizeSpan(60),0,9,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        descText.append(font6);


        try{
            // Any encoding failure is caught below and leaves the ImageView with whatever the
            // layout gives it.
            BitMatrix bitMatrix = new MultiFormatWriter().encode(csp.getValue("barcode","")+"A", BarcodeFormat.QR_CODE,350,350);

            Bitmap bitmap = Bitmap.createBitmap(350,350,Bitmap.Config.ARGB_8888);
            // i is the x and j the y coordinate; each of the 122,500 pixels is painted black where
            // the matrix bit is set and white otherwise.
            for(int i=0; i<350; i++){
                for(int j=0; j<350; j++){
                    bitmap.setPixel(i, j, bitMatrix.get(i,j) ? Color.BLACK : Color.WHITE);
                }
            }
            ImageView imageView = (ImageView) findViewById(R.id.barcode_image);
            imageView.setImageBitmap(bitmap);
            imageView.invalidate();

        }catch(Exception e){
            e.printStackTrace();
        }

        // Posted so the animation starts once the layout has a size.
        barcode_layout.post(new Runnable() {
            @Override
            public void run() {
                // Moves from 500 px below its place up to its place in 100 ms; with fill-after
                // off, the view simply rests at its laid-out position.
                TranslateAnimation anim = new TranslateAnimation(
                        Animation.ABSOLUTE,   0,
                        Animation.ABSOLUTE,  0,
                        Animation.ABSOLUTE,  500,
                        Animation.ABSOLUTE, 0);

                anim.setDuration(100);
                anim.setFillAfter(false);
                anim.setFillEnabled(true);
                anim.setAnimationListener(new TranslateAnimation.AnimationListener() {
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

                barcode_layout.startAnimation(anim);
            }
        });

        // The lookup sends the stored value without the "A" suffix.
        AndroidNetworking.get("https://www.app-host.example/app/2020s/php/get_print_chk.php")
            .addQueryParameter("barcode",csp.getValue("barcode",""))
            .build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d("response_data",response.toString());
                try {
                    // A "rows" value of "N" keeps the instructions; any other value hides them and
                    // gives both barcode panels zero height with weight 0.5, so they split the
                    // parent's height evenly. A missing key throws JSONException, which is caught
                    // and leaves the visibility as it was.
                    if(response.getString("rows").equals("N")) {
                        descText.setVisibility(View.VISIBLE);
                    }else{
                        descText.setVisibility(View.GONE);
                        LinearLayout.LayoutParams parmas = new LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,0,0.5f);
                        barcodeParent1.setLayoutParams(parmas);
                        LinearLayout.LayoutParams parmas2 = new LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,0,0.5f);
                        barcodeParent2.setLayoutParams(parmas2);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onError(ANError anError) {
                // A network failure is only logged, so the instructions keep the visibility the
                // layout gave them.
                Log.d("response_data",anError.getErrorDetail());
            }
        });



    }

    @Override
    public void onClick(View view) {
        // The close icon and the whole layout both finish the activity.
        switch (view.getId()){
            case R.id.barcode_close :
                this.finish();
                break;
            case R.id.barcode_layout :
                this.finish();
                break;

        }

    }




}
