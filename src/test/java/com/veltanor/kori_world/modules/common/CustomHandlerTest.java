/*
 * Makes the settings screen's first fetch fail and checks that the failure reaches the user as an
 * alert titled for the settings screen. The server property is pointed at a closed port for the
 * whole setup and put back afterwards.
 */
package com.veltanor.kori_world.modules.common;

import com.afollestad.materialdialogs.MaterialDialog;
import com.veltanor.kori_world.Runs;
import com.veltanor.kori_world.views.s2020.views.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.ServerSocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** CustomHandler what=1: a view model's failure (MessageDTO) shown as an alert on its screen. */
@RunWith(RobolectricTestRunner.class)
public class CustomHandlerTest {

    @Test
    public void failedFetchIsShownAsAlert() throws Exception {
        Runs.server();
        String server = System.getProperty("androidnetworking.server");
        int closed;
        // Binding port 0 takes a free ephemeral port, and closing the socket at the end of the try
        // leaves that port with no listener, so connections to it are refused.
        try (ServerSocket s = new ServerSocket(0)) {
            closed = s.getLocalPort();
        }
        System.setProperty("androidnetworking.server", "http://127.0.0.1:" + closed);
        try {
            Robolectric.buildActivity(SettingActivity.class).setup();
            // The fetch fails off the main thread, so the test polls until a dialog exists rather
            // than checking right after setup.
            Runs.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        } finally {
            // The old address is restored in finally, so a timeout here cannot leave later tests
            // pointed at the dead port.
            System.setProperty("androidnetworking.server", server);
        }
        MaterialDialog d = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Failed to fetch data.(Setting Error)", d.getTitleView().getText().toString());
        assertTrue(d.getContentView().getText().length() > 0);
    }
}
