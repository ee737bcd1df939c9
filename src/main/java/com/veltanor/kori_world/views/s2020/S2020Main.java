/*
 * Home screen of the 2020 event section: a grid of buttons, notice, program and booth shortcuts, a
 * logo tap counter and a side-menu button, all routed through one onClick. Most buttons map to an
 * index into globalData.mainUrls, and mainClickBt turns that entry into either a browser view or
 * an in-app screen with extras. On creation it also registers the Firebase token with the server,
 * storing the returned value under "sid" in shared preferences, and asks for calendar and storage
 * permissions. Login state is read from the "isLogin" preference at click time, so a login made
 * elsewhere takes effect on the next tap.
 */
package com.veltanor.kori_world.views.s2020;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.veltanor.kori_world.R;
import com.veltanor.kori_world.databinding.ActivityS2020Main2Binding;
import com.veltanor.kori_world.modules.common.CustomHandler;
import com.veltanor.kori_world.modules.common.Custom_SharedPreferences;
import com.veltanor.kori_world.views.s2020.DTO.MainDTO;
import com.veltanor.kori_world.views.s2020.views.BarcodeActivity;
import com.veltanor.kori_world.views.s2020.views.ContentsActivity;

public class S2020Main extends AppCompatActivity implements View.OnClickListener{

    private Global globalData;
    private Globar globalHelper;
    private CustomHandler customHandler;
    private Custom_SharedPreferences csp;

