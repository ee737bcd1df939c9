/*
 * Shows a popup screen of five program buttons plus a back control, all handled by one click
 * listener. Each button opens either GlanceActivity, given a title extra, or ContentsActivity,
 * given a relative "paramUrl" path. The new screen slides in from the right. The popup then closes
 * itself, so after any click it no longer sits in the back stack.
 */
package com.veltanor.kori_world.views.s2020.views;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

import com.veltanor.kori_world.R;
import com.veltanor.kori_world.views.s2020.GlanceActivity;

public class S2020ProgramPop extends AppCompatActivity implements View.OnClickListener{
    LinearLayout back;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_s2020_program_pop);
        // The back view matches no case in onClick, so clicking it starts nothing and only reaches
        // finish().
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.s2020_main_popBt1).setOnClickListener(this);
        findViewById(R.id.s2020_main_popBt2).setOnClickListener(this);
        findViewById(R.id.s2020_main_popBt3).setOnClickListener(this);
        findViewById(R.id.s2020_main_popBt4).setOnClickListener(this);
        findViewById(R.id.s2020_main_popBt5).setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Stays null when the clicked id matches no case, as with the back view.
        Intent intent = null;
        switch (v.getId()){
            case R.id.s2020_main_popBt5:
                intent = new Intent(this, ContentsActivity.class);
                // The extra is a path with a query string, not a full URL. Buttons 2 to 4 differ
                // only in the tab number (210, 211, 212).
                intent.putExtra("paramUrl", "/session/category.php?code=icorl2020");
                startActivity(intent);
                // Called right after startActivity so that the slide animation is used for this
                // transition instead of the default one.
                overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
                break;
            case R.id.s2020_main_popBt1:
                intent = new Intent(this, GlanceActivity.class);
                intent.putExtra("title", "Program at a Glance");
                startActivity(intent);
                overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
                break;
            case R.id.s2020_main_popBt2:
                intent = new Intent(this, ContentsActivity.class);
                intent.putExtra("paramUrl", "/session/list.php?tab=210");
                startActivity(intent);
                overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
                break;
            case R.id.s2020_main_popBt3:
                intent = new Intent(this, ContentsActivity.class);
                intent.putExtra("paramUrl", "/session/list.php?tab=211");
                startActivity(intent);
                overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
                break;
            case R.id.s2020_main_popBt4:
                intent = new Intent(this, ContentsActivity.class);
                intent.putExtra("paramUrl", "/session/list.php?tab=212");
                startActivity(intent);
                overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
                break;


        }
        // Runs for every click, whether or not an activity was started, which closes the popup.
        finish();

    }
}
