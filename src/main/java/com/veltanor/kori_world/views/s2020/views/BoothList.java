/*
 * Inflates s2020_activity_booth_list with data binding, binds this activity as the booth variable,
 * and hands the binding, this activity twice and the isInfo flag to BoothListViewModel.
 */
package com.veltanor.kori_world.views.s2020.views;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.veltanor.kori_world.R;
import com.veltanor.kori_world.databinding.S2020ActivityBoothListBinding;
import com.veltanor.kori_world.views.s2020.viewmodel.BoothListViewModel;

public class BoothList extends AppCompatActivity {
    BoothListViewModel bvm;
    S2020ActivityBoothListBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.s2020_activity_booth_list);
        binding.setBooth(this);
        Log.d("isInfo",getIntent().getBooleanExtra("isInfo",false)+"_"+"dddd");
        // isInfo defaults to false when the starting intent has no such extra; CameraAcitivity
        // sets it to true.
        bvm = new BoothListViewModel(binding,this,this ,getIntent().getBooleanExtra("isInfo",false));
    }
}
