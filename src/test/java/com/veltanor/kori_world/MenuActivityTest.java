/*
 * Drives the side menu's ExpandableListView and buttons and checks which screen each opens and
 * whether the menu then finishes. Groups expand one at a time, and groups without children act as
 * entries themselves and start a screen on click. Several actions finish the menu, so the tests
 * build a fresh menu with open after each of them. Clicks go through click, which turns a packed
 * group or child position into the flat row index the list uses. The push bell test talks to the
 * local VoteServer through Globar.getParser.
 */
package com.veltanor.kori_world;

import android.app.Activity;
import android.content.Intent;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonElement;
import com.veltanor.kori_world.modules.common.Custom_SharedPreferences;
import com.veltanor.kori_world.modules.common.Globar;
import com.veltanor.kori_world.views.BoothList;
import com.veltanor.kori_world.views.ContentsActivity;
import com.veltanor.kori_world.views.EventListActivity;
import com.veltanor.kori_world.views.GlanceActivity;
import com.veltanor.kori_world.views.LoginActivity;
import com.veltanor.kori_world.views.MainActivity;
import com.veltanor.kori_world.views.MenuActivity;
import com.veltanor.kori_world.views.PhotoActivity;
import com.veltanor.kori_world.views.SettingActivity;
import com.veltanor.kori_world.views.VotingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static com.veltanor.kori_world.MainActivityTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 7: the 2019 side menu. */
@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

    @Test
    public void groupsOpenOneAtATimeAndEveryEntryOpensItsScreen() {
        Runs.server();
        Activity menu = open();
        ExpandableListView list = menu.findViewById(R.id.listView);
        Globar g = new Globar(menu);

        clickGroup(list, 0);
        assertTrue(list.isGroupExpanded(0));
        clickGroup(list, 4);
        // Expanding group 4 collapses the open group 0, and a second click on group 4 collapses it
        // again.
        assertFalse(list.isGroupExpanded(0));
        assertTrue(list.isGroupExpanded(4));
        clickGroup(list, 4);
        assertFalse(list.isGroupExpanded(4));

        // Photo (5), Voting (7), the booth event and home leave the menu open.
        clickGroup(list, 5);
        assertEquals("125", started(menu, PhotoActivity.class).getStringExtra("choice"));
        clickGroup(list, 7);
        assertTrue(started(menu, VotingActivity.class).getBooleanExtra("isMain", false));
        menu.findViewById(R.id.menu_booth_eventBt).performClick();
        started(menu, BoothList.class);
        menu.findViewById(R.id.menu_homeImg).performClick();
        assertTrue((started(menu, MainActivity.class).getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);
        // None of the four actions above finishes the menu.
        assertFalse(menu.isFinishing());

        // A child page, and a childless group (Abstract) as its child 0; both close the menu.
        clickGroup(list, 4);
        // Group 4 is expanded again first so that its children are rows. Child 2 opens
        // linkUrl[4][2] titled About Venue with content true and finishes the menu.
        clickChild(list, 4, 2);
        Intent venue = started(menu, ContentsActivity.class);
        assertEquals(g.linkUrl[4][2], venue.getStringExtra("paramUrl"));
        assertEquals("About Venue", venue.getStringExtra("title"));
        assertTrue(venue.getBooleanExtra("content", false));
        assertTrue(menu.isFinishing());
        // The menu is already finishing, yet the childless group 2 still starts its page. It uses
        // linkUrl[2][0] as if that were its own child 0, and it adds no content extra at all.
        clickGroup(list, 2);
        Intent abstracts = started(menu, ContentsActivity.class);
        assertEquals(g.linkUrl[2][0], abstracts.getStringExtra("paramUrl"));
        assertFalse(abstracts.hasExtra("content"));

        // A new menu is needed because the previous one is finishing.
        menu = open();
        list = menu.findViewById(R.id.listView);
        clickGroup(list, 1);
        clickChild(list, 1, 0);
        started(menu, GlanceActivity.class);
        assertTrue(menu.isFinishing());

        menu = open();
        menu.findViewById(R.id.menu_settingBt).performClick();
        started(menu, SettingActivity.class);
        assertTrue(menu.isFinishing());

        menu = open();
        menu.findViewById(R.id.congresslist).performClick();
        // The event list is started with CLEAR_TOP, so any activities above an existing event list
        // are removed.
        assertTrue((started(menu, EventListActivity.class).getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(menu.isFinishing());

        menu = open();
        menu.findViewById(R.id.menu_closeBt).performClick();
        assertTrue(menu.isFinishing());
        menu = open();
        // Back, like the close button, finishes the menu.
        menu.onBackPressed();
        assertTrue(menu.isFinishing());
    }

    /** Survey needs a login; the login button leads to login, or to My Schedule once logged in. */
    @Test
    public void surveyAndLoginButtonFollowTheStoredLogin() {
        Runs.server();
        Activity menu = open();
        ExpandableListView list = menu.findViewById(R.id.listView);
        clickGroup(list, 8);
        // While logged out, group 8 starts nothing and only shows the login alert.
        assertNull(shadowOf(menu).getNextStartedActivity());
        MaterialDialog alert = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("로그인을 하셔야 Survey 참여가 가능합니다.", alert.getContentView().getText().toString());
        alert.getActionButton(DialogAction.POSITIVE).performClick();
        started(menu, LoginActivity.class);
        // Accepting the alert opens login but leaves the menu open, while the login button opens
        // login and finishes the menu.
        assertFalse(menu.isFinishing());
        menu.findViewById(R.id.menu_loginBt).performClick();
        started(menu, LoginActivity.class);
        assertTrue(menu.isFinishing());

        new Custom_SharedPreferences(menu).put("isLogin", true);
        // A fresh menu is built after isLogin is stored, and it labels the bottom button My
        // Schedule.
        menu = open();
        Globar g = new Globar(menu);
        assertEquals("My Schedule", ((TextView) menu.findViewById(R.id.menu_bottom_text)).getText().toString());
        list = menu.findViewById(R.id.listView);
        clickGroup(list, 8);
        assertEquals(g.linkUrl[8][0], started(menu, ContentsActivity.class).getStringExtra("paramUrl"));
        menu = open();
        menu.findViewById(R.id.menu_loginBt).performClick();
        // When logged in, the same button opens the mySchedule page instead of login.
        assertEquals(g.urls.get("mySchedule"), started(menu, ContentsActivity.class).getStringExtra("paramUrl"));
        assertTrue(menu.isFinishing());
    }

    /**
     * The bell posts its state ("Y" at first) to the server's push setting. The setting is read as the
     * 2020 settings screen reads it, through Globar.getParser: a bare Y or N answer is a JSON primitive.
     */
    @Test
    public void pushBellPostsItsStateToTheServer() throws Exception {
        Runs.server();
        final Activity menu = open();
        final Globar g = new Globar(menu);
        // The get URL is baseUrl plus the getPush path, with code and deviceid as query
        // parameters. The set URL below is the same URL with get_push swapped for set_push and val
        // added.
        final String push = g.baseUrl + g.urls.get("getPush") + "?code=" + g.code + "&deviceid="
                + new Custom_SharedPreferences(menu).getValue("deviceid", "");
        // Setting N first means the Y awaited below can come only from the bell click.
        JsonElement off = g.getParser(push.replace("get_push", "set_push") + "&val=N");
        assertTrue(off.isJsonPrimitive());
        assertEquals("N", off.getAsString());

        menu.findViewById(R.id.menu_pushBell).performClick();
        // The bell's post is asynchronous, so the server is polled through getParser while the
        // looper runs, until it answers Y.
        Runs.waitFor(() -> "Y".equals(g.getParser(push).getAsString()));
        assertTrue(g.getParser(push).isJsonPrimitive());
    }

    private static Activity open() {
        return Robolectric.buildActivity(MenuActivity.class).setup().get();
    }

    private static void clickGroup(ExpandableListView list, int group) {
        click(list, ExpandableListView.getPackedPositionForGroup(group));
    }

    private static void clickChild(ExpandableListView list, int group, int child) {
        click(list, ExpandableListView.getPackedPositionForChild(group, child));
    }

    private static void click(ExpandableListView list, long packed) {
        // Idling first lets the list lay out the rows added or removed by a previous expand or
        // collapse.
        ShadowLooper.idleMainLooper();
        // The flat position counts the rows of expanded groups. With only group 4 expanded, group
        // 4 is row 4 and its child 2 is row 4 + 1 + 2 = 7.
        int flat = list.getFlatListPosition(packed);
        // The list holds views only for rows on screen, so the child index is taken relative to
        // the first visible row.
        list.performItemClick(list.getChildAt(flat - list.getFirstVisiblePosition()), flat,
                list.getItemIdAtPosition(flat));
    }
}
