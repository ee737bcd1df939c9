/*
 * Settings screen. It inflates the data-bound layout, places the shared content top bar and a sub
 * top bar titled "Setting" through Globar, and fills the version field with the installed app's
 * version name.
 */
package com.veltanor.kori_world.views;

import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.veltanor.kori_world.R;
import com.veltanor.kori_world.databinding.ActivitySettingBinding;
import com.veltanor.kori_world.modules.common.Globar;

/**
 * 2019 settings (MenuActivity's setting button): the top bars and the app's version name.
 */
public class SettingActivity extends AppCompatActivity {
    ActivitySettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        binding.setSetting(this);

        Globar g = new Globar(this);
        g.addFragment_Content_TopV(this, false);
        g.addFragment_Sub_TopV(this, "Setting");

        try {
            // Reads versionName from this app's own PackageInfo, requested with no extra flags
            // (0).
            binding.versionName.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // Our own package is always installed.
        }
    }
}
