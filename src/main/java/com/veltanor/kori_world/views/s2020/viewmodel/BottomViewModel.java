/*
 * Handles the bottom navigation bar. The constructor creates the helper and preferences objects,
 * then attaches this object as click listener to six buttons. Search, now and favourites open
 * ContentsActivity with a URL taken from the helper's url map; home, barcode and program open
 * their own activities. Favourites first checks the stored login flag and diverts to login when it
 * is unset.
 */
package com.veltanor.kori_world.views.s2020.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.veltanor.kori_world.R;
import com.veltanor.kori_world.databinding.FragmentBottomBinding;
import com.veltanor.kori_world.modules.common.Custom_SharedPreferences;
import com.veltanor.kori_world.modules.common.Globar;
import com.veltanor.kori_world.views.BoothList;
import com.veltanor.kori_world.views.GlanceActivity;
import com.veltanor.kori_world.views.MainActivity;
import com.veltanor.kori_world.views.s2020.views.ContentsActivity;

public class BottomViewModel implements View.OnClickListener {
    private FragmentBottomBinding binding;
    private Context c;
    private Globar g;
    private Custom_SharedPreferences csp;

    /**
     * The context must be an Activity, because onClick casts it on every click.
     */
    public BottomViewModel(FragmentBottomBinding binding, Context c) {
        this.binding = binding;
        this.c = c;
        init();
    }

    private void listenerRegister() {
        binding.home.setOnClickListener(this);
        binding.search.setOnClickListener(this);
        binding.now.setOnClickListener(this);
        binding.fav.setOnClickListener(this);
        binding.barcode.setOnClickListener(this);
        binding.program.setOnClickListener(this);
    }

    public void init() {
        g = new Globar(c);
        csp = new Custom_SharedPreferences(c);
        listenerRegister();
    }

    @Override
    public void onClick(View view) {
        // The cast is needed for overridePendingTransition. A context that is not an Activity
        // throws ClassCastException here.
        Activity c=(Activity)this.c;
        switch (view.getId()) {
            case  R.id.home :    // 메인.
                Intent iv = new Intent(this.c, MainActivity.class);
                // CLEAR_TOP closes any screens above an existing MainActivity in the task instead
                // of stacking another copy.
                iv.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                c.startActivity(iv);
                break;

            case R.id.search : // 검색.
                Intent iv1 = new Intent(this.c, ContentsActivity.class);
                iv1.putExtra("paramUrl", g.urls.get("search"));
                c.startActivity(iv1);
                // The slide animation applies to the launch just made, so it must follow
                // startActivity.
                c.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
                break;

            case R.id.now:    // 지금
                Intent iv2 = new Intent(this.c, ContentsActivity.class);
                iv2.putExtra("paramUrl", g.urls.get("now"));
                c.startActivity(iv2);
                c.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
                break;

            case R.id.barcode :
                Intent iv3 = new Intent(this.c, BoothList.class);
                this.c.startActivity(iv3);
                c.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
                break;

            case R.id.fav : // 나의 관심사.
                // When logged out, the user goes to login and the method returns, so no content
                // screen opens.
                if (!csp.getValue("isLogin", false)) {
                    g.loginMove(c);
                    return;
                }
                Intent iv4 = new Intent(this.c, ContentsActivity.class);
                iv4.putExtra("paramUrl", g.urls.get("mySchedule"));
                c.startActivity(iv4);
                c.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
                break;

            case R.id.program:
                // There is no transition override here, so the default animation is used.
                Intent iv5 = new Intent(this.c, GlanceActivity.class);
                this.c.startActivity(iv5);
                break;

            default:
                break;
        }
    }
}
