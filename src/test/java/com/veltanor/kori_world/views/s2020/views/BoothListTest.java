/*
 * Drives the booth event screen under Robolectric against the server that Runs gives. The first
 * test posts booth visits for a logged-in device through set_post.php. It then checks the visit
 * counter, the event page the WebView loads, the info panel's buttons, the vote button's intent
 * and the reload button. The second test sets no login flag. There the panel's OK button keeps the
 * panel open and raises a login dialog whose positive button starts S2020LoginActivity, and the
 * close button ends the activity.
 */
package com.veltanor.kori_world.views.s2020.views;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.veltanor.kori_world.R;
import com.veltanor.kori_world.Runs;
import com.veltanor.kori_world.modules.common.Custom_SharedPreferences;
import com.veltanor.kori_world.views.s2020.S2020LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 23: the 2020 booth event screen. */
@RunWith(RobolectricTestRunner.class)
public class BoothListTest {

    @Test
    public void eventPageCountPanelVoteAndReload() throws Exception {
        Custom_SharedPreferences csp = new Custom_SharedPreferences(RuntimeEnvironment.getApplication());
        // A random id per run means only the visits posted below belong to this device.
        csp.put("deviceid", UUID.randomUUID().toString());
        csp.put("isLogin", true);
        // This device has visited two booths (a booth counts once).
        for (String booth : new String[]{"101", "102", "101"}) {
            // Three posts cover two distinct booths; the count expected below is 2, so the
            // repeated 101 must not add a visit.
            try (InputStream in = new URL(Runs.server().address() + "/voting/php/booth/set_post.php?booth_sid="
                    + booth + "&deviceid=" + csp.getValue("deviceid", "")).openStream()) {
                // Reading the whole body makes each request complete before the screen is built.
                in.readAllBytes();
            }
        }
        Activity a = Robolectric.buildActivity(BoothList.class, new Intent()).setup().get();
        TextView count = a.findViewById(R.id.booth_count_text);
        // The count arrives after setup, so the test polls until the text reads visited / total; 2
        // is the two distinct booths above, and this test does not set the total of 6.
        Runs.waitFor(() -> count.getText().toString().equals("2 / 6 Booth Complete"));
        WebView wv = a.findViewById(R.id.booth_wv);
        // Only a contains check, so the host and any extra query parameters may vary.
        assertTrue(shadowOf(wv).getLastLoadedUrl().contains("/voting/php/booth/event.php?code=icorl2020"));

        View panel = a.findViewById(R.id.booth_infoV);
        // With isLogin set the panel starts shown and OK hides it; in the logged-out test OK
        // leaves it shown.
        assertEquals(View.VISIBLE, panel.getVisibility());
        a.findViewById(R.id.booth_okButton).performClick();
        assertEquals(View.GONE, panel.getVisibility());
        a.findViewById(R.id.booth_getInfo).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        a.findViewById(R.id.booth_close).performClick();
        assertEquals(View.GONE, panel.getVisibility());
        // The close button only hid the panel here; in the logged-out test the same button ends
        // the activity.
        assertFalse(a.isFinishing());

        a.findViewById(R.id.booth_vote).performClick();
        // getNextStartedActivity removes the intent it returns, so a later call would not see this
        // one again.
        Intent vote = shadowOf(a).getNextStartedActivity();
        assertEquals(ContentsActivity.class.getName(), vote.getComponent().getClassName());
        assertEquals("/feedback/view.php?title=Survey", vote.getStringExtra("paramUrl"));

        a.findViewById(R.id.booth_reload).performClick();
        // The shadow counts reload calls since the WebView was built, so 1 means the click
        // reloaded once and setup did not.
        assertEquals(1, shadowOf(wv).getReloadInvocations());
    }

    @Test
    public void loggedOutPanelAsksForLoginAndCloseLeaves() throws Exception {
        // The returned server is not used here; only the call matters.
        Runs.server();
        Activity a = Robolectric.buildActivity(BoothList.class, new Intent()).setup().get();
        // No condition is polled in this test, so settle lets the screen's startup work finish
        // before the clicks.
        Runs.settle();
        a.findViewById(R.id.booth_okButton).performClick();
        // Without a login, OK does not hide the panel; it only opens the alert checked next.
        assertEquals(View.VISIBLE, a.findViewById(R.id.booth_infoV).getVisibility());
        MaterialDialog alert = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Please Login.", alert.getContentView().getText().toString());
        alert.getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals(S2020LoginActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        a.findViewById(R.id.booth_close).performClick();
        // Unlike the logged-in case, close finishes the activity instead of just hiding the panel.
        assertTrue(a.isFinishing());
    }
}
