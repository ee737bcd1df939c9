/*
 * Thin host for the login screen: the data-bound layout is inflated, the activity becomes the
 * binding's login variable, and LoginViewModel receives both.
 */
package com.veltanor.kori_world.views;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.veltanor.kori_world.R;
import com.veltanor.kori_world.databinding.ActivityLoginBinding;
import com.veltanor.kori_world.viewmodels.LoginViewModel;

/**
 * 2019 login screen; the view model checks the fields, logs in and closes it.
 */
public class LoginActivity extends AppCompatActivity {
    ActivityLoginBinding binding;
    LoginViewModel lvm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        binding.setLogin(this);
        // Created only after the binding is fully set, so the view model starts with a ready
        // layout.
        lvm = new LoginViewModel(binding, this, this);
    }
}
