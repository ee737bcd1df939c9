/*
 * Inflates the sub-header layout into an activity's FrameLayout and shows the given title, hiding
 * the whole container when the title is empty.
 */
package com.veltanor.kori_world.views.s2020;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veltanor.kori_world.R;

public class SubTopView implements View.OnClickListener {
    private Context context;
    private Activity activity;
    private LayoutInflater inflater;
    private int ParentID;
    private FrameLayout parent;
    private String title;
    private TextView titleView;
    private LinearLayout back;

    public SubTopView(Context context, Activity activity, LayoutInflater inflater,int ParentID, String title) {
        this.context = context;
        this.activity = activity;
        this.inflater = inflater;
        this.ParentID = ParentID;
        this.title = title;
        init();
    }

    /**
     * title must be non-null, since equals is called on it; the layout is attached to parent at
     * once, so it shows without further calls.
     */
    private void idSetting() {
        parent = activity.findViewById(ParentID);
        View view = inflater.inflate(R.layout.s2020_subtop_view, parent, true);
        titleView = view.findViewById(R.id.title);
        if(!title.equals("")){
            titleView.setText(title);
        }else{
            parent.setVisibility(View.GONE);
        }
    }

    private void init() {
        idSetting();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
        }
    }
}
