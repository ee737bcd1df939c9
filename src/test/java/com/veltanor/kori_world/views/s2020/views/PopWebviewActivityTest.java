/*
 * Opens PopWebviewActivity with a relative paramUrl and calls its WebViewClient's
 * shouldOverrideUrlLoading directly with the URLs a tapped link would load. The helper open()
 * builds the activity and fills the shared a and wv fields, so next() and lastDownload() work only
 * after it within the same test. Each link kind is checked by what it causes: the intent it
 * starts, the download it queues, the alarm or notification it schedules, or the WebView or
 * activity call it makes. A return of true means the screen handled the URL itself; false leaves
 * the WebView to load it.
 */
package com.veltanor.kori_world.views.s2020.views;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.DownloadManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.veltanor.kori_world.R;
import com.veltanor.kori_world.modules.common.Custom_SharedPreferences;
import com.veltanor.kori_world.modules.common.Download_PDFViewerActivity;
import com.veltanor.kori_world.views.VotingActivity;
import com.veltanor.kori_world.views.s2020.S2020LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 25: the 2020 pop-up page and the links it handles as a tap would. */
@RunWith(RobolectricTestRunner.class)
public class PopWebviewActivityTest {
    /**
     * Base the screen puts before paramUrl: /session/list.php?tab=1 becomes SITE +
     * php/session/list.php?tab=1 with deviceid and device=android appended, as the first test
     * checks.
     */
    private static final String SITE = "https://vote.example:4447/voting/";

    private Activity a;
    private WebView wv;

    /**
     * setup() runs the full lifecycle, so the first page is already loaded when the client is
     * returned.
     */
    private WebViewClient open(String paramUrl) {
        a = Robolectric.buildActivity(PopWebviewActivity.class, new Intent().putExtra("paramUrl", paramUrl)).setup().get();
        wv = a.findViewById(R.id.webpop_webview);
        return shadowOf(wv).getWebViewClient();
    }

