/*
 * Exercises the main activity: a sid extra that forwards to a session page, the push token sent to
 * the local VoteServer, the permission request on create, the alert when the token call fails, and
 * the screens opened from its grid and buttons. Each test builds activities with Robolectric and
 * reads started intents from the activity's shadow, whose queue hands back one intent per read.
 * The static helpers grantAll and started are shared with the other screen tests. Most tests call
 * grantAll before building MainActivity, and the network tests call Runs.server first so that
 * requests reach the local server.
 */
package com.veltanor.kori_world;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.GridView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.firebase.iid.FirebaseInstanceId;
import com.veltanor.kori_world.modules.common.Custom_SharedPreferences;
import com.veltanor.kori_world.modules.common.Globar;
import com.veltanor.kori_world.views.BoothList;
import com.veltanor.kori_world.views.ContentsActivity;
import com.veltanor.kori_world.views.GlanceActivity;
import com.veltanor.kori_world.views.LoginActivity;
import com.veltanor.kori_world.views.MainActivity;
import com.veltanor.kori_world.views.MenuActivity;
import com.veltanor.kori_world.views.PhotoActivity;
import com.veltanor.kori_world.views.VotingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import voteserver.VoteServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 3, 4 and 5: the 2019 main screen. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Job 3: a sid extra opens that session's page, which its WebView loads from the server. */
    @Test
    public void sidExtraOpensTheSessionPage() {
        Runs.server();
        Application app = grantAll();
        Activity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("sid", "4321")).setup().get();
        Intent page = started(main, ContentsActivity.class);
        assertEquals("/session/view.php?sid=4321", page.getStringExtra("paramUrl"));
        // Forwarding to the session page does not finish the main screen.
        assertFalse(main.isFinishing());

        Activity contents = Robolectric.buildActivity(ContentsActivity.class, page).setup().get();
        WebView web = contents.findViewById(R.id.webview);
        // The WebView loads baseUrl, then paramUrl, then deviceid set to the stored device id,
        // then device=android; here that is baseUrl + /session/view.php?sid=4321&deviceid=
        // followed by the id and &device=android.
        assertEquals(new Globar(contents).baseUrl + "/session/view.php?sid=4321&deviceid="
                        + new Custom_SharedPreferences(app).getValue("deviceid", "") + "&device=android",
                shadowOf(web).getLastLoadedUrl());

        Activity plain = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Without a sid nothing is started. This holds only because the permissions granted above
        // still stand; without them the permission request would be the next started activity.
        assertNull(shadowOf(plain).getNextStartedActivity());
    }

    /** Job 4: on resume the push token goes to the server's setToken; on create the permissions are asked. */
    @Test
    public void resumeSendsThePushTokenAndCreateAsksForPermissions() throws Exception {
        final VoteServer server = Runs.server();
        Application app = RuntimeEnvironment.getApplication();
        // No grantAll here, so the permission request made on create can be inspected below.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final String device = new Custom_SharedPreferences(app).getValue("deviceid", "");
        final String token = FirebaseInstanceId.getInstance().getToken();
        // The token reaches the server asynchronously, so waitFor idles the main looper until the
        // server reports this device's token.
        Runs.waitFor(() -> token.equals(server.pushToken(device)));
        assertEquals(token, new Custom_SharedPreferences(app).getValue("token", ""));
        // On success no error dialog is shown.
        assertNull(ShadowDialog.getLatestDialog());

        PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(1, asked.requestCode);
        assertEquals(Arrays.asList(Manifest.permission.WRITE_CALENDAR, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA), Arrays.asList(asked.requestedPermissions));

        grantAll();
        Activity granted = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Once all three permissions are held, a fresh MainActivity makes no request at all.
        assertNull(shadowOf(granted).getLastRequestedPermission());
    }

    /** Job 4's error path: a token request that fails shows the token error alert. */
    @Test
    public void failedTokenRequestShowsAnAlert() throws Exception {
        String server = Runs.server().address();
        // Pointing networking at port 1 on the loopback address makes the token call fail. The
        // finally block restores the server address so that later tests in the same sandbox reach
        // the server again.
        System.setProperty("androidnetworking.server", "http://127.0.0.1:1");
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            // The failure is reported asynchronously, so the test waits for the dialog instead of
            // checking right after setup.
            Runs.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        } finally {
            System.setProperty("androidnetworking.server", server);
        }
        MaterialDialog alert = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Failed to fetch data.(Token Error)", alert.getTitleView().getText().toString());
    }

    /** Job 5: each grid position and the menu, booth, notice and glance buttons open their screens. */
    @Test
    public void gridAndButtonsOpenTheirScreens() {
        Runs.server();
        grantAll();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Globar g = new Globar(main);
        GridView grid = main.findViewById(R.id.main_grid);
        for (int i : new int[]{0, 1, 2, 3, 4, 5}) {
            Intent page = click(grid, i, ContentsActivity.class);
            assertEquals(g.mainUrls[i], page.getStringExtra("paramUrl"));
            // Only positions 0, 4 and 5 carry content set to true. For 1, 2 and 3 it is false or
            // absent, since false is the default that is read back.
            assertEquals(i == 0 || i == 4 || i == 5, page.getBooleanExtra("content", false));
        }
        assertEquals("125", click(grid, 6, PhotoActivity.class).getStringExtra("choice"));
        assertTrue(click(grid, 8, VotingActivity.class).getBooleanExtra("isMain", false));

        // Survey (7) logged out: only the login alert, whose OK leads to the login screen.
        grid.performItemClick(grid.getChildAt(7), 7, 7);
        assertNull(shadowOf(main).getNextStartedActivity());
        MaterialDialog alert = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("로그인을 하셔야 Survey 참여가 가능합니다.", alert.getContentView().getText().toString());
        alert.getActionButton(DialogAction.POSITIVE).performClick();
        started(main, LoginActivity.class);
        new Custom_SharedPreferences(main).put("isLogin", true);
        // With isLogin stored, the same cell now opens mainUrls[7] instead of showing the alert.
        assertEquals(g.mainUrls[7], click(grid, 7, ContentsActivity.class).getStringExtra("paramUrl"));

        main.findViewById(R.id.main_menuBt).performClick();
        assertTrue((started(main, MenuActivity.class).getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);
        main.findViewById(R.id.booth_camera).performClick();
        started(main, BoothList.class);
        main.findViewById(R.id.main_notice).performClick();
        assertEquals(g.urls.get("notice"), started(main, ContentsActivity.class).getStringExtra("paramUrl"));
        main.findViewById(R.id.main_glance).performClick();
        started(main, GlanceActivity.class);
    }

    private static Intent click(GridView grid, int position, Class<?> screen) {
        // getChildAt(position) matches the cell only while the grid's first visible position is 0,
        // so every clicked cell must be laid out as a child.
        grid.performItemClick(grid.getChildAt(position), position, grid.getItemIdAtPosition(position));
        // The grid's context is the activity that holds it, which is where the started intent is
        // recorded.
        return started((Activity) grid.getContext(), screen);
    }

    /** With the permissions held, MainActivity asks for none (a request would be the last started activity). */
    static Application grantAll() {
        // Permissions granted on the application's shadow apply to every activity built later in
        // the same test.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_CALENDAR,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        return app;
    }

    static Intent started(Activity from, Class<?> screen) {
        // Each read removes the intent from the queue. If nothing was started, next is null and
        // getComponent throws, which fails the test.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }
}
