/*
 * Runs a back-camera scanner that reads barcodes and QR codes into a SurfaceView, registers the
 * first new code with the server, and returns to BoothList when the server answers "Y". onCreate
 * builds a BarcodeDetector and a CameraSource, starts the camera once the surface exists, and
 * stops it when the surface goes away. Detections pass through barcodeName and oldBarcodeName: the
 * first allows one request at a time, and the second blocks resending a code that is still in
 * view. changeMain shows a greeting and arms a timer whose runnable, resetName, brings the logo
 * back and clears oldBarcodeName, while the flash button toggles the torch on the camera held
 * inside CameraSource.
 */
package com.veltanor.kori_world.views;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.Log;
import android.util.SparseArray;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.veltanor.kori_world.R;
import com.veltanor.kori_world.model.BarcodeDTO;
import com.veltanor.kori_world.model.CheckDTO;
import com.veltanor.kori_world.modules.common.CustomHandler;
import com.veltanor.kori_world.modules.common.Custom_SharedPreferences;
import com.veltanor.kori_world.modules.common.Globar;

import java.io.IOException;
import java.lang.reflect.Field;

public class CameraAcitivity extends AppCompatActivity {
    private ImageView flashBt;
    /**
     * Tracks whether the torch was last turned on, so each tap of flashBt switches between
     * FLASH_MODE_TORCH and FLASH_MODE_OFF; it changes only once the camera can be reached.
     */
    private boolean isFlash = false;
    private ImageView closeBt,mainLogo;
    private SurfaceView cameraSurface;
    private CustomHandler customHandler;

    // 카메라 서피스
    private CameraSource cameraSource;
    private CameraManager mCameraManager;
    // 카메라 서피스 END

    // 글로벌 변수
    private Globar g;
    private Custom_SharedPreferences csp;
    /**
     * "-1" means no registration request is pending; a scanned code is held here while its request
     * runs, and it goes back to "-1" on any reply other than "Y" or on an error.
     */
    private String barcodeName = "-1";
    /**
     * Holds the last code the detector saw, or "-1" after resetName; a detection equal to it is
     * not sent again.
     */
    private String oldBarcodeName = "-1";

    private Handler handler;
    private Runnable myRunnable;
    /**
     * Delay in milliseconds before resetName runs after timerStart, here 5 seconds.
     */
    private int timer = 5000;

    private TextView nameText;

    private BarcodeDTO barcodeDTO;

    /**
     * Must run before the CameraSource is built and before the posted surface runnable, because
     * both read fields of g.
     */
    private void init(){

        handler = new Handler();
        customHandler = new CustomHandler(this);
        csp = new Custom_SharedPreferences(this);
        g = new Globar(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_acitivity);
        this.flashBt = (ImageView) findViewById(R.id.flash);
        mainLogo= (ImageView) findViewById(R.id.camera_mainlogo);
        nameText = (TextView) findViewById(R.id.camera_nameText);
        closeBt = (ImageView) findViewById(R.id.camera_closeBt);
        cameraSurface = (SurfaceView) findViewById(R.id.cameraSurface);

        init();

        cameraSurface.post(new Runnable() {
            @Override
            public void run() {
                // Posted so it runs after layout; it moves the preview down by half the device
                // height, so with deviceH 1920 its top lands at y 960.
                cameraSurface.setY(g.deviceH/2);
            }
        });

        // Built once so that timerStart can cancel and re-post the same Runnable instance.
        myRunnable = new Runnable() {
            @Override
            public void run() {
                resetName();
            }
        };

        // Only shows a warning; scanning still goes ahead and the flash button can still be
        // tapped.
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            Toast.makeText(this, "is no Camera flash", Toast.LENGTH_SHORT).show();
        }

        mCameraManager = (CameraManager) getSystemService(CAMERA_SERVICE);



        BarcodeDetector barcodeDetector = new BarcodeDetector.Builder(this).setBarcodeFormats(Barcode.ALL_FORMATS).build();
        Log.d("NowStatus","BarcodeDetector Build Complete");
        // The width argument gets the device height and the height argument gets the device width;
        // CameraSource picks the closest preview size the camera supports.
        cameraSource = new CameraSource.Builder(this,barcodeDetector)
                .setFacing(CameraSource.CAMERA_FACING_BACK)
                .setRequestedFps(29.8f)
                .setRequestedPreviewSize(g.deviceH,g.deviceW)
                .setAutoFocusEnabled(true).build();