    ActivityS2020Main2Binding binding;
    BottomView bottomView;
    /**
     * Taps on the logo since the last logout; held only in memory, so it restarts at 0 whenever
     * the activity is recreated.
     */
    private int logOutCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_s2020_main2);
        getWindow().setWindowAnimations(0);
        init();

        // A "sid" extra opens that session's detail page on top of the home screen; a missing
        // extra is treated the same as an empty one, and then nothing extra is opened.
        if(getIntent() != null){
            String sid = "";
            if(getIntent().getStringExtra("sid") != null){
                sid = getIntent().getStringExtra("sid");
            }
            if(!sid.equals("")){
                Intent i = new Intent(S2020Main.this, ContentsActivity.class);
                i.putExtra("paramUrl", "/session/view.php?sid="+sid);
                startActivity(i);
            }
        }
    }

    /**
     * Binds the layout and wires every button to this activity's onClick. The helpers are created
     * before tokenResume and permissionDemand run at the end, because tokenResume reads csp and
     * globalHelper.
     */
    private void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_s2020_main2);
        binding.setS2020Main(this);

        bottomView = new BottomView(getLayoutInflater(), R.id.bottom, S2020Main.this, this);
        binding.menu.setOnClickListener(this);
        globalData = new Global();
        globalHelper = new Globar(this);
        customHandler = new CustomHandler(this);
        csp = new Custom_SharedPreferences(this);

        binding.bt1.setOnClickListener(this);
        binding.bt2.setOnClickListener(this);
        binding.bt3.setOnClickListener(this);
        binding.bt4.setOnClickListener(this);
        binding.bt5.setOnClickListener(this);
        binding.bt6.setOnClickListener(this);
        binding.bt7.setOnClickListener(this);
        binding.bt8.setOnClickListener(this);
        binding.bt9.setOnClickListener(this);
        binding.notice.setOnClickListener(this);
        binding.programAt.setOnClickListener(this);
        binding.booth.setOnClickListener(this);
        binding.mainImgLogo.setOnClickListener(this);
        binding.kakaoBt.setOnClickListener(this);
        tokenResume();
        permissionDemand();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the front, not only at creation.
        bottomView.resetImg();
    }

    /**
     * position is the index into globalData.mainUrls: bt1 to bt9 pass 0 to 8, notice passes 9 and
     * programAt 10. Index 7 (bt8) is blocked until login, index 4 (bt5) opens its URL in an
     * external browser and returns, and every other index starts the entry's activity with its URL
     * and title as extras.
     */
    private void mainClickBt(int position){
        MainDTO dto = globalData.mainUrls.get(position);
        if(position == 7){
            if (!csp.getValue("isLogin", false)) {
                globalHelper.loginAlertMessage("Alert", "You must be logged in to participate in Survey", S2020Main.this);
                return;
            }
        }else if(position == 4){
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(dto.getUrl()));
            startActivity(intent);
            return;
        }


        Intent i = new Intent(this, dto.getActivity());
        if(dto.getUrl() != null){
            i.putExtra("paramUrl", dto.getUrl());
        }
        // Only the first entry gets the content flag.
        if(position == 0){
            i.putExtra("content", true);
        }
        if(dto.getTitle() != null){
            i.putExtra("title", dto.getTitle());
        }
        startActivity(i);
        // Index 9 (notice) opens without the slide animation; every other in-app screen slides in
        // from the right.
        if(position != 9){
            overridePendingTransition(R.anim.anim_slide_in_right,R.anim.anim_slide_out_left);
        }
    }

    /**
     * Runs only when Firebase already has a token: the token is saved under "token" and sent with
     * the device id, platform and globalHelper.code in a low-priority GET. The call is
     * asynchronous; on success the plain-text response replaces the stored "sid", on failure only
     * a log line is written and the stored token stays saved.
     */
    public void tokenResume() {
        if (FirebaseInstanceId.getInstance().getToken() != null) {
            csp.put("token", FirebaseInstanceId.getInstance().getToken());
            AndroidNetworking.get(globalHelper.baseUrl + globalHelper.urls.get("setToken"))
                    .addQueryParameter("deviceid", csp.getValue("deviceid", ""))
                    .addQueryParameter("device", "android")
                    .addQueryParameter("code", globalHelper.code)
                    .addQueryParameter("token", FirebaseInstanceId.getInstance().getToken())
                    .setPriority(Priority.LOW)
                    .build()
                    .getAsString(new StringRequestListener() {
                        @Override
                        public void onResponse(String response) {
                            Log.d("setToken", response);
                            csp.put("sid", response);
                        }

                        @Override
                        public void onError(ANError anError) {
                            Log.d("lecture_error", anError.getErrorDetail());
                        }
                    });
        }
    }

    @Override
    public void onClick(View view) {
        switch(view.getId()){
            case R.id.menu :
                Intent intentM = new Intent(S2020Main.this, S2020MenuActivity.class);
                // REORDER_TO_FRONT brings an existing menu instance forward instead of stacking a
                // new one.
                intentM.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intentM);
                overridePendingTransition(R.anim.anim_slide_in_left,0);
            break;
            case R.id.bt1 :
                mainClickBt(0);
                break;
            case R.id.bt2 :
                mainClickBt(1);
            break;
            case R.id.bt3 :
                mainClickBt(2);
            break;
            case R.id.bt4 :
                mainClickBt(3);
            break;
            case R.id.bt5 :
                mainClickBt(4);
            break;
            case R.id.bt6 :
                mainClickBt(5);
            break;
            case R.id.bt7 :
                mainClickBt(6);
            break;
            case R.id.bt8 :
                mainClickBt(7);
            break;
            case R.id.bt9 :
                mainClickBt(8);
            break;
            case R.id.notice :
                mainClickBt(9);
            break;
            case R.id.programAt :
                mainClickBt(10);
                break;
            case R.id.booth :
                // The booth barcode screen needs login; without it the alert shows and nothing is
                // started.
                if (!csp.getValue("isLogin", false)) {
                    globalHelper.loginAlertMessage("Alert", "Please Login.", S2020Main.this);
                    return;
                }
                startActivity(new Intent(S2020Main.this, BarcodeActivity.class));
                overridePendingTransition(R.anim.anim_slide_in_bottom_login, 0);
                break;
            case R.id.main_img_logo :
                // The eleventh tap on the logo logs the user out
                if (logOutCount >= 10) {
                    Toast.makeText(this, "Logout Success", Toast.LENGTH_SHORT).show();
                    // Logout clears the login flag and sid, resets the counter and restarts this
                    // screen with CLEAR_TOP, which drops any screens above an existing home
                    // instance.
                    csp.put("isLogin", false);
                    csp.put("sid", "");
                    logOutCount = 0;
                    Intent mainIntent =  new Intent(S2020Main.this, S2020Main.class);
                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    S2020Main.this.startActivity(mainIntent);
                } else {
                    logOutCount++;
                }
                break;
            case R.id.kakaoBt :
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://pf.kakao.com/_CHANNEL_ID"));
                startActivity(intent);
                break;
        }
    }


    /**
     * If either permission is denied, both are requested together under request code 1; when both
     * are already granted nothing is asked.
     */
    public void permissionDemand(){
        int isCalendarGranted = ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_CALENDAR);

        int isStorageGranted = ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if(isCalendarGranted == PackageManager.PERMISSION_DENIED
                || isStorageGranted == PackageManager.PERMISSION_DENIED){
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1);
        }
    }
}
