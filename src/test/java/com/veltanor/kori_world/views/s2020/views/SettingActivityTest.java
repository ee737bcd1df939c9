/*
 * Checks the settings screen against the test server. The push switch mirrors the setting the
 * server holds for this device, and clicking it stores N there. Logout asks first, then clears the
 * login fields and returns to S2020Main. The second test points requests, through the
 * androidnetworking.server property, at an address where the fetch fails. It checks that the
 * logout button is hidden when logged out, that the failure shows an error dialog, and that the
 * switch stays off.
 */
package com.veltanor.kori_world.views.s2020.views;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.veltanor.kori_world.R;
import com.veltanor.kori_world.Runs;
import com.veltanor.kori_world.modules.common.Custom_SharedPreferences;
import com.veltanor.kori_world.views.s2020.S2020Main;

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

/** Job 24: the 2020 settings screen (CustomHandler what=11 brings the server's push setting). */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void pushSwitchFollowsServerAndLogoutAsksFirst() throws Exception {
        Runs.server();
        Custom_SharedPreferences csp = new Custom_SharedPreferences(RuntimeEnvironment.getApplication());
        csp.put("deviceid", UUID.randomUUID().toString());
        csp.put("isLogin", true);
        csp.put("sid", "1001");
        csp.put("barcode", "KW1001");
        Activity a = Robolectric.buildActivity(SettingActivity.class, new Intent()).setup().get();
        Switch push = a.findViewById(R.id.setting_op1);
        Runs.waitFor(push::isChecked);      // a new device's push setting is on
        // The version text is compared exactly, so it must change whenever the app's version name
        // does.
        assertEquals("V1.1.4", ((TextView) a.findViewById(R.id.version_name)).getText().toString());

        push.performClick();
        // settle lets the click's request finish before the switch and the server are checked.
        Runs.settle();
        assertFalse(push.isChecked());
        // Reads the stored value from the server itself, so the check covers what was sent and not
        // only the switch's state.
        try (InputStream in = new URL(Runs.server().address() + "/voting/php/bbs/get_push.php?deviceid="
                + csp.getValue("deviceid", "")).openStream()) {
            assertEquals("N", new String(in.readAllBytes(), "UTF-8"));
        }

        a.findViewById(R.id.logoutBt).performClick();
        MaterialDialog ask = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to logout?", ask.getContentView().getText().toString());
        // Opening the dialog changes nothing: isLogin stays true until the positive button is
        // pressed.
        assertTrue(csp.getValue("isLogin", false));
        ask.getActionButton(DialogAction.POSITIVE).performClick();
        assertFalse(csp.getValue("isLogin", true));
        // The defaults differ from the expected values, so a missing key would give "x"; these
        // checks prove sid and barcode were written as empty strings, as the true default above
        // proves isLogin was written false.
        assertEquals("", csp.getValue("sid", "x"));
        assertEquals("", csp.getValue("barcode", "x"));
        Intent home = shadowOf(a).getNextStartedActivity();
        assertEquals(S2020Main.class.getName(), home.getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void loggedOutHasNoLogoutAndServerFailureIsReported() throws Exception {
        String server = Runs.server().address();
        // The working address is kept first and restored in finally, so later tests reach the
        // server even when an assertion here fails.
        System.setProperty("androidnetworking.server", "http://127.0.0.1:9");
        try {
            Activity a = Robolectric.buildActivity(SettingActivity.class, new Intent()).setup().get();
            assertEquals(View.GONE, a.findViewById(R.id.logoutBt).getVisibility());
            // The error dialog appears only after the request fails, so the test polls for it.
            Runs.waitFor(() -> ShadowDialog.getLatestDialog() != null);
            MaterialDialog alert = (MaterialDialog) ShadowDialog.getLatestDialog();
            assertEquals("Failed to fetch data.(Setting Error)", alert.getTitleView().getText().toString());
            // With the fetch failed the switch stays unchecked.
            assertFalse(((Switch) a.findViewById(R.id.setting_op1)).isChecked());
        } finally {
            System.setProperty("androidnetworking.server", server);
        }
    }
}
