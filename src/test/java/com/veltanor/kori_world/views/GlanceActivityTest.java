/*
 * Tests the glance screen's day tabs and the routing its WebViewClient applies to links. open()
 * starts the server, builds the screen and waits until the day select box is shown, which happens
 * once the server's days have been loaded. One test reads the day labels and the first URL and
 * then switches days. The other calls shouldOverrideUrlLoading directly with one URL of each kind
 * and checks what is started or downloaded.
 */
package com.veltanor.kori_world.views;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.veltanor.kori_world.R;
import com.veltanor.kori_world.Runs;
import com.veltanor.kori_world.modules.common.Custom_SharedPreferences;
import com.veltanor.kori_world.modules.common.Download_PDFViewerActivity;
import com.veltanor.kori_world.views.s2020.views.PopWebviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDownloadManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 13: views.GlanceActivity with the first commit's GlanceViewModel. */
@RunWith(RobolectricTestRunner.class)
public class GlanceActivityTest {
    /**
     * SITE is the base that both the loaded pages and the routed links begin with.
     */
    private static final String SITE = "https://vote.example:4447/voting/php/session/";

    private static GlanceActivity open() throws Exception {
        Runs.server();
        final GlanceActivity a = Robolectric.buildActivity(GlanceActivity.class).setup().get();
        // Polling for VISIBLE keeps every test from reading the day labels before the server's
        // answer has arrived.
        Runs.waitFor(() -> a.findViewById(R.id.glance_SelectBox).getVisibility() == View.VISIBLE);
        return a;
    }

    private static String text(GlanceActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void daysFromTheServerAndTheDaysPageOpens() throws Exception {
        GlanceActivity a = open();
        WebView web = a.findViewById(R.id.glance_webview);
        // icorl2020's six days, 25..30 June 2020; the server selects its last open day (tab 212) once it is past
        assertEquals("25", text(a, R.id.day1));
        assertEquals("Thu", text(a, R.id.week1));
        assertEquals("28", text(a, R.id.day4_txt));
        assertEquals("Tue", text(a, R.id.week6));
        // The page URL carries the deviceid the screen keeps in preferences, so the expected URL
        // is built from the same value.
        String device = new Custom_SharedPreferences(a).getValue("deviceid", "");
        // login=false because nothing in this test stores a login.
        assertEquals(SITE + "glance.php?tab=212&deviceid=" + device + "&device=android&id=android&login=false"
                + "&code=icorl2020", shadowOf(web).getLastLoadedUrl());
        assertEquals(View.GONE, a.findViewById(R.id.day3_cir).getVisibility());

        // Tapping the third day loads tab 123 and moves the circle marker from the fourth day to
        // the third.
        a.findViewById(R.id.day3).performClick();
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(SITE + "glance.php?tab=123&deviceid=" + device));
        assertEquals(View.VISIBLE, a.findViewById(R.id.day3_cir).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.day4_cir).getVisibility());

        // The default click layer hides itself once tapped.
        a.findViewById(R.id.default_clickV).performClick();
        assertEquals(View.GONE, a.findViewById(R.id.default_clickV).getVisibility());
    }

    @Test
    public void linksInThePageAreRouted() throws Exception {
        GlanceActivity a = open();
        WebView web = a.findViewById(R.id.glance_webview);
        // The client is taken from the shadow and called directly, so no real page has to load.
        WebViewClient client = shadowOf(web).getWebViewClient();
        ShadowActivity shadow = shadowOf(a);

        // A .pdf link returns true and opens the PDF viewer with the full link as "url".
        assertTrue(client.shouldOverrideUrlLoading(web, SITE + "files/abstract.pdf"));
        Intent pdf = shadow.getNextStartedActivity();
        assertEquals(Download_PDFViewerActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals(SITE + "files/abstract.pdf", pdf.getStringExtra("url"));

        // A .pptx link returns true and queues exactly one DownloadManager request for that link
        // instead of starting a screen.
        assertTrue(client.shouldOverrideUrlLoading(web, SITE + "files/slides.pptx"));
        ShadowDownloadManager downloads =
                shadowOf((DownloadManager) a.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        assertEquals(SITE + "files/slides.pptx", shadowOf(downloads.getRequest(0)).getUri().toString());

        // Both an image and a glance_sub.php page open in the pop-up web screen with the link as
        // paramUrl.
        for (String popup : new String[] {SITE + "files/floor.jpg", SITE + "glance_sub.php?sid=2101"}) {
            assertTrue(client.shouldOverrideUrlLoading(web, popup));
            Intent pop = shadow.getNextStartedActivity();
            assertEquals(PopWebviewActivity.class.getName(), pop.getComponent().getClassName());
            assertEquals(popup, pop.getStringExtra("paramUrl"));
        }

        // A link to another host goes out as a plain ACTION_VIEW intent for the system to handle.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://elsewhere.example/page"));
        Intent outside = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals("https://elsewhere.example/page", outside.getDataString());

        // A glance.php link on the same site returns false, so the WebView loads it itself and the
        // screen stays.
        assertFalse(client.shouldOverrideUrlLoading(web, SITE + "glance.php?tab=211"));
        assertFalse(a.isFinishing());
        // back.php is taken over and closes the screen.
        assertTrue(client.shouldOverrideUrlLoading(web, SITE + "back.php"));
        assertTrue(a.isFinishing());
    }
}
