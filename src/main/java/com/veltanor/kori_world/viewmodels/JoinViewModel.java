/*
 * Collects a sign-up form, checks that the consent toggle is on and that each text field is
 * non-empty, then posts the form to the server's "login" endpoint with type "2". The constructor
 * stores the binding, activity and context and then runs init, which builds the Globar helper and
 * the preferences wrapper before it registers click listeners. The consent flag is shared state:
 * onClick flips it and join reads it first. On a "Y" answer the returned regist_sid and a
 * logged-in flag are saved to preferences and the activity is closed.
 */
package com.veltanor.kori_world.viewmodels;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.veltanor.kori_world.R;
import com.veltanor.kori_world.databinding.ActivityJoinBinding;
import com.veltanor.kori_world.modules.common.Custom_SharedPreferences;
import com.veltanor.kori_world.modules.common.Globar;

import org.json.JSONObject;

public class JoinViewModel implements View.OnClickListener{

    private Activity activity;
    private Context c;
    ActivityJoinBinding binding;
    private Globar g;
    Custom_SharedPreferences csp;

    /**
     * Starts false, so join is refused until the consent row has been tapped once, and each later
     * tap flips it back.
     */
    boolean isCheck = false;

    public JoinViewModel(ActivityJoinBinding binding, Activity activity, Context c){
        this.binding = binding;
        this.activity = activity;
        this.c = c;
        init();
    }

    private void registObjs(){
        binding.joinBt.setOnClickListener(this);
        binding.joinCheck.setOnClickListener(this);
    }

    private void init(){
        g = new Globar(c);
        csp = new Custom_SharedPreferences(c);
        // Listeners are registered only after g and csp exist, so no click handler can reach them
        // while they are still null.
        registObjs();
    }

    private void join(){
        // The checks run in this order, and only the first one that fails shows an alert; for
        // example, with consent on and office empty, only the office prompt appears and the name
        // is not examined. No request is sent unless every check passes.
        if(!isCheck){
            g.baseAlertMessage("Alert","동의버튼을 눌러주세요.");
        }else if(binding.joinOffice.getText().toString().equals("")){
            g.baseAlertMessage("Alert","소속을 입력해주세요.");
        }else if(binding.joinName.getText().toString().equals("")){
            g.baseAlertMessage("Alert","이름을 입력해주세요");
        }else if(binding.joinSpot.getText().toString().equals("")){
            g.baseAlertMessage("Alert","직을 입력해주세요");
        }else if(binding.joinPhone.getText().toString().equals("")){
            g.baseAlertMessage("Alert","휴대폰번호를 입력해주세요");
        }else{
            // The same endpoint serves sign-in with type "1" in LoginViewModel, and type "2" marks
            // this request as a sign-up; deviceid falls back to an empty string when none is
            // stored.
            AndroidNetworking.post(g.baseUrl+g.urls.get("login"))
                    .addQueryParameter("deviceid",csp.getValue("deviceid",""))
                    .addQueryParameter("code",g.code)
                    .addQueryParameter("type","2")
                    .addQueryParameter("office",binding.joinOffice.getText().toString())
                    .addQueryParameter("name",binding.joinName.getText().toString())
                    .addQueryParameter("postion",binding.joinSpot.getText().toString())
                    .addQueryParameter("mobile",binding.joinPhone.getText().toString())
                    .setPriority(Priority.LOW)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject object) {
                            Log.d("object_s","+"+object+"_1");
                            // getString throws when "rows" or "regist_sid" is absent, and the
                            // catch then shows the exception text.
                            try{
                                if(object.getString("rows").equals("Y")){
                                    csp.put("sid",object.getString("regist_sid"));
                                    csp.put("isLogin",true);
                                    // sid and isLogin are written before finishing, so whatever
                                    // screen resumes can already read them.
                                    activity.finish();
                                }else{
                                    g.baseAlertMessage("알림","정보를 확인해주세요.");
                                }
                            }catch (Exception e){
                                g.baseAlertMessage("Error1",e.toString());
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            // Network and HTTP failures arrive here instead of in onResponse, and
                            // the error detail is shown.
                            g.baseAlertMessage("Error2",anError.getErrorDetail());
                        }
                    });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.join_check:
                if(isCheck){
                    isCheck = false;
                    binding.joinCheckImg.setImageResource(R.drawable.check_off);
                }else{
                    isCheck = true;
                    binding.joinCheckImg.setImageResource(R.drawable.check_on);
                }
                break;
            case R.id.join_bt:
                join();
                break;
        }
    }
}
