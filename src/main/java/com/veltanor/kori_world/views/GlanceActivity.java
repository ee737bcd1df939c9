/*
 * Hosts the program-at-a-glance screen. The layout is inflated through data binding, the activity
 * becomes the binding's glance variable, and GlanceViewModel takes over from there. The activity's
 * only logic of its own is sending the back key into the embedded WebView.
 */
package com.veltanor.kori_world.views;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.veltanor.kori_world.R;
import com.veltanor.kori_world.databinding.S2020ActivityGlanceBinding;
import com.veltanor.kori_world.views.s2020.viewmodel.GlanceViewModel;

/**
 * Program at a glance: the view model adds the bars, fetches the tabs and drives the web page.
 */
public class GlanceActivity extends AppCompatActivity {
    S2020ActivityGlanceBinding binding;
    GlanceViewModel gvm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.s2020_activity_glance);
        binding.setGlance(this);
        gvm = new GlanceViewModel(binding, this, this);
    }

    /**
     * Back closes the screen normally only when the WebView has no earlier page.
     */
    @Override
    public void onBackPressed() {
        // Back steps through the page's history first, like the page's own back.php link.
        if (binding.glanceWebview.canGoBack())
            binding.glanceWebview.goBack();
        else
            super.onBackPressed();
    }
}
