/*
 * Sets up the settings screen with data binding. It exposes this activity to the layout as its
 * "setting" variable, so layout events can call settingChange, which passes the given string on to
 * the SettingViewModel created in onCreate.
 */
package com.veltanor.kori_world.views.s2020.views;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.veltanor.kori_world.R;
import com.veltanor.kori_world.databinding.S2020ActivitySettingBinding;
import com.veltanor.kori_world.views.s2020.viewmodel.SettingViewModel;

public class SettingActivity extends AppCompatActivity {
    S2020ActivitySettingBinding binding;
    SettingViewModel svm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.s2020_activity_setting);
        // Done in onCreate before svm is assigned. A settingChange call that arrives before the
        // next line runs would find svm null.
        binding.setSetting(this);
        svm = new SettingViewModel(binding, this, this);
    }

    public void settingChange(String gubun){
        svm.settingChange(gubun);
    }
}
