/*
 * Robolectric tests for GlanceActivity, which fetches day tabs from the server, fills either the
 * days row or the text-tab row, and loads the selected tab's page into its WebView. open calls
 * Runs.server(), builds the activity and waits until the days row has six children, as the default
 * server's reply produces. Tapping an open day finishes the screen and starts a fresh
 * GlanceActivity carrying a tab extra, so a test reopens from that intent to check the new page.
 * The text-tab test points the networking server property at its own local HttpServer and restores
 * the shared server in finally.
 */
package com.veltanor.kori_world.views.s2020;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.veltanor.kori_world.R;
import com.veltanor.kori_world.Runs;
import com.veltanor.kori_world.views.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 21: views.s2020.GlanceActivity. */
@RunWith(RobolectricTestRunner.class)
public class GlanceActivityTest {
    /**
     * Every loaded page is this prefix plus a tab number, so tab 212 loads PAGE + "212".
     */
    private static final String PAGE = "https://vote.example:4447/voting/php/session/glance.php?code=icorl2020&tab=";

    private static GlanceActivity open(Intent intent) throws Exception {
        Runs.server();
        final GlanceActivity a = Robolectric.buildActivity(GlanceActivity.class, intent).setup().get();
        // The six day views exist only once the server's reply has been laid out, so setup alone
        // is not enough.
        Runs.waitFor(() -> ((ViewGroup) a.findViewById(R.id.days)).getChildCount() == 6);
        return a;
    }

    @Test
    public void dayTabsFromTheServerOpenTheirPage() throws Exception {
        // A null intent carries no tab extra, so the server's own selection decides the page and
        // default_clickV is shown; a screen opened with a tab hides it.
        GlanceActivity a = open(null);
        ViewGroup days = a.findViewById(R.id.days);
        WebView web = a.findViewById(R.id.webview);
        // icorl2020: 25..30 June, days 3..5 open (tabs 210..212); the server selects the last one once it is past
        assertEquals("June", ((TextView) a.findViewById(R.id.month)).getText().toString());
        assertEquals(PAGE + "212", shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, a.findViewById(R.id.default_clickV).getVisibility());
        // The first day is not open, so it has no click listener.
        assertFalse(days.getChildAt(0).hasOnClickListeners());

        // Child 2 is the first open day, and the assertion below shows its tab is 210.
        days.getChildAt(2).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(GlanceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(210, next.getIntExtra("tab", 0));
        // The tap replaces this screen rather than reloading it in place.
        assertTrue(a.isFinishing());

        GlanceActivity b = open(next);
        assertEquals(PAGE + "210", shadowOf((WebView) b.findViewById(R.id.webview)).getLastLoadedUrl());
        assertEquals(View.GONE, b.findViewById(R.id.default_clickV).getVisibility());
    }

    @Test
    public void textDayTabsLoadTheSelectedDaysPage() throws Exception {
        Runs.server();
        // A congress whose program comes as text tabs (day type 1), from a server of this test's own.
        byte[] reply = ("{'day_type':1,'tab':211,'mon':'June','session_topmenu_bg':'3762aa','session_topmenu_font':'ffffff',"
                + "'menu_bg':'dcdfe7','menu_bg_on':'3762aa','menu_font':'ffffff','menu_font_on':'282828',"
                + "'day':[{'tab':210,'name':'June 27'},{'tab':211,'name':'June 28'}]}").replace('\'', '"')
                .getBytes(StandardCharsets.UTF_8);
        // The reply above uses single quotes and swaps them for double quotes before encoding;
        // day_type 1 makes the screen fill day_type1 instead of the days row, with tab 211
        // preselected. Port 0 lets the system pick a free loopback port, read back through
        // getAddress.
        HttpServer typeOne = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        typeOne.createContext("/", ex -> {
            // Only get_set.php gets the reply; any other path gets 404 with no body, since a
            // length of -1 means none.
            boolean glance = ex.getRequestURI().getPath().endsWith("/session/get_set.php");
            ex.sendResponseHeaders(glance ? 200 : 404, glance ? reply.length : -1);
            if (glance) ex.getResponseBody().write(reply);
            ex.close();
        });
        typeOne.start();
        // The property must be set before the activity is built, so that its requests reach this
        // server.
        System.setProperty("androidnetworking.server", "http://127.0.0.1:" + typeOne.getAddress().getPort());
        try {
            GlanceActivity a = Robolectric.buildActivity(GlanceActivity.class).setup().get();
            Runs.waitFor(() -> ((ViewGroup) a.findViewById(R.id.day_type1)).getChildCount() == 2);
            assertEquals(PAGE + "211", shadowOf((WebView) a.findViewById(R.id.webview)).getLastLoadedUrl());
        } finally {
            // Stopping with no delay and calling Runs.server() again in finally runs even when an
            // assertion fails, so the local server does not outlive the test.
            typeOne.stop(0);
            Runs.server();
        }
    }

    @Test
    public void subMenusBackAndHome() throws Exception {
        GlanceActivity a = open(null);
        TextView header = a.findViewById(R.id.top_menu_txt);
        // Each sub menu replaces the header text in place.
        a.findViewById(R.id.sub_menu2).performClick();
        assertEquals("On-Site Registration", header.getText().toString());
        a.findViewById(R.id.sub_menu4).performClick();
        assertEquals("Contact Us", header.getText().toString());

        // Home starts MainActivity and finishes this screen, while back below only finishes it.
        a.findViewById(R.id.home).performClick();
        Intent home = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(a.isFinishing());

        GlanceActivity b = open(null);
        b.findViewById(R.id.back).performClick();
        assertTrue(b.isFinishing());
    }
}
