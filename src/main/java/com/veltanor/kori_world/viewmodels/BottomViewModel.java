/*
 * Handles the bottom navigation bar. Each of its six buttons goes through one click handler that
 * starts the matching screen. For web content screens it passes a URL taken from the Globar
 * helper's url map. The stored login flag gates the schedule button. The Context given to the
 * constructor must be an Activity, because onClick casts it to start screens and set transitions.
 */
package com.veltanor.kori_world.viewmodels;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.veltanor.kori_world.R;
import com.veltanor.kori_world.databinding.FragmentBottomBinding;
import com.veltanor.kori_world.modules.common.Custom_SharedPreferences;
import com.veltanor.kori_world.modules.common.Globar;
import com.veltanor.kori_world.views.BoothList;
import com.veltanor.kori_world.views.ContentsActivity;
import com.veltanor.kori_world.views.GlanceActivity;
import com.veltanor.kori_world.views.MainActivity;

public class BottomViewModel implements View.OnClickListener {
    private Globar g;
    private FragmentBottomBinding binding;
    private Context c;
    private Custom_SharedPreferences csp;

    private void listenerRegister () {

        binding.home.setOnClickListener(this);
        binding.search.setOnClickListener(this);
        binding.now.setOnClickListener(this);
        binding.fav.setOnClickListener(this);
        binding.barcode.setOnClickListener(this);
        binding.program.setOnClickListener(this);

    }

    /**
     * Helpers are created before listeners are attached, so onClick never sees them unset.
     */
    public void init () {
        g = new Globar(c);
        csp = new Custom_SharedPreferences(c);
        listenerRegister();
    }

    public BottomViewModel(FragmentBottomBinding binding, Context c) {
        this.binding = binding;
        this.c = c;
        init();
    }

    @Override
    public void onClick(View v) {
        // Throws ClassCastException if the view model was built with a non-Activity context.
        Activity activity = (Activity)c;
        switch (v.getId()) {
            case R.id.home :
                Intent home = new Intent(c, MainActivity.class);
                // REORDER_TO_FRONT reuses an existing main screen rather than stacking another.
                home.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                activity.startActivity(home);
                break;
            case R.id.search:
                Intent search = new Intent(c, ContentsActivity.class);
                // The page is looked up by key in the Globar helper's url map and passed as the
                // paramUrl extra.
                search.putExtra("paramUrl", g.urls.get("search"));
                activity.startActivity(search);
                activity.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
                break;
            case R.id.now:
                Intent now = new Intent(c, ContentsActivity.class);
                now.putExtra("paramUrl", g.urls.get("now"));
                activity.startActivity(now);
                activity.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
                break;
            case R.id.fav:
                // Logged-out users are sent to login and the method returns early, so no schedule
                // screen or transition follows.
                if ( !csp.getValue("isLogin", false) ) {
                    g.loginMove(activity);
                    return;
                }
                Intent fav = new Intent(c, ContentsActivity.class);
                fav.putExtra("paramUrl", g.urls.get("mySchedule"));
                activity.startActivity(fav);
                activity.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
                break;
            case R.id.barcode:
                Intent barcode = new Intent(c, BoothList.class);
                c.startActivity(barcode);
                activity.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
                break;
            case R.id.program:
                // Opens with the default transition, unlike the other content buttons.
                Intent program = new Intent(c, GlanceActivity.class);
                c.startActivity(program);
                break;
        }
    }
}
