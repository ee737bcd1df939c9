/*
 * Drives the sign-in screen: it checks two text fields, posts them as name and license with type
 * "1" to the server's "login" endpoint, and on a "Y" answer stores regist_sid as sid plus isLogin
 * true in preferences before closing. init builds the Globar helper and the preferences wrapper,
 * then registers this object on three buttons. onClick routes those clicks to sign-in, to closing
 * with a slide-out animation, or to switching to JoinActivity. loginSuccess gives a second path
 * that parses a JSON string into LoginDTO and stores the same two values.
 */
package com.veltanor.kori_world.viewmodels;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veltanor.kori_world.R;
import com.veltanor.kori_world.databinding.ActivityLoginBinding;
import com.veltanor.kori_world.model.LoginDTO;
import com.veltanor.kori_world.modules.common.Custom_SharedPreferences;
import com.veltanor.kori_world.modules.common.Globar;
import com.veltanor.kori_world.views.JoinActivity;

import java.lang.reflect.Type;

import org.json.JSONObject;

public class LoginViewModel implements View.OnClickListener{
    private Activity activity;
    private Context c;
    private ActivityLoginBinding binding;
    private Globar g;
    private Custom_SharedPreferences csp;

    /**
     * Context comes before activity here, the reverse of JoinViewModel. onClick casts c to
     * Activity, so the context passed must be an Activity.
     */
    public LoginViewModel(ActivityLoginBinding binding, Context c, Activity activity){
        this.binding = binding;
        this.c = c;
        this.activity = activity;
        init();
    }

    private void init(){
        g = new Globar(c);
        csp = new Custom_SharedPreferences(c);
        listenerRegister();
    }

    public void login(){
        // The first empty field shows an alert and stops, so both fields must be filled before any
        // request is made.
        if(binding.loginName.getText().toString().equals("")){
            g.baseAlertMessage("Alert","Please Enter your E-mail.");
        }else if(binding.loginPw.getText().toString().equals("")){
            g.baseAlertMessage("Alert","Please Enter your Phone Number.");
        }else{

            // deviceid defaults to an empty string when preferences hold none.
            AndroidNetworking.post(g.baseUrl+g.urls.get("login"))
                    .addQueryParameter("deviceid",csp.getValue("deviceid",""))
                    .addQueryParameter("code",g.code)
                    .addQueryParameter("name",binding.loginName.getText().toString())
                    .addQueryParameter("license",binding.loginPw.getText().toString())
                    .addQueryParameter("type","1")
                    .setPriority(Priority.LOW)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject object) {
                            Log.d("object_s","+"+object);
                            try{
                                // A missing "rows" or "regist_sid" key throws and lands in the
                                // catch. That branch shows the same message as onError, so the
                                // alert does not tell a parse failure from a network failure.
                                if(object.getString("rows").equals("Y")){
                                    csp.put("sid",object.getString("regist_sid"));
                                    csp.put("isLogin",true);
                                    activity.finish();
                                }else{
                                    g.baseAlertMessage("알림","정보를 확인해주세요.");
                                }
                            }catch (Exception e){
                                g.baseAlertMessage("알림","시스템 오류입니다.");
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            g.baseAlertMessage("알림","시스템 오류입니다.");
                        }
                    });
        }
    }


    /**
     * When the text contains the fixed phrase it is shown as an alert. Otherwise it is parsed as
     * LoginDTO JSON, and its sid is stored with the logged-in flag exactly as onResponse does.
     */
    public void loginSuccess(String s){
        Activity c = (Activity)this.c;
        if(s.contains("인증된")){
            g.baseAlertMessage("Alert",s);
        }else{
            Type type = new TypeToken<LoginDTO>(){}.getType();
            LoginDTO o = new Gson().fromJson(s,type);
            csp.put("sid", o.getSid());
            csp.put("isLogin",true);
            activity.finish();
        }
    }


    @Override
    public void onClick(View v) {
        // This cast runs on every click, before the switch, so it fails for any non-Activity
        // context even on buttons that never use it.
        Activity c = (Activity)this.c;
        switch (v.getId()){
            case R.id.lgoin_loginBt :
                login();
                break;
            case R.id.login_closeBt:
                c.finish();
                // The call comes right after finish so the exit slides out to the bottom; 0 means
                // no enter animation for the screen beneath.
                c.overridePendingTransition(0,R.anim.anim_slide_out_bottom_login);
                break;
            case R.id.login_joinBt:
                // JoinActivity is started and this screen is then finished, so going back from
                // sign-up does not return to sign-in.
                Intent i = new  Intent(this.c, JoinActivity.class);
                activity.startActivity(i);
                activity.overridePendingTransition(R.anim.anim_slide_in_right,R.anim.anim_slide_out_left);
                activity.finish();
                break;

        }
    }

    /**
     * This is called from init after g and csp are built, and these three buttons are the only ids
     * onClick handles.
     */
    private void listenerRegister(){
        binding.loginCloseBt.setOnClickListener(this);
        binding.lgoinLoginBt.setOnClickListener(this);
        binding.loginJoinBt.setOnClickListener(this);
    }
}
