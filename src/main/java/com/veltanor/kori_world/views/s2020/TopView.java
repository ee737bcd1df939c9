/*
 * Header bar inflated into an activity's FrameLayout: tapping the title returns to S2020Main and
 * the menu icon opens S2020MenuActivity, both with a left slide-in. An empty title falls back to
 * globalData.top_Title.
 */
package com.veltanor.kori_world.views.s2020;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veltanor.kori_world.R;

public class TopView implements View.OnClickListener {
    private Global globalData;
    private Context context;
    private Activity activity;
    private LayoutInflater inflater;
    private int ParentID;
    private FrameLayout parent;
    private String title;
    private TextView titleView;
    private ImageView menu;
    private LinearLayout back;

    public TopView(Context context, Activity activity, LayoutInflater inflater,int ParentID, String title) {
        this.context = context;
        this.activity = activity;
        this.inflater = inflater;
        this.ParentID = ParentID;
        this.title = title;
        init();
    }

    /**
     * title must be non-null, since equals is called on it; both the title text and the menu icon
     * route their taps to onClick.
     */
    private void idSetting() {
        parent = activity.findViewById(ParentID);
        View view = inflater.inflate(R.layout.s2020_top_view, parent, true);
        titleView = view.findViewById(R.id.title);
        menu = view.findViewById(R.id.menu);
        if(title.equals("")){
            titleView.setText(globalData.top_Title);
        }else{
            titleView.setText(title);
        }
        titleView.setOnClickListener(this);
        menu.setOnClickListener(this);
    }

    private void init() {
        // globalData must exist before idSetting, which reads top_Title from it when the title is
        // empty.
        this.globalData = new Global();
        idSetting();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // The title doubles as a home button.
            case R.id.title :
                Intent i = new Intent(activity, S2020Main.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(i);
                activity.overridePendingTransition(R.anim.anim_slide_in_left,0);
                break;
            case R.id.menu :
                Intent i1 = new Intent(activity, S2020MenuActivity.class);
                // REORDER_TO_FRONT reuses an existing menu instead of stacking another one.
                i1.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                activity.startActivity(i1);
                activity.overridePendingTransition(R.anim.anim_slide_in_left,0);
                break;
        }
    }
}
