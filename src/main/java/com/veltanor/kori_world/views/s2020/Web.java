/*
 * Subclass of the s2020 ContentsActivity that swaps in its own layout and the TopView and
 * BottomView bars in frameSetting, and takes its address from the page extra rather than from a
 * menu path.
 */
package com.veltanor.kori_world.views.s2020;

import com.veltanor.kori_world.R;
import com.veltanor.kori_world.views.s2020.views.ContentsActivity;

/**
 * Web page of the 2020 bottom bar and menu (NOW, Search, My Schedule, attendance): extras "page"
 * (absolute address) and "title", with TopView and BottomView around the page.
 */
public class Web extends ContentsActivity {
    private BottomView bottomView;

    @Override
    protected void frameSetting(String title) {
        setContentView(R.layout.s2020_web);
        g = new Globar(this);
        // A null title becomes "" before it reaches TopView.
        new TopView(this, this, getLayoutInflater(), R.id.top, title == null ? "" : title);
        // Kept in a field because onResume resets it each time the screen returns.
        bottomView = new BottomView(getLayoutInflater(), R.id.bottom, this, this);
    }

    @Override
    protected String pageUrl() {
        return urlSetting(getIntent().getStringExtra("page"), false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from the program popup: button 2 shows its icon again.
        bottomView.resetImg();
    }
}
