/*
 * Wires the main header's three buttons to navigation. The constructor calls init, which builds
 * Globar and Custom_SharedPreferences from the context and registers this object as the listener
 * for menu, search and calendar. onClick then starts the matching activity from the context, which
 * must be an Activity for the cast to succeed.
 */
package com.veltanor.kori_world.viewmodels;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.veltanor.kori_world.R;
import com.veltanor.kori_world.databinding.FragmentTopBinding;
import com.veltanor.kori_world.modules.common.Custom_SharedPreferences;
import com.veltanor.kori_world.modules.common.Globar;
import com.veltanor.kori_world.views.ContentsActivity;
import com.veltanor.kori_world.views.GlanceActivity;
import com.veltanor.kori_world.views.MenuActivity;

public class TopViewModel implements View.OnClickListener{
    private FragmentTopBinding binding;
    private Context context;
    private Custom_SharedPreferences csp;
    private Globar globar;

    public TopViewModel(FragmentTopBinding binding, Context context){
        this.binding = binding;
        this.context = context;
        init();
    }

    private void listenerRegister(){
        this.binding.topMenu.setOnClickListener(this);
        this.binding.topSearch.setOnClickListener(this);
        this.binding.topCal.setOnClickListener(this);
    }


    public void init(){
        globar = new Globar(this.context);
        csp = new Custom_SharedPreferences(this.context);

        listenerRegister();
    }

    @Override
    public void onClick(View v) {
        Activity activity = (Activity)this.context;

        switch (v.getId()){
            case R.id.top_menu :
                Intent resultIntent = new Intent(this.context ,MenuActivity.class);
                // REORDER_TO_FRONT brings an existing MenuActivity instance to the top of the task
                // instead of stacking a new copy.
                resultIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                activity.startActivity(resultIntent);
                activity.overridePendingTransition(R.anim.anim_slide_in_left, 0);
                break;
            case R.id.top_search :
                Intent transIntent = new Intent(this.context, ContentsActivity.class);
                // ContentsActivity receives the URL that globar.urls holds under the "search" key,
                // passed as the "paramUrl" extra.
                transIntent.putExtra("paramUrl",globar.urls.get("search"));
                activity.startActivity(transIntent);
                activity.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
                break;
            case R.id.top_cal:
                Intent intent = new Intent(this.context, GlanceActivity.class);
                // No overridePendingTransition call follows, so the calendar screen opens with the
                // default transition, unlike the other two buttons.
                activity.startActivity(intent);

                break;
        }
    }
}
