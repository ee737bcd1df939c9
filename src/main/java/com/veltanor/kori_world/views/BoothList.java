/*
 * Hosts the booth list. It inflates the layout through data binding, exposes itself to the layout
 * as the booth variable, and hands BoothListViewModel the binding, itself as both the second and
 * third arguments, and the "isInfo" intent extra.
 */
package com.veltanor.kori_world.views;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.veltanor.kori_world.R;
import com.veltanor.kori_world.databinding.ActivityBoothListBinding;
import com.veltanor.kori_world.viewmodels.BoothListViewModel;

public class BoothList extends AppCompatActivity {
    ActivityBoothListBinding binding;
    BoothListViewModel bvm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_booth_list);
        binding.setBooth(this);

        // The "isInfo" extra is read as false when the intent lacks it, both here and in the view
        // model call.
        Log.d("isInfo", getIntent().getBooleanExtra("isInfo",false)+"_dddd");

        bvm = new BoothListViewModel(binding, this, this, getIntent().getBooleanExtra("isInfo",false));

    }


}
