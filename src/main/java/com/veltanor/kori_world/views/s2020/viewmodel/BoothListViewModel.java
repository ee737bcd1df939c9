/*
 * Drives the booth-tour event screen. On construction it wires click handlers, adds the content
 * and sub top bars, sets up and loads the event page in the WebView, and posts a request for the
 * visitor's completed-booth count. Every outcome of that request (success, parse failure or
 * network error) ends in booth_count(), which redraws the counter text. Clicks toggle the info
 * overlay according to the stored login flag, open the feedback page, or reload the WebView.
 */
package com.veltanor.kori_world.views.s2020.viewmodel;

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
import com.veltanor.kori_world.databinding.S2020ActivityBoothListBinding;
import com.veltanor.kori_world.modules.common.Custom_SharedPreferences;
import com.veltanor.kori_world.views.s2020.Globar;
import com.veltanor.kori_world.views.s2020.views.ContentsActivity;

import org.json.JSONObject;

public class BoothListViewModel implements View.OnClickListener {

    S2020ActivityBoothListBinding binding;
    Context c;
    Activity activity;
    Globar g;
    Custom_SharedPreferences csp;
    /**
     * When true, the info overlay is hidden as soon as the screen opens.
     */
    boolean isInfo = false;

    /**
     * Both counters start as "0", so after a failed request the text reads "0 / 0 Booth Complete".
     */
    String booth_count="0";
    String total="0";

    public BoothListViewModel(S2020ActivityBoothListBinding binding, Context c, Activity activity, boolean isInfo) {
        this.binding = binding;
        this.c = c;
        this.activity = activity;
        this.isInfo = isInfo;
        // init() runs inside the constructor, so the binding and activity must already be usable
        // when this object is built.
        init();
    }

    private void regesterObj() {
        binding.boothClose.setOnClickListener(this);
        binding.boothOkButton.setOnClickListener(this);
        binding.boothGetInfo.setOnClickListener(this);
        binding.boothCameraButton.setOnClickListener(this);
        binding.boothInfoV.setOnClickListener(this);
        binding.boothVote.setOnClickListener(this);
        binding.boothReload.setOnClickListener(this);
    }

    private void init() {
        regesterObj();

        g = new Globar(c);
        csp = new Custom_SharedPreferences(c);

        g.addFragment_Content_TopV(c, false);
        g.addFragment_Sub_TopV(c, "Booth Tour Event", true);

        if (isInfo) {
            binding.boothInfoV.setVisibility(View.GONE);
        }

        // JavaScript and DOM storage are enabled for the event page. Wide viewport with overview
        // mode fits the page to the screen width, and pinch zoom works without on-screen zoom
        // buttons.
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

        // The page is keyed by the event code and the stored barcode, read with "" as the default.
        binding.boothWv.loadUrl("https://server.example:4447/voting/php/booth/event.php?code=" + g.code + "&barcode=" + csp.getValue("barcode", "") + "&include=Y");
        binding.boothWv.getSettings().setTextZoom(90);

        // The parameters travel as query parameters on a POST. The response is handled
        // asynchronously and only ever updates the counter fields.
        AndroidNetworking.post("https://server.example:4447/voting/php/booth/get_event_cnt.php")
                .addQueryParameter("deviceid", csp.getValue("deviceid", ""))
                .addQueryParameter("code", g.code)
                .addQueryParameter("barcode", csp.getValue("barcode", ""))
                .setPriority(Priority.LOW)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d("object_s", "+" + response + "_1");
                try {
                    // Fields are read in order. If "total" is missing, booth_count already holds
                    // the new value, so the text becomes e.g. "3 / 0 Booth Complete" after the
                    // alert.
                    booth_count = response.getString("cnt");
                    total = response.getString("total");
                    booth_count();
                } catch (Exception e) {
                    g.baseAlertMessage("Error1", e.toString());
                    booth_count();
                }
            }

            @Override
            public void onError(ANError anError) {
                // On a network failure an alert shows, and the counter is still redrawn with its
                // current values.
                g.baseAlertMessage("Error12", anError.getErrorDetail());
                booth_count();
            }
        });
    }

    /**
     * Formats the two string fields, e.g. cnt "3" and total "10" give "3 / 10 Booth Complete".
     */
    public void booth_count () {
        binding.boothCountText.setText(booth_count + " / " + total + " Booth Complete");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // When logged in, close only hides the overlay; when logged out, it finishes the whole
            // activity.
            case R.id.booth_close:
                if (csp.getValue("isLogin", false)) {
                    binding.boothInfoV.setVisibility(View.GONE);
                } else {
                    activity.finish();
                }
                break;
            case R.id.booth_okButton:
                // When logged out, OK shows a login alert and leaves the overlay visible.
                if (csp.getValue("isLogin", false)) {
                    binding.boothInfoV.setVisibility(View.GONE);
                } else {
                    g.loginAlertMessage("Alert","Please Login.",activity);
                }
                break;
            case R.id.booth_getInfo:
                binding.boothInfoV.setVisibility(View.VISIBLE);
                break;
            case R.id.booth_vote:
                // Opens ContentsActivity with the "feedback" URL from the helper's map.
                Intent iv = new Intent(c, ContentsActivity.class);
                iv.putExtra("paramUrl", g.urls.get("feedback"));
                c.startActivity(iv);
                break;
            case R.id.booth_reload:
                binding.boothWv.reload();
                break;
            default:
                break;
        }
    }
}
