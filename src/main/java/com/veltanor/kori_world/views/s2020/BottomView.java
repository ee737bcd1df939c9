/*
 * Builds a six-button bottom navigation bar inside a host activity's FrameLayout and sends each
 * tap to a screen. The constructor finds the parent by id and inflates the bar into it, and this
 * object then handles clicks for all six buttons. The second button toggles: one tap flips its
 * icon to a white close icon and opens the program popup, and the next tap flips it back. The web
 * tabs open the Web activity with a page URL (Global's mainUrl plus a list.php tab query) and a
 * title, and the last tab first checks a stored login flag.
 */
package com.veltanor.kori_world.views.s2020;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.veltanor.kori_world.R;
import com.veltanor.kori_world.modules.common.Custom_SharedPreferences;
import com.veltanor.kori_world.views.s2020.views.BoothList;
import com.veltanor.kori_world.views.s2020.views.S2020ProgramPop;

public class BottomView implements View.OnClickListener{
    private int ParentID;
    private LayoutInflater inflater;
    private Activity activity;
    private Context context;

    private FrameLayout parent;

    private int imgW=0, imgH=0;
    Custom_SharedPreferences csp;

    private ImageView bt2Img;
    private TextView bt2Txt;

    /**
     * True while button 2 shows the close icon. onClick sets it after launching the popup, and
     * resetImg clears it.
     */
    private boolean isChange;

    private Global global;


    /**
     * ParentID must name a FrameLayout already in the activity's content view, because init casts
     * that view and inflates the bar into it.
     */
    public BottomView(LayoutInflater inflater, int ParentID, Context context, Activity activity){
        this.inflater = inflater;
        this.ParentID = ParentID;
        this.context = context;
        this.activity = activity;

        init();
        isChange=false;
    }

    private void init() {
        this.parent = (FrameLayout)activity.findViewById(ParentID);
        // With attachToRoot set to true, inflate returns the parent itself, so the lookups below
        // search everything inside the parent.
        View v = inflater.inflate(R.layout.s2020_bottom_view, parent, true);

        v.findViewById(R.id.bottomBt1).setOnClickListener(this);
        v.findViewById(R.id.bottomBt2).setOnClickListener(this);
        v.findViewById(R.id.bottomBt3).setOnClickListener(this);
        v.findViewById(R.id.bottomBt4).setOnClickListener(this);
        v.findViewById(R.id.bottomBt5).setOnClickListener(this);
        v.findViewById(R.id.bottomBt6).setOnClickListener(this);

        csp = new Custom_SharedPreferences(context);

        bt2Img = v.findViewById(R.id.foot2_img);
        bt2Txt = v.findViewById(R.id.foot2_txt);

        parent.setBackgroundColor(Color.parseColor("#ffffff"));

        global = new Global();
    }
    /**
     * Makes a flip effect: the icon shrinks horizontally from scale 1 to 0, then on end it swaps
     * to the close drawable, is tinted white, hides its label and grows back from 0 to 1. It does
     * not touch isChange, so the caller must set the flag.
     */
    public void changeImg(){
        ObjectAnimator oa1 = ObjectAnimator.ofFloat(bt2Img, "scaleX", 1f, 0f);
        ObjectAnimator oa2 = ObjectAnimator.ofFloat(bt2Img, "scaleX", 0f, 1f);
        oa1.setInterpolator(new DecelerateInterpolator());
        oa2.setInterpolator(new AccelerateDecelerateInterpolator());
        oa1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                bt2Img.setImageResource(R.drawable.list_close);
                bt2Img.setColorFilter(Color.WHITE);
                bt2Txt.setVisibility(View.GONE);
                oa2.start();
            }
        });
        oa1.start();
        oa1.setDuration(100);
    }

    /**
     * Reverses changeImg's flip, restoring the original drawable, removing the tint and showing
     * the label again.
     */
    public void resetImg(){
        // Calls made while the icon is already in its original state return here and do nothing.
        if(!isChange) return;
        ObjectAnimator oa1 = ObjectAnimator.ofFloat(bt2Img, "scaleX", 1f, 0f);
        ObjectAnimator oa2 = ObjectAnimator.ofFloat(bt2Img, "scaleX", 0f, 1f);
        oa1.setInterpolator(new DecelerateInterpolator());
        oa2.setInterpolator(new AccelerateDecelerateInterpolator());
        oa1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                bt2Img.setImageResource(R.drawable.s2020_foot_ico2);
                bt2Img.clearColorFilter();
                bt2Txt.setVisibility(View.VISIBLE);
                oa2.start();
            }
        });
        oa1.start();
        // The flag clears as soon as the shrink starts, before the icon swap, so a tap during the
        // animation is treated as the original state.
        isChange = false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bottomBt1:
                Intent i1 = new Intent(activity, S2020Main.class);
                // CLEAR_TOP lets an existing S2020Main instance come to the front, and the
                // activities stacked above it are finished.
                i1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.startActivity(i1);
                activity.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
                break;

            case R.id.bottomBt2:
                Log.d("isChange", isChange+"");
                // Tapping while the close icon shows only restores the icon and launches nothing.
                if(isChange){  //x 표시일때
                    resetImg();
                }else{         //원래 아이콘 일떄
                    changeImg();
                    Intent i2 = new Intent(activity, S2020ProgramPop.class);
                    activity.startActivity(i2);
                    isChange = true;
                }
                break;

            case R.id.bottomBt3:
                Intent i3 = new Intent(activity, Web.class);
                i3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Only the tab value differs between the web tabs: -1 for NOW, -3 for Search and
                // -2 for my schedule, all sharing the same list page.
                i3.putExtra("page", global.mainUrl+"/session/list.php?tab=-1");
                i3.putExtra("title", "NOW");
                activity.startActivity(i3);
                activity.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
                break;

            case R.id.bottomBt4:
                Intent i4 = new Intent(activity, Web.class);
                i4.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i4.putExtra("page", global.mainUrl+"/session/list.php?tab=-3");
                i4.putExtra("title", "Search");
                activity.startActivity(i4);
                activity.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
                break;

            case R.id.bottomBt5:
                // The booth list is a native activity, not a web page, so it takes no extras.
                Intent i5 = new Intent(activity, BoothList.class);
                i5.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(i5);
                activity.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
                break;

            case R.id.bottomBt6:
                // The login flag defaults to false, so if it was never stored the user counts as
                // logged out and is sent to Global's login flow instead.
                if(!csp.getValue("isLogin", false)){
                    global.loginMove(activity);
                }else{
                    Intent i6 = new Intent(activity, Web.class);
                    i6.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i6.putExtra("page", global.mainUrl+"/session/list.php?tab=-2");
                    i6.putExtra("title", "myschedule");
                    activity.startActivity(i6);
                    activity.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
                }
                break;
        }
    }

}