    /**
     * Each call returns the oldest started intent not yet read, so it checks the activity started
     * by the link tested just before.
     */
    private Intent next() {
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Reads the newest request queued through the activity's DownloadManager; after two downloads
     * the count is 2 and index 1 is returned.
     */
    private DownloadManager.Request lastDownload() {
        ShadowDownloadManager dm = shadowOf((DownloadManager) a.getSystemService(Context.DOWNLOAD_SERVICE));
        return dm.getRequest(dm.getRequestCount() - 1);    // ids count from 0
    }

    @Test
    public void pageWithDeviceIdAndItsLinks() {
        WebViewClient c = open("/session/list.php?tab=1");
        // Read after setup, so the expected URL uses whatever deviceid the activity holds; the
        // test sets none.
        String dev = new Custom_SharedPreferences(a).getValue("deviceid", "");
        assertEquals(SITE + "php/session/list.php?tab=1&deviceid=" + dev + "&device=android",
                shadowOf(wv).getLastLoadedUrl());

        // A .pdf link goes to Download_PDFViewerActivity instead of loading in the page.
        assertTrue(c.shouldOverrideUrlLoading(wv, SITE + "upload/abstract.pdf"));
        Intent pdf = next();
        assertEquals(Download_PDFViewerActivity.class.getName(), pdf.getComponent().getClassName());
        // The viewer is built from the captured intent to check that it passes the same URL on as
        // ACTION_VIEW with type application/pdf and then finishes.
        Activity viewer = Robolectric.buildActivity(Download_PDFViewerActivity.class, pdf).setup().get();
        Intent view = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertEquals(SITE + "upload/abstract.pdf", view.getDataString());
        assertTrue(viewer.isFinishing());

        // A .pptx link starts no activity; it queues a download titled by the last path segment.
        assertTrue(c.shouldOverrideUrlLoading(wv, SITE + "upload/slides.pptx"));
        assertEquals(SITE + "upload/slides.pptx", shadowOf(lastDownload()).getUri().toString());
        assertEquals("slides.pptx", shadowOf(lastDownload()).getTitle().toString());

        // An image opens another PopWebviewActivity whose paramUrl is the full URL, unlike the
        // relative path open() passes.
        assertTrue(c.shouldOverrideUrlLoading(wv, SITE + "upload/poster.jpg"));
        Intent image = next();
        assertEquals(PopWebviewActivity.class.getName(), image.getComponent().getClassName());
        assertEquals(SITE + "upload/poster.jpg", image.getStringExtra("paramUrl"));

        // The sid query value becomes the sid extra, and app_question.php sets isQuestion to true.
        assertTrue(c.shouldOverrideUrlLoading(wv, SITE + "php/question/app_question.php?sid=2103"));
        Intent question = next();
        assertEquals(VotingActivity.class.getName(), question.getComponent().getClassName());
        assertEquals("2103", question.getStringExtra("sid"));
        assertTrue(question.getBooleanExtra("isQuestion", false));

        // The started intent carries the ACTION_SEND intent in EXTRA_INTENT. The subject joins a
        // fixed event title and the decoded title with a newline, while the text keeps the query
        // still encoded on another host.
        assertTrue(c.shouldOverrideUrlLoading(wv, SITE + "php/session/social.php?sid=2103&tab=211&title=Otology%20Update"));
        Intent share = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("ICORL 2020\nOtology Update", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("https://share.example:4447/korl/schem_world.php?sid=2103&tab=211&title=Otology%20Update",
                share.getStringExtra(Intent.EXTRA_TEXT));

        // live.php and outside links open as view intents read by their data URI; live.php maps to
        // a fixed address.
        assertTrue(c.shouldOverrideUrlLoading(wv, SITE + "php/live.php"));
        assertEquals("http://live.example", next().getDataString());
        assertTrue(c.shouldOverrideUrlLoading(wv, "https://www.society.example/news"));
        assertEquals("https://www.society.example/news", next().getDataString());
        // None of the links above finished the screen; close.php is the one that does.
        assertFalse(a.isFinishing());
        assertTrue(c.shouldOverrideUrlLoading(wv, SITE + "php/close.php"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void alarmLinkSchedulesTenMinutesAheadAndRemoveCancels() {
        WebViewClient c = open("/session/list.php");
        // kid 211 is the 28th; 9:05 borrows an hour, so 8:55.
        assertTrue(c.shouldOverrideUrlLoading(wv,
                SITE + "php/session/add_alarm.php?uid=2103&kid=211&date=9:05-10:30&subject=Otology%20Update"));
        // The add link reports success by toast and leaves exactly one alarm scheduled.
        assertEquals("Add Alram complete.", ShadowToast.getTextOfLatestToast());
        ShadowAlarmManager alarms = shadowOf((AlarmManager) a.getSystemService(Context.ALARM_SERVICE));
        assertEquals(1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        // clear() zeroes every field first, so the expected time has no seconds or milliseconds
        // and is in the default time zone.
        Calendar at = Calendar.getInstance();
        at.clear();
        at.set(2020, Calendar.JUNE, 28, 8, 55);
        assertEquals(at.getTimeInMillis(), alarm.triggerAtTime);

        // Firing delivers the alarm's intent; idling the main looper lets the receiver post its
        // notification before it is read.
        alarms.fireAlarm(alarm);
        ShadowLooper.idleMainLooper();
        NotificationManager nm = (NotificationManager) a.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification id is the uid from the alarm link (2103), and the text is the decoded
        // subject followed by a fixed suffix.
        assertEquals("Otology Update 10분 후에 시작합니다.",
                shadowOf(nm).getNotification(2103).extras.getString("android.text"));

        // remove_alarm.php with the same uid and kid cancels that alarm, leaving none scheduled.
        assertTrue(c.shouldOverrideUrlLoading(wv, SITE + "php/session/remove_alarm.php?uid=2103&kid=211"));
        assertEquals(0, alarms.getScheduledAlarms().size());
    }

    @Test
    public void sessionNeedsLoginLongPressDownloadsAndBack() {
        WebViewClient c = open("/session/list.php");
        String session = SITE + "php/session/view.php?sid=2103";
        // Without isLogin a session view link starts S2020LoginActivity; once isLogin is set the
        // same URL returns false and loads in the WebView.
        assertTrue(c.shouldOverrideUrlLoading(wv, session));
        assertEquals(S2020LoginActivity.class.getName(), next().getComponent().getClassName());
        new Custom_SharedPreferences(a).put("isLogin", true);
        assertFalse(c.shouldOverrideUrlLoading(wv, session));

        // The hit test result makes the long press land on an image; the download title below is
        // that URL's file name.
        shadowOf(wv).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE,
                SITE + "upload/photo/hall_map.png"));
        // A long press reaches the listener through the WebView's engine, which Robolectric lacks.
        shadowOf(wv).getOnLongClickListener().onLongClick(wv);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Accepting the dialog queues the image as a download titled by its file name.
        assertEquals("hall_map.png", shadowOf(lastDownload()).getTitle().toString());

        // With canGoBack forced true, back.php moves the WebView back one page and the screen
        // stays open.
        shadowOf(wv).setCanGoBack(true);
        assertTrue(c.shouldOverrideUrlLoading(wv, SITE + "php/back.php"));
        assertEquals(1, shadowOf(wv).getGoBackInvocations());
        assertFalse(a.isFinishing());
        a.findViewById(R.id.webpop_close).performClick();
        assertTrue(a.isFinishing());
    }
}
