/*
 * Binds a sub-screen header. The constructor stores the binding, context and title, then init
 * creates a Globar, registers this object as the back control's click listener and writes the
 * title into the logo text, so tapping back closes the hosting activity.
 */
package com.veltanor.kori_world.viewmodels;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.veltanor.kori_world.R;
import com.veltanor.kori_world.databinding.FragmentSubTopBinding;
import com.veltanor.kori_world.modules.common.Globar;

public class SubTopViewModel implements View.OnClickListener{
    private FragmentSubTopBinding binding;
    private Context context;
    private Globar globar;
    private String title;

    public SubTopViewModel(FragmentSubTopBinding binding, Context context, String title){
        this.binding = binding;
        this.context = context;
        this.title = title;
        init();
    }

    private void listenerRegister(){
        this.binding.subTopBack.setOnClickListener(this);
    }


    public void init(){
        globar = new Globar(this.context);

        listenerRegister();

        this.binding.subTopLogo.setText(title);
    }

    @Override
    public void onClick(View v) {
        // The context is cast to Activity, so a non-Activity context makes this throw
        // ClassCastException; overridePendingTransition after finish makes the closing screen
        // slide in from the left with no exit animation.
        Activity activity = (Activity)this.context;

        switch (v.getId()){
            case R.id.sub_top_back :
                activity.finish();
                activity.overridePendingTransition(R.anim.anim_slide_in_left, 0);
                break;
        }
    }
}
