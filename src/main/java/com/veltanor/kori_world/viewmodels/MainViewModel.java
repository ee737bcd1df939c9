/*
 * Wires up the main screen and routes taps from its grid and buttons to other screens. The
 * constructor stores the binding, context and activity, then init creates the helpers, attaches
 * the bottom fragment, registers this object as the listener for the grid and four buttons, and
 * sets the grid adapter. onClick and onItemClick start the chosen activity; grid positions decide
 * which extras and which URL from globar.mainUrls are passed. tokenResume saves the current
 * Firebase token and sends it to the server on a background thread, reporting failure through
 * customHandler.
 */
package com.veltanor.kori_world.viewmodels;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.veltanor.kori_world.R;
import com.veltanor.kori_world.databinding.ActivityMainBinding;
import com.veltanor.kori_world.model.MessageDTO;
import com.veltanor.kori_world.modules.adapters.CustomGridViewAdapter;
import com.veltanor.kori_world.modules.common.CustomHandler;
import com.veltanor.kori_world.modules.common.Custom_SharedPreferences;
import com.veltanor.kori_world.modules.common.Globar;
import com.veltanor.kori_world.views.BoothList;
import com.veltanor.kori_world.views.ContentsActivity;
import com.veltanor.kori_world.views.GlanceActivity;
import com.veltanor.kori_world.views.MenuActivity;
import com.veltanor.kori_world.views.PhotoActivity;
import com.veltanor.kori_world.views.VotingActivity;

public class MainViewModel implements View.OnClickListener, AdapterView.OnItemClickListener {

    private ActivityMainBinding binding;
    private Globar globar;
    private Custom_SharedPreferences csp;
    private Context context;
    private Activity activity;
    private CustomHandler customHandler;
    private String notiStr;
    private int newNotiSid;


    public MainViewModel(ActivityMainBinding binding, Context context, Activity activity) {
        this.binding = binding;
        this.context = context;
        this.activity = activity;
        // init runs inside the constructor so globar, csp and customHandler exist before any
        // listener fires or tokenResume is called.
        init();
    }
    //init
    private void init(){

        globar = new Globar(context);
        csp = new Custom_SharedPreferences(context);
        customHandler = new CustomHandler(context);
        globar.addFragment_BottomV(context);

        listenerRegister();

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final CustomGridViewAdapter customAdapter = new CustomGridViewAdapter(context,inflater);
        binding.mainGrid.setAdapter(customAdapter);

        //token 동적 로딩
        FirebaseInstanceId.getInstance().getToken();

    }

    //listener
    private void listenerRegister(){

        binding.mainGrid.setOnItemClickListener(this);
        binding.mainMenuBt.setOnClickListener(this);
        binding.boothCamera.setOnClickListener(this);
        binding.mainNotice.setOnClickListener(this);
        binding.mainGlance.setOnClickListener(this);

    }

    //token 부활
    public void tokenResume(){
        //token 동적 로딩
        if(FirebaseInstanceId.getInstance().getToken()!=null) {
            // The token is cached under "token" only when non-null; when it is null nothing is
            // stored and no request is sent.
            csp.put("token", FirebaseInstanceId.getInstance().getToken());


            Thread thread = new Thread() {
                @Override
                public void run() {
                    super.run();
                    // The message is obtained before the try so the catch can fill it; it is sent
                    // only on failure, with what set to 1 and a MessageDTO holding a text and the
                    // exception string.
                    Message msg = customHandler.obtainMessage();
                    try {
                        // The query joins the stored deviceid (empty string when absent), the
                        // fixed device=android, globar.code and the token as they are.
                        String url = globar.baseUrl + globar.urls.get("setToken") + "?deviceid=" + csp.getValue("deviceid", "") + "&device=android" + "&code="+globar.code+"&token=" + FirebaseInstanceId.getInstance().getToken();
                        // The parser's result is not used here; only an exception leads to a
                        // message.
                        globar.getParser(url);

                    } catch (Exception e1) {
                        msg.obj = new MessageDTO("Failed to fetch data.(Token Error)", e1.toString());
                        msg.what = 1;
                        customHandler.sendMessage(msg);
                    }
                }
            };
            // The request runs on its own thread because Android forbids network calls on the main
            // thread.
            thread.start();
        }
    }


    @Override
    public void onClick(View v) {

        Intent intent=null;
        // Each matched id starts an activity and then sets its transition; any other id does
        // nothing.
        switch(v.getId()){
            case R.id.booth_camera:
                intent = new Intent(context, BoothList.class);
                context.startActivity(intent);
                activity.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
                break;

            case R.id.main_menuBt:
                intent = new Intent(context, MenuActivity.class);
                // REORDER_TO_FRONT brings an existing MenuActivity forward instead of stacking a
                // new one; it slides in from the left with no exit animation.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                context.startActivity(intent);
                activity.overridePendingTransition(R.anim.anim_slide_in_left, 0);

                break;

            case R.id.main_notice:
                intent = new Intent(context, ContentsActivity.class);
                intent.putExtra("paramUrl", globar.urls.get("notice"));
                context.startActivity(intent);
                activity.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
                break;

            case R.id.main_glance:
                intent = new Intent(context, GlanceActivity.class);
                context.startActivity(intent);
                activity.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
                break;

            default:
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast requires the context passed to the constructor to be an Activity.
        Activity target = (Activity)context;
        Intent intent = new Intent(context, ContentsActivity.class);

        // Positions 0, 4 and 5 only add content=true and then fall through to the shared launch at
        // the end.
        if(position==0 || position==4|| position==5){
            intent.putExtra("content", true);
        }else if(position==8){
            //투표(App 전용)
            intent = new Intent(context, VotingActivity.class);
            // Voting and photo screens return before the shared launch, so they get no transition
            // override.
            intent.putExtra("isMain", true);
            target.startActivity(intent);
            return;

        }else if(position==6){
            intent = new Intent(context, PhotoActivity.class);
            intent.putExtra("choice","125");
            context.startActivity(intent);
            return;

        }else if(position==7){

            // Position 7 needs isLogin to be true (default false); otherwise an alert is shown and
            // nothing opens, and when logged in it falls through without the content extra.
            if(!csp.getValue("isLogin", false)){

                globar.loginAlertMessage("안내","로그인을 하셔야 Survey 참여가 가능합니다.",activity);
                return;
            }

        }


        // Every remaining position, for example 1, opens ContentsActivity with globar.mainUrls[1]
        // as paramUrl, so the position must be inside that array.
        intent.putExtra("paramUrl", globar.mainUrls[position]);
        context.startActivity(intent);
        target.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
    }
}
