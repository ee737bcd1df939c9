/*
 * Sign-up screen that checks the consent box and four text fields, then registers the user with
 * one network request. account() stops at the first failing check with a toast; only when all
 * checks pass does it send the fields, the stored device id and Globar's code to Globar's "login"
 * URL. A "rows" value of "Y" stores the returned sid and the isLogin flag in
 * Custom_SharedPreferences and closes the screen, while other replies and failures show a Globar
 * alert. Any touch-down also hides the soft keyboard.
 */
package com.veltanor.kori_world.views.s2020;

import android.content.Context;
import android.databinding.DataBindingUtil;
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
import com.veltanor.kori_world.databinding.S2020ActivityJoinBinding;
import com.veltanor.kori_world.modules.common.Custom_SharedPreferences;

import org.json.JSONObject;

public class S2020JoinActivity extends AppCompatActivity {
    S2020ActivityJoinBinding binding;
    private Globar g;
    private Custom_SharedPreferences csp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.s2020_activity_join);
        // Inflates the layout again through data binding; from here on the views reached through
        // binding are the ones in use.
        binding = DataBindingUtil.setContentView(this, R.layout.s2020_activity_join);
        binding.setS2020Join(this);
        g = new Globar(this);
        csp = new Custom_SharedPreferences(this);
        init();
    }

    private void init() {
        csp = new Custom_SharedPreferences(this);
        g = new Globar(this);
        binding.accountBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                account();
            }
        });
    }

    /**
     * Checks run in a fixed order: consent, affiliation, name, phone, position, and only the first
     * failure is reported. Fields are trimmed only for the emptiness test, so "  " counts as empty
     * while the untrimmed text is what gets sent.
     */
    private void account() {
        if (!binding.check.isChecked()) {
            Toast.makeText(S2020JoinActivity.this, "Agree to the Collecting User Data and the Usage Purpose.", Toast.LENGTH_SHORT).show();
        } else if (binding.affiliation.getText().toString().trim().equals("")) {
            Toast.makeText(S2020JoinActivity.this, "Enter your affiliation.", Toast.LENGTH_SHORT).show();
        } else if (binding.name.getText().toString().trim().equals("")) {
            Toast.makeText(S2020JoinActivity.this, "Enter your name.", Toast.LENGTH_SHORT).show();
        } else if (binding.phone.getText().toString().trim().equals("")) {
            Toast.makeText(S2020JoinActivity.this, "Enter your phone number.", Toast.LENGTH_SHORT).show();
        } else if (binding.position.getText().toString().trim().equals("")) {
            Toast.makeText(S2020JoinActivity.this, "Enter your position.", Toast.LENGTH_SHORT).show();
        } else {
            // Sent as a POST, but every value travels as a query parameter; deviceid falls back to
            // "" when none was stored, and the text fields are read again at send time.
            AndroidNetworking.post(g.baseUrl + g.urls.get("login"))
                    .addQueryParameter("deviceid", csp.getValue("deviceid", ""))
                    .addQueryParameter("code", g.code)
                    .addQueryParameter("type", "2")
                    .addQueryParameter("office", binding.affiliation.getText().toString())
                    .addQueryParameter("name", binding.name.getText().toString())
                    .addQueryParameter("postion", binding.position.getText().toString())
                    .addQueryParameter("mobile", binding.phone.getText().toString())
                    .setPriority(Priority.LOW)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject object) {
                            Log.d("object_s", "+" + object + "_1");
                            try {
                                // A reply without "rows" makes getString throw, which lands in the
                                // catch below and shows the exception text.
                                if (object.getString("rows").equals("Y")) {
                                    // If regist_sid is missing, getString throws here before
                                    // anything is stored, so isLogin stays unset.
                                    csp.put("sid",object.getString("regist_sid"));
                                    csp.put("isLogin", true);
                                    Toast.makeText(getApplicationContext(), "Create your account and logged in", Toast.LENGTH_SHORT).show();
                                    finish();
                                } else g.baseAlertMessage("알림", "Please check the information.");
                            } catch (Exception e) {
                                g.baseAlertMessage("Error1", e.toString());
                            }
                        }

                        @Override
                        public void onError(ANError error) {
                            g.baseAlertMessage("Error2", error.getErrorDetail());
                        }
                    });
        }

    }

    /**
     * On each touch-down with a focused view, hides the soft keyboard, then passes the event on
     * unchanged in every case so the touched view still receives it; focus itself stays where it
     * was.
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
