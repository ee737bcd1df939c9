/*
 * Checks that each button on the bottom bar, the content top bar, the Top fragment's bar and the
 * sub top bar starts the expected activity. It clicks real views in Robolectric-built activities
 * and pops the next started intent with MainActivityTest.started. Runs.server comes first in each
 * test so that requests made while the screens load go to the local VoteServer. A Globar is built
 * only to read the expected URLs. Each call to started consumes one queued intent, so every click
 * is checked before the next click.
 */
package com.veltanor.kori_world;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.veltanor.kori_world.modules.common.Custom_SharedPreferences;
import com.veltanor.kori_world.modules.common.Globar;
import com.veltanor.kori_world.views.BoothList;
import com.veltanor.kori_world.views.ContentsActivity;
import com.veltanor.kori_world.views.GlanceActivity;
import com.veltanor.kori_world.views.LoginActivity;
import com.veltanor.kori_world.views.MainActivity;
import com.veltanor.kori_world.views.MenuActivity;
import com.veltanor.kori_world.views.Top;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static com.veltanor.kori_world.MainActivityTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 6: the 2019 bottom bar and the top, content top and sub top bars open their screens. */
@RunWith(RobolectricTestRunner.class)
public class BarsTest {

    @Test
    public void bottomBarButtonsOpenTheirScreens() {
        Runs.server();
        MainActivityTest.grantAll();
        AppCompatActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Globar g = new Globar(main);

        main.findViewById(R.id.home).performClick();
        // Home carries REORDER_TO_FRONT, so an existing MainActivity is brought forward rather
        // than a second one being stacked on it.
        assertTrue((started(main, MainActivity.class).getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);
        main.findViewById(R.id.search).performClick();
        assertEquals(g.urls.get("search"), started(main, ContentsActivity.class).getStringExtra("paramUrl"));
        main.findViewById(R.id.now).performClick();
        assertEquals(g.urls.get("now"), started(main, ContentsActivity.class).getStringExtra("paramUrl"));
        main.findViewById(R.id.fav).performClick();
        started(main, LoginActivity.class);
        // The login state is read when fav is clicked, not when the screen is built: storing
        // isLogin while the same activity is alive switches fav from the login screen to the
        // mySchedule page.
        new Custom_SharedPreferences(main).put("isLogin", true);
        main.findViewById(R.id.fav).performClick();
        assertEquals(g.urls.get("mySchedule"), started(main, ContentsActivity.class).getStringExtra("paramUrl"));
        main.findViewById(R.id.barcode).performClick();
        started(main, BoothList.class);
        main.findViewById(R.id.program).performClick();
        started(main, GlanceActivity.class);
    }

    @Test
    public void topBarsOpenTheirScreensAndBackCloses() {
        Runs.server();
        Intent open = new Intent().putExtra("paramUrl", "/bbs/list.php").putExtra("title", "Notice");
        AppCompatActivity page = Robolectric.buildActivity(ContentsActivity.class, open).setup().get();
        Globar g = new Globar(page);

        // Content top bar: menu and logo (home); its search stays hidden.
        assertEquals(Globar.CONTENT_TITLE, ((TextView) page.findViewById(R.id.ctop_logo)).getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.top_search).getVisibility());
        page.findViewById(R.id.ctop_menu).performClick();
        assertTrue((started(page, MenuActivity.class).getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);
        page.findViewById(R.id.ctop_logo).performClick();
        assertTrue((started(page, MainActivity.class).getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);

        // Top bar (views.Top, which no 2019 screen hosts): menu, search, calendar.
        page.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_C_Top, new Top()).commit();
        ShadowLooper.idleMainLooper();
        page.findViewById(R.id.top_menu).performClick();
        started(page, MenuActivity.class);
        page.findViewById(R.id.top_search).performClick();
        assertEquals(g.urls.get("search"), started(page, ContentsActivity.class).getStringExtra("paramUrl"));
        page.findViewById(R.id.top_cal).performClick();
        started(page, GlanceActivity.class);

        // Sub top bar: the title, and back closes the page.
        assertEquals("Notice", ((TextView) page.findViewById(R.id.sub_top_logo)).getText().toString());
        page.findViewById(R.id.sub_top_back).performClick();
        // Back starts nothing; it only finishes the page.
        assertTrue(page.isFinishing());
    }
}