        cameraSurface.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                try {
                    // Without the CAMERA permission the preview is never started here, so no
                    // detections arrive.
                    if(ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED){
                        // Starting here rather than in onCreate means the holder already has a
                        // live surface to draw on.
                        cameraSource.start(cameraSurface.getHolder());
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // stop only halts the preview; the camera and detector are released in onDestroy.
                cameraSource.stop();
                Log.d("NowStatus","SurfaceView Destroyed and CameraSource Stopped");
            }
        });

        barcodeDetector.setProcessor(new Detector.Processor<Barcode>() {
            @Override
            public void release() {
                Log.d("NowStatus","BarcodeDetector SetProcessor Released");
            }

            @Override
            public void receiveDetections(Detector.Detections<Barcode> detections) {
                final SparseArray<Barcode> barcodes = detections.getDetectedItems();

                // Frames with no code leave both name fields untouched.
                if(barcodes.size()!=0){
                    // When several codes are in view, only the one at index 0 is used.
                    final String barcodeStr = barcodes.valueAt(0).displayValue;
                    // Sends only when no request is pending and the code differs from the last one
                    // seen, so holding code X steady sends it once, even after a failed reply
                    // resets barcodeName.
                    if(barcodeName.equals("-1") && !barcodeStr.equals(oldBarcodeName)) {
                        barcodeName = barcodeStr;
                        oldBarcodeName = barcodeName;
                        // Splitting on the empty string gives one entry per character, so the last
                        // entry is the final character; "1234A" is sent as "1234", and "1234" is
                        // sent unchanged.
                        String[] barcodeSB = barcodeStr.split("");
                        // a trailing "A" marks the code; the server expects it without
                        final String sendBarcode =  barcodeSB[barcodeSB.length-1].equals("A") ? barcodeName.substring(0,barcodeName.length()-1) : barcodeStr;

                        Thread th = new Thread(new Runnable() {
                            @Override
                            public void run() {

                                // The request is built on the UI thread. Only a "Y" reply leaves
                                // the screen; any other reply or an error sets barcodeName back to
                                // "-1", so the next code is taken (one held in view is not re-sent).
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The query carries the stored deviceid and sid, g.code,
                                        // and the stripped code as booth_sid, at low priority.
                                        AndroidNetworking.get(g.baseUrl+g.urls.get("boothPut"))
                                                .addQueryParameter("deviceid",csp.getValue("deviceid",""))
                                                .addQueryParameter("code",g.code)
                                                .addQueryParameter("regist_sid",csp.getValue("sid",""))
                                                .addQueryParameter("booth_sid",sendBarcode).setPriority(Priority.LOW).build().getAsString(new StringRequestListener() {
                                            @Override
                                            public void onResponse(String response) {
                                                // Only an exact "Y" counts; any other text,
                                                // including "y" or "Y " with a trailing space, lets
                                                // the next code through.
                                                if(response.equals("Y")){
                                                    exitActivity();
                                                }else{
                                                    barcodeName = "-1";
                                                }
                                            }
                                            @Override
                                            public void onError(ANError anError) {
                                                Log.d("returnData", anError.getErrorDetail()+"_00 _");
                                                barcodeName = "-1";
                                            }
                                        });
                                    }
                                });
                            }
                        });th.start();
                    }
                    // Updated on every frame that has a code, so a code held in front of the
                    // camera keeps matching and is skipped until a different code appears or
                    // resetName clears it.
                    oldBarcodeName = barcodeStr;
                }
            }
        });

        this.flashBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeFlashStatus();
            }
        });
        this.closeBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitActivity();
            }
        });
    }

    /**
     * Opens BoothList with isInfo set to true, finishes this screen, and replaces the default exit
     * with a slide-out-to-bottom animation; both the close button and a "Y" reply lead here.
     */
    private void exitActivity(){
        Intent i = new Intent(CameraAcitivity.this, BoothList.class);
        i.putExtra("isInfo",true);
        startActivity(i);
        finish();
        overridePendingTransition(0,R.anim.anim_slide_out_bottom_login);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the camera and the barcode detector behind it.
        cameraSource.release();
    }

    /**
     * Shows a greeting with the visitor name wrapped in HTML font tags and hides the logo; with no
     * nameText or no name it only starts the timer, so either way resetName runs 5 seconds after
     * the last call.
     */
    public void changeMain(CheckDTO DTO){
        if (nameText != null && DTO.getName() != null) {
            nameText.setVisibility(View.VISIBLE);
            String nt = "안녕하세요<br/><font color=\"#28315B\"><big>" + DTO.getName() + "</big></font> 님<br/>방문해 주셔서 감사합니다.";
            nameText.setText(Html.fromHtml(nt));
            mainLogo.setVisibility(View.GONE);
            timerStart();
        } else {
            timerStart();
        }
    }

    /**
     * Returns the screen to the logo and clears oldBarcodeName so the same code can be sent again.
     */
    private void resetName(){
        nameText.setVisibility(View.GONE);
        mainLogo.setVisibility(View.VISIBLE);

        oldBarcodeName = "-1";
    }

    private void timerStart() {
        // Removing first means repeated calls restart the 5-second window instead of queuing
        // several resets.
        this.handler.removeCallbacks(this.myRunnable);
        this.handler.postDelayed(this.myRunnable, this.timer);
    }

    // CameraSource keeps its Camera private, so it is reached by reflection
    public void changeFlashStatus(){

        // Takes the first declared field of type Camera and stops after it; if the camera has not
        // started yet, the field is null and neither the flash nor isFlash changes.
        for(Field field : CameraSource.class.getDeclaredFields()) {

            if (field.getType() == Camera.class) {

                field.setAccessible(true);

                try {

                    Camera camera = (Camera) field.get(cameraSource);

                    if (camera != null) {

                        // The parameters are read, changed and written back as a whole, so the
                        // torch change takes effect only at setParameters.
                        Camera.Parameters params = camera.getParameters();
                        if(!isFlash){
                            params.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                            flashBt.setImageResource(R.drawable.flashon);
                            isFlash = true;
                        }else{
                            params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                            flashBt.setImageResource(R.drawable.flashoff);
                            isFlash = false;
                        }
                        camera.setParameters(params);
                    }


                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;
            }
        }

    }

}
