/*
 * Drives the booth tour event screen. It sets up the embedded WebView and loads the event page for
 * the stored session. It also asks the server how many booths this device has joined, and that
 * count arrives later and is written to the label through booth_count. booth_count also runs on
 * every failure path, so the label is always filled. Clicks show or hide the info panel based on
 * the stored login flag, or open feedback content, the camera screen or a page reload. All setup
 * runs from the constructor, so the binding, context and activity must be valid when it is built.
 */
package com.veltanor.kori_world.viewmodels;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.veltanor.kori_world.R;
import com.veltanor.kori_world.databinding.ActivityBoothListBinding;
import com.veltanor.kori_world.modules.common.Custom_SharedPreferences;
import com.veltanor.kori_world.modules.common.Globar;
import com.veltanor.kori_world.views.CameraAcitivity;
import com.veltanor.kori_world.views.ContentsActivity;

import org.json.JSONObject;

public class BoothListViewModel implements View.OnClickListener {

    ActivityBoothListBinding binding;
    Context c;
    Activity activity;
    Globar g;
    Custom_SharedPreferences csp;

    /**
     * When true the info panel starts hidden; it is set only from the constructor argument.
     */
    boolean isInfo = false;
    /**
     * Holds the server's raw count string. It stays "0" until a response with "cnt" arrives, so a
     * failed request shows "0개 Booth 참여완료".
     */
    String booth_count = "0";
    //이벤트 등록
    private void regesterObj () {
        // Every button shares onClick, which tells them apart by view id.
        binding.boothClose.setOnClickListener(this);
        binding.boothOkButton.setOnClickListener(this);
        binding.boothGetInfo.setOnClickListener(this);
        binding.boothCameraButton.setOnClickListener(this);
        binding.boothInfoV.setOnClickListener(this);
        binding.boothVote.setOnClickListener(this);
        binding.boothReload.setOnClickListener(this);
    }

    private void init () {
        regesterObj();
        g = new Globar(c);
        csp = new Custom_SharedPreferences(c);

        g.addFragment_Content_TopV(c, false);
        g.addFragment_Sub_TopV(c, "Booth Tour Event");

        if (isInfo) {
            binding.boothInfoV.setVisibility(View.GONE);
        }

        // JavaScript and DOM storage are on for the event page, wide viewport with overview mode
        // fits it to the screen width, and pinch zoom works without on-screen zoom buttons.
        binding.boothWv.getSettings().setUseWideViewPort(true);
        binding.boothWv.getSettings().setJavaScriptEnabled(true);
        binding.boothWv.getSettings().setLoadWithOverviewMode(true);
        binding.boothWv.getSettings().setDefaultTextEncodingName("utf-8");
        binding.boothWv.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.boothWv.getSettings().setSupportMultipleWindows(false);
        binding.boothWv.getSettings().setDomStorageEnabled(true);
        binding.boothWv.getSettings().setBuiltInZoomControls(true);
        binding.boothWv.getSettings().setDisplayZoomControls(false);
        binding.boothWv.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // The page is selected by the Globar code and the stored session id; with no stored sid
        // the parameter is sent empty.
        binding.boothWv.loadUrl("https://api.example:4447/voting/php/booth/event.php?code="+g.code+"&regist_sid="+csp.getValue("sid", "")+"&include=Y");
        binding.boothWv.getSettings().setTextZoom(90);
        // The count request is sent with device id, code and session id, and its listener runs
        // whenever it completes, independent of the page load.
        AndroidNetworking.post("https://api.example:4447/voting/php/booth/get_event_cnt.php")
                .addQueryParameter("deviceid", csp.getValue("deviceid", ""))
                .addQueryParameter("code", g.code)
                .addQueryParameter("regist_sid", csp.getValue("sid", "") )
                .setPriority(Priority.LOW)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject result) {
                        Log.d("object_s", "+"+result+"_1");
                        try {
                            // getString throws if "cnt" is missing, which sends control to the
                            // catch; it alerts and still renders the previous value. Example:
                            // {"cnt":"3"} shows "3개 Booth 참여완료".
                            booth_count = result.getString("cnt");
                            booth_count();
                        } catch (Exception e) {g.baseAlertMessage("Error1", e.toString());
                        booth_count();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // On a network or server failure the error detail is shown, then the label
                        // is rendered with whatever count is held.
                        g.baseAlertMessage("Error12", anError.getErrorDetail());
                        booth_count();
                    }
                });

    }

    /**
     * Renders the current booth_count string and is called from each response path, so the label
     * is filled once the request settles.
     */
    public void booth_count(){
        binding.boothCountText.setText(booth_count+"개 Booth 참여완료");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.booth_vote :
                Intent intent = new Intent(c, ContentsActivity.class);
                intent.putExtra("paramUrl", g.urls.get("feedback"));
                c.startActivity(intent);
                break;
            // Logged-out users get a login prompt and the panel stays open; logged-in users
            // dismiss the panel.
            case R.id.booth_okButton:
                if ( !csp.getValue("isLogin", false) ) {
                    g.loginAlertMessage("안내", "로그인을 하셔야 부스이벤트에 참여가 가능합니다.", activity);
                } else {
                    binding.boothInfoV.setVisibility(View.GONE);
                }
                break;
            case R.id.booth_getInfo:
                binding.boothInfoV.setVisibility(View.VISIBLE);
                break;
            // Close splits on login: logged out leaves the screen entirely, while logged in only
            // hides the panel.
            case R.id.booth_close :
                if ( !csp.getValue("isLogin", false) ) {
                    activity.finish();
                } else {
                    binding.boothInfoV.setVisibility(View.GONE);
                }
                break;
            case R.id.booth_camera_button:

                Intent camera = new Intent(c, CameraAcitivity.class);
                // REORDER_TO_FRONT brings an existing camera activity to the top of the task
                // instead of stacking a new one.
                camera.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                c.startActivity(camera);
                activity.overridePendingTransition(R.anim.anim_slide_in_right, 0);
                break;
            case R.id.booth_reload:
                binding.boothWv.reload();
                break;
        }
    }

    /**
     * isInfo must be stored before init runs, because init reads it to set the panel's starting
     * visibility.
     */
    public BoothListViewModel(ActivityBoothListBinding binding, Context c, Activity activity, boolean isInfo) {
        this.binding = binding;
        this.c = c;
        this.activity = activity;
        this.isInfo = isInfo;
        //초기 메소드
        init();
    }
}
