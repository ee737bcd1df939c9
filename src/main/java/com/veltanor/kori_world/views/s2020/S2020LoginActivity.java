/*
 * Login screen that sends the typed name and mobile number, with the stored device id and Globar's
 * code, as a GET to Globar's "login" URL. A "rows" value of "Y" saves the name, the returned sid
 * and barcode, then the isLogin flag in Custom_SharedPreferences and closes the screen; anything
 * else shows a Globar alert. The account button instead opens a registration web page in an
 * external viewer and closes this screen. Any touch-down also hides the soft keyboard.
 */
package com.veltanor.kori_world.views.s2020;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.veltanor.kori_world.R;
import com.veltanor.kori_world.databinding.S2020ActivityLoginBinding;
import com.veltanor.kori_world.modules.common.Custom_SharedPreferences;

import org.json.JSONObject;

public class S2020LoginActivity extends AppCompatActivity {
    private S2020ActivityLoginBinding binding;
    private Globar g;
    private Custom_SharedPreferences csp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.s2020_activity_login);
        binding = DataBindingUtil.setContentView(this, R.layout.s2020_activity_login);
        binding.setS2020Login(this);
        g = new Globar(this);
        csp = new Custom_SharedPreferences(this);
        init();
    }

    private void init() {
        binding.loginBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
        binding.accountBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                account();
            }
        });
    }

    /**
     * Hands the registration page to whatever app handles ACTION_VIEW for the URL, then finishes
     * so this screen is not left behind it.
     */
    private void account() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.conference.example/app/2020s/php/regist.php"));
        startActivity(intent);
        finish();
    }

    private void login() {
        // The licenseNumber field holds the cellphone number and is sent as mobile; each field is
        // checked after trimming, name first, and only the first empty one gets a toast.
        if (binding.name.getText().toString().trim().equals("")) Toast.makeText(S2020LoginActivity.this, "Enter your name.", Toast.LENGTH_SHORT).show();
        else if (binding.licenseNumber.getText().toString().trim().equals("")) Toast.makeText(S2020LoginActivity.this, " Cellphone number.", Toast.LENGTH_SHORT).show();
        else {
            // Writes the entered name, number and request URL to the log before the request is
            // sent.
            Log.d("name =",binding.name.getText().toString());
            Log.d("mobile =",binding.licenseNumber.getText().toString());
            Log.d("urll",g.baseUrl + g.urls.get("login"));
            AndroidNetworking.get(g.baseUrl + g.urls.get("login"))
                    .addQueryParameter("deviceid", csp.getValue("deviceid", ""))
                    .addQueryParameter("code", g.code)
                    .addQueryParameter("name",binding.name.getText().toString())
                    .addQueryParameter("mobile",binding.licenseNumber.getText().toString())
                    .setPriority(Priority.LOW)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject object) {
                            Log.d("object_s", "+" + object);
                            try {
                                // Keys are written in order: if regist_sid or barcode is missing,
                                // getString throws before isLogin is stored, and the activity
                                // stays open.
                                if (object.getString("rows").equals("Y")) {
                                    // The name is read from the field when the reply arrives,
                                    // untrimmed, not when the request was sent.
                                    csp.put("name",binding.name.getText().toString());
                                    csp.put("sid",object.getString("regist_sid"));
                                    csp.put("barcode",object.getString("barcode"));
                                    csp.put("isLogin", true);
                                    finish();
                                } else g.baseAlertMessage("Alert", "Please check the information.");
                            } catch (Exception e) {
                                // Any parse failure, including a missing key, ends in the same
                                // generic alert with no exception detail.
                                g.baseAlertMessage("Alert", "System error.");
                            }
                        }

                        @Override
                        public void onError(ANError error) {
                            // Network and server errors get the same message as parse failures, so
                            // the alert alone does not tell them apart.
                            g.baseAlertMessage("Alert", "System error.");
                        }
                    });
        }
    }


    /**
     * Same keyboard handling as the join screen: it hides the keyboard on touch-down when
     * something has focus and always dispatches the event normally.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();

            if (v == null)
                return super.dispatchTouchEvent(ev);

            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
        return super.dispatchTouchEvent(ev);
    }
}
