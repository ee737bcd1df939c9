/*
 * Runs the top bar of content screens. The menu button slides in the menu screen, the title
 * returns to the main screen, and an optional search button opens search content. The
 * constructor's isSearch flag decides whether the search button shows. The Context must be an
 * Activity, since onClick casts it.
 */
package com.veltanor.kori_world.viewmodels;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.veltanor.kori_world.R;
import com.veltanor.kori_world.databinding.FragmentContentTopBinding;
import com.veltanor.kori_world.modules.common.Globar;
import com.veltanor.kori_world.views.ContentsActivity;
import com.veltanor.kori_world.views.MainActivity;
import com.veltanor.kori_world.views.MenuActivity;

/**
 * Top bar for content screens.
 */
public class CTopViewModel implements View.OnClickListener {
    private Globar g;
    private FragmentContentTopBinding binding;
    private Context c;
    private boolean isSearch;
    private void listenerRegister () {
        binding.ctopMenu.setOnClickListener(this);
        binding.ctopLogo.setOnClickListener(this);
        binding.topSearch.setOnClickListener(this);
    }

    public void init () {
        g = new Globar(c);
        listenerRegister();
        // The title text comes from a shared Globar constant, so it is the same on every content
        // screen.
        binding.ctopLogo.setText(Globar.CONTENT_TITLE);
        // Made visible first so each init resets the view, then hidden when search is not wanted.
        binding.topSearch.setVisibility(View.VISIBLE);
        if (!isSearch) {
            binding.topSearch.setVisibility(View.GONE);
        }
    }

    public CTopViewModel(FragmentContentTopBinding binding, Context c, boolean isSearch) {
        this.binding = binding;
        this.c = c;
        this.isSearch = isSearch;
        init();
    }

    @Override
    public void onClick(View v) {
        Activity activity = (Activity)c;
        switch (v.getId()) {
            case R.id.ctop_menu:
                Intent menu = new Intent(c, MenuActivity.class);
                // Menu and logo both use REORDER_TO_FRONT, so an existing menu or main screen is
                // brought forward instead of duplicated.
                menu.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                activity.startActivity(menu);
                activity.overridePendingTransition(R.anim.anim_slide_in_left, 0);
                break;
            case R.id.ctop_logo:
                Intent logo = new Intent(c, MainActivity.class);
                logo.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                activity.startActivity(logo);
                break;
            case R.id.top_search:
                Intent search = new Intent(c, ContentsActivity.class);
                // The search page URL comes from the Globar helper's url map under "search".
                search.putExtra("paramUrl", g.urls.get("search"));
                activity.startActivity(search);
                activity.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
                break;
        }
    }
}
