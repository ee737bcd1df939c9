/*
 * Reuses the page logic of views.ContentsActivity and overrides only two hooks: frameSetting
 * installs the s2020 Globar and its bars, and baseFor chooses the address that relative paths are
 * joined to.
 */
package com.veltanor.kori_world.views.s2020.views;

import com.veltanor.kori_world.R;
import com.veltanor.kori_world.views.s2020.Globar;

/**
 * Web page screen of the 2020 guide: the 2019 screen with the 2020 bars and Globar. Relative
 * "content" pages resolve against Global.contentUrl. Callers send the title as "title" (the menu
 * children also as "gubun", the same text).
 */
public class ContentsActivity extends com.veltanor.kori_world.views.ContentsActivity {

    @Override
    protected void frameSetting(String title) {
        setContentView(R.layout.activity_contents);
        Globar g2020 = new Globar(this);
        // Stored in the inherited g so that baseFor below uses the s2020 baseUrl.
        g = g2020;
        g2020.addFragment_Content_TopV(this, false);
        // Without a title the sub top bar is left out.
        if (title != null) {
            g2020.addFragment_Sub_TopV(this, title, false);
        }
        g2020.addFragment_Content_BottomV(this, false);
    }

    @Override
    protected String baseFor(boolean content) {
        // contentUrl ends with "/" and the menu paths start with one.
        return content ? global.contentUrl.replaceAll("/$", "") : g.baseUrl;
    }
}
