/*
 * Thin host for the join screen: it inflates the data-bound layout, registers itself as the
 * binding's join variable and passes both to JoinViewModel.
 */
package com.veltanor.kori_world.views;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.veltanor.kori_world.R;
import com.veltanor.kori_world.databinding.ActivityJoinBinding;
import com.veltanor.kori_world.viewmodels.JoinViewModel;

/**
 * 2019 join screen; the view model checks consent and fields, registers and closes it.
 */
public class JoinActivity extends AppCompatActivity {
    ActivityJoinBinding binding;
    JoinViewModel jvm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_join);
        binding.setJoin(this);
        // The activity fills both trailing constructor arguments; the view model does all the work
        // from here on.
        jvm = new JoinViewModel(binding, this, this);
    }
}
