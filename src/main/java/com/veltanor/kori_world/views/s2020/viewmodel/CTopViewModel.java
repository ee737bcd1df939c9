/*
 * Controls the content-page top bar. It sets the bar's title from a class-level constant, shows or
 * hides the search button by the isSearch flag, and routes clicks. Menu opens the menu screen
 * sliding in from the left, the logo returns to the main screen with activities above it cleared,
 * and search opens ContentsActivity with the "search" URL from the helper's map.
 */
package com.veltanor.kori_world.views.s2020.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.veltanor.kori_world.R;
import com.veltanor.kori_world.databinding.S2020FragmentContentTopBinding;
import com.veltanor.kori_world.views.s2020.Globar;
import com.veltanor.kori_world.views.s2020.S2020Main;
import com.veltanor.kori_world.views.s2020.S2020MenuActivity;
import com.veltanor.kori_world.views.s2020.views.ContentsActivity;

public class CTopViewModel implements View.OnClickListener {

    private S2020FragmentContentTopBinding binding;
    private Context c;
    private Globar g;
    private boolean isSearch;

    /**
     * The context must be an Activity, because onClick casts it.
     */
    public CTopViewModel(S2020FragmentContentTopBinding binding, Context c, boolean isSearch) {
        this.binding = binding;
        this.c = c;
        this.isSearch = isSearch;
        init();
    }

    private void listenerRegister() {
        binding.ctopMenu.setOnClickListener(this);
        binding.ctopLogo.setOnClickListener(this);
        binding.topSearch.setOnClickListener(this);
    }

    public void init() {
        g = new Globar(c);
        listenerRegister();

        // The title comes from a static field, not from a constructor argument, so every instance
        // shows the same text.
        binding.ctopLogo.setText(Globar.CONTENT_TITLE);

        // Visible is set first and then overridden, so the button always ends in the state
        // isSearch asks for.
        binding.topSearch.setVisibility(View.VISIBLE);
        if (!isSearch) {
            binding.topSearch.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        Activity c=(Activity)this.c;

        switch (view.getId()) {
            case R.id.ctop_menu :    // 메뉴.
                Intent iv = new Intent(this.c, S2020MenuActivity.class);
                // CLEAR_TOP reuses an existing menu screen in the task rather than stacking
                // another.
                iv.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                c.startActivity(iv);
                // An exit animation of 0 leaves the current screen still while the menu slides in
                // from the left.
                c.overridePendingTransition(R.anim.anim_slide_in_left, 0);
                break;

            case R.id.ctop_logo:    // 로고
                Intent iv1 = new Intent(this.c, S2020Main.class);
                // The logo has no transition override, so the main screen uses the default
                // animation.
                iv1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                c.startActivity(iv1);
                break;

            case R.id.top_search : // 검색.
                Intent iv2 = new Intent(this.c, ContentsActivity.class);
                iv2.putExtra("paramUrl", g.urls.get("search"));
                c.startActivity(iv2);
                c.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
                break;

            default:
                break;
        }
    }
}
