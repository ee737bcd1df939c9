/*
 * Robolectric tests for the 2020 guide: the S2020Main home, the S2020MenuActivity side menu, the
 * login and join forms, the top and bottom bars, and the program popup. Most tests build a screen
 * with start, tap a view with tap, and check the intent that the tap started, either by its target
 * class or by its paramUrl, page or data extras. Login state is seeded and read through
 * Custom_SharedPreferences keys such as isLogin, sid, barcode and name. Network-bound steps are
 * awaited with Runs.waitFor. The test that points the networking server property at a dead port
 * restores it in finally.
 */
package com.veltanor.kori_world.views.s2020;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.veltanor.kori_world.R;
import com.veltanor.kori_world.Runs;
import com.veltanor.kori_world.modules.common.Custom_SharedPreferences;
import com.veltanor.kori_world.views.EventListActivity;
import com.veltanor.kori_world.views.VotingActivity;
import com.veltanor.kori_world.views.s2020.views.BarcodeActivity;
import com.veltanor.kori_world.views.s2020.views.BoothList;
import com.veltanor.kori_world.views.s2020.views.ContentsActivity;
import com.veltanor.kori_world.views.s2020.views.S2020ProgramPop;
import com.veltanor.kori_world.views.s2020.views.SettingActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.ServerSocket;
import java.net.URL;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The 2020 guide: home (S2020Main), side menu, login, join and the 2020 bars (jobs 16 to 20). */
@RunWith(RobolectricTestRunner.class)
public class S2020GuideTest {
    /**
     * Home and bar buttons pass full URLs under this base, while menu and popup entries pass bare
     * paths.
     */
    private static final String API = "https://vote.example:4447/voting/php";

    private static Custom_SharedPreferences prefs() {
        return new Custom_SharedPreferences(RuntimeEnvironment.getApplication());
    }

    /**
     * Idling the main looper runs work posted during creation; started then discards the intents
     * the screen started on its own, so the next tap's intent is the only one read.
     */
    private static <T extends Activity> T start(Class<T> c, Intent i) {
        T a = Robolectric.buildActivity(c, i).setup().get();
        ShadowLooper.idleMainLooper();
        started(a);
        return a;
    }

    /** The screen last started from a, forgetting the ones before it (the permission request). */
    private static Intent started(Activity a) {
        // Returns null when nothing was started, which tests use to assert that a tap opened no
        // screen.
        Intent last = shadowOf(a).getNextStartedActivity();
        // Each call consumes one queued intent, so the loop ends once none remain.
        while (shadowOf(a).getNextStartedActivity() != null) { }
        return last;
    }

    private static Intent tap(Activity a, int id) {
        a.findViewById(id).performClick();
        return started(a);
    }

    private static void is(Class<?> c, Intent i) {
        assertEquals(c.getName(), i.getComponent().getClassName());
    }

    private static String alert() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Returns null when no dialog was shown or the latest one was dismissed, so a test can
        // assert that no alert is up.
        return d == null || !d.isShowing() ? null : ((MaterialDialog) d).getContentView().getText().toString();
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private static String loaded(Activity a) {
        return shadowOf((WebView) a.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    private static ExpandableListView menuList(Activity a) {
        return a.findViewById(R.id.menu_list);
    }

    // Job 16: the home screen's buttons open their entries of Global.mainUrls.
    @Test
    public void homeOpensSessionAndItsEntries() {
        Runs.server();
        // With a sid extra, the home screen opens that session's ContentsActivity by itself,
        // before any tap.
        S2020Main home = Robolectric.buildActivity(S2020Main.class, new Intent().putExtra("sid", "77")).setup().get();
        Intent session = started(home);
        is(ContentsActivity.class, session);
        // The URL carries sid=77 followed by more query parameters, hence startsWith.
        assertTrue(loaded(start(ContentsActivity.class, session)).startsWith(API + "/session/view.php?sid=77&"));

        Intent info = tap(home, R.id.bt1);
        assertEquals("https://contents.example/app/2020s/html/contents/welcome.html", info.getStringExtra("paramUrl"));
        assertTrue(info.getBooleanExtra("content", false));
        assertEquals(API + "/faculty/list.php", tap(home, R.id.bt4).getStringExtra("paramUrl"));
        // bt5 and kakaoBt start ACTION_VIEW intents with a data URI, while the other buttons pass
        // paramUrl to an in-app screen.
        Intent stream = tap(home, R.id.bt5);
        assertEquals(Intent.ACTION_VIEW, stream.getAction());
        assertEquals("http://stream.example/", stream.getDataString());
        assertEquals(API + "/booth/list.php", tap(home, R.id.bt6).getStringExtra("paramUrl"));
        is(VotingActivity.class, tap(home, R.id.bt9));
        Intent notice = tap(home, R.id.notice);
        assertEquals("Notice", notice.getStringExtra("title"));
        assertEquals(API + "/bbs/list.php", notice.getStringExtra("paramUrl"));
        is(GlanceActivity.class, tap(home, R.id.programAt));
        is(S2020MenuActivity.class, tap(home, R.id.menu));
        assertEquals("https://pf.kakao.com/_CHANNEL_ID", tap(home, R.id.kakaoBt).getDataString());
    }

    // Job 16: Survey (bt8) and the badge (booth) ask for a login first; its OK opens the 2020 login.
    @Test
    public void homeSurveyAndBadgeNeedLogin() {
        Runs.server();
        S2020Main home = start(S2020Main.class, new Intent());
        // Logged out, the tap starts nothing and shows a dialog; its positive button then opens
        // the 2020 login screen.
        assertNull(tap(home, R.id.bt8));
        assertEquals("You must be logged in to participate in Survey", alert());
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        is(S2020LoginActivity.class, started(home));
        // The badge button gives its own, shorter alert.
        assertNull(tap(home, R.id.booth));
        assertEquals("Please Login.", alert());

        // Once isLogin is true, the same two buttons open their screens directly.
        prefs().put("isLogin", true);
        assertEquals(API + "/feedback/view.php?title=Survey", tap(home, R.id.bt8).getStringExtra("paramUrl"));
        is(BarcodeActivity.class, tap(home, R.id.booth));
    }

    // Job 16: the push token goes to the server, whose answer (this device's registration) becomes the sid.
    @Test
    public void homeStoresTheTokenReplyAsSid() throws Exception {
        String device = prefs().getValue("deviceid", "");
        // The login endpoint of the test server is called directly with this device's id, and its
        // JSON regist_sid is the value home must store as sid.
        String login = Runs.server().address() + "/voting/php/login/korl2019.php?name=Jane%20Doe&mobile=01011112222"
                + "&deviceid=" + device;
        String sid;
        try (InputStream in = new URL(login).openStream()) {
            // The \A delimiter makes Scanner return the whole stream as one token.
            sid = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getString("regist_sid");
        }
        // A stale value shows that sid is overwritten, not left from an earlier test.
        prefs().put("sid", "stale");
        start(S2020Main.class, new Intent());
        Runs.waitFor(() -> prefs().getValue("sid", "").equals(sid));
        // The stored token must equal the one FirebaseInstanceId reports.
        assertEquals(prefs().getValue("token", ""), com.google.firebase.iid.FirebaseInstanceId.getInstance().getToken());
    }

    // Job 16: the hidden gesture: ten taps on the logo do nothing, the eleventh logs out and reopens home.
    @Test
    public void logoTapsLogOut() {
        Runs.server();
        prefs().put("isLogin", true);
        prefs().put("sid", "1001");
        S2020Main home = start(S2020Main.class, new Intent());
        // Each of the first ten taps starts nothing and keeps the login.
        for (int i = 0; i < 10; i++) {
            assertNull(tap(home, R.id.main_img_logo));
        }
        assertTrue(prefs().getValue("isLogin", false));
        // The eleventh tap restarts home with CLEAR_TOP, clears isLogin and empties sid.
        Intent again = tap(home, R.id.main_img_logo);
        is(S2020Main.class, again);
        assertTrue((again.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertEquals("Logout Success", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs().getValue("isLogin", true));
        assertEquals("", prefs().getValue("sid", "?"));
    }

    private static S2020MenuActivity menu() {
        return start(S2020MenuActivity.class, new Intent());
    }

    /**
     * Taps a flat row position, and the flat id is passed as the item id too; which group or child
     * sits at a row depends on the groups above it being expanded, so tests open fresh menus to
     * know what a row is.
     */
    private static Intent group(S2020MenuActivity m, int flat) {
        ExpandableListView list = menuList(m);
        list.performItemClick(list.getChildAt(flat), flat, flat);
        return started(m);
    }

    // Job 17: groups expand to their children, childless groups and children open their screens and close the menu.
    @Test
    public void menuEntriesOpenTheirScreens() {
        Runs.server();
        S2020MenuActivity m = menu();
        // Group 0 has children, so tapping it only expands it and starts nothing; row 1 is then
        // its first child.
        assertNull(group(m, 0));
        assertTrue(menuList(m).isGroupExpanded(0));
        Intent welcome = group(m, 1);
        is(ContentsActivity.class, welcome);
        assertEquals("/contents/welcome.html", welcome.getStringExtra("paramUrl"));
        assertTrue(welcome.getBooleanExtra("content", false));
        // Opening an entry finishes the menu.
        assertTrue(m.isFinishing());
        // With content true, ContentsActivity turns the bare path into a full contents URL.
        assertEquals("https://contents.example/app/2020s/html/contents/welcome.html",
                loaded(start(ContentsActivity.class, welcome)));

        m = menu();
        group(m, 1);
        // On a fresh menu, row 2 reaches the glance screen only after row 1 was tapped, while on
        // the next fresh menu row 2 is the abstract category entry.
        is(GlanceActivity.class, group(m, 2));
        m = menu();
        assertEquals("/abstract/category.php", group(m, 2).getStringExtra("paramUrl"));
        assertTrue(m.isFinishing());
        assertEquals("http://symposium.example/", group(menu(), 4).getDataString());
        is(VotingActivity.class, group(menu(), 7));

        m = menu();
        // close finishes the menu without starting anything.
        assertTrue(tap(m, R.id.close) == null && m.isFinishing());
        is(SettingActivity.class, tap(menu(), R.id.setting));
        is(S2020Main.class, tap(menu(), R.id.menuHome));
        is(BoothList.class, tap(menu(), R.id.booth_event));
        is(EventListActivity.class, tap(menu(), R.id.congresslist));
        assertEquals("https://www.society.example/app/2020s/php/regist.php", tap(menu(), R.id.joinBt).getDataString());
    }

    // Job 17: Survey (group 8) asks for a login, Notice (group 9) does not; the login button leads
    // to the login screen, or to the attendance page once logged in.
    @Test
    public void menuSurveyAndLoginFollowTheLogin() {
        Runs.server();
        S2020MenuActivity m = menu();
        // The survey row needs login, so it only shows an alert and the menu stays open.
        assertNull(group(m, 8));
        assertEquals("You must be logged in to participate in Survey", alert());
        assertFalse(m.isFinishing());
        assertEquals("/bbs/list.php", group(menu(), 9).getStringExtra("paramUrl"));
        is(S2020LoginActivity.class, tap(menu(), R.id.login));

        prefs().put("isLogin", true);
        prefs().put("sid", "1002");
        prefs().put("barcode", "KW1002");
        assertEquals("/feedback/view.php?title=Survey", group(menu(), 8).getStringExtra("paramUrl"));
        m = menu();
        // Logged in, the login row reads My Page and opens a Web page whose URL ends with the
        // stored sid and barcode.
        assertEquals("My Page", ((TextView) m.findViewById(R.id.loginTxt)).getText().toString());
        Intent attendance = tap(m, R.id.login);
        is(Web.class, attendance);
        assertTrue(attendance.getStringExtra("page").endsWith("&regist_sid=1002&barcode=KW1002"));
    }

    // Job 18: a known name and number log in through the server; the answer is taken on the main thread.
    @Test
    public void loginStoresTheRegistration() throws Exception {
        Runs.server();
        S2020LoginActivity login = start(S2020LoginActivity.class, new Intent());
        type(login, R.id.name, "John Roe");
        type(login, R.id.licenseNumber, "01033334444");
        login.findViewById(R.id.loginBt).performClick();
        // Half a second after the tap, isLogin is still unset; the answer is applied only while
        // the test waits for the screen to finish.
        Thread.sleep(500);
        assertFalse(prefs().getValue("isLogin", false));
        Runs.waitFor(login::isFinishing);
        assertTrue(prefs().getValue("isLogin", false));
        // The sid, barcode and name stored are the test server's answer for this attendee.
        assertEquals("1002", prefs().getValue("sid", ""));
        assertEquals("KW1002", prefs().getValue("barcode", ""));
        assertEquals("John Roe", prefs().getValue("name", ""));

        login = start(S2020LoginActivity.class, new Intent());
        // The account button opens the registration page through a data URI and finishes the login
        // screen.
        assertEquals("https://www.conference.example/app/2020s/php/regist.php", tap(login, R.id.accountBt).getDataString());
        assertTrue(login.isFinishing());
    }

    // Job 18: empty fields are refused before any request; an unknown attendee gets an alert.
    @Test
    public void loginRefusesEmptyAndUnknown() throws Exception {
        Runs.server();
        S2020LoginActivity login = start(S2020LoginActivity.class, new Intent());
        type(login, R.id.licenseNumber, "01033334444");
        login.findViewById(R.id.loginBt).performClick();
        // The name is checked before the number, and a blank number gets its own toast.
        assertEquals("Enter your name.", ShadowToast.getTextOfLatestToast());
        type(login, R.id.name, "John Roe");
        type(login, R.id.licenseNumber, " ");
        login.findViewById(R.id.loginBt).performClick();
        assertEquals(" Cellphone number.", ShadowToast.getTextOfLatestToast());
        Runs.settle();
        // No alert after settling means neither refusal reached the server.
        assertNull(alert());

        type(login, R.id.licenseNumber, "01000000000");
        login.findViewById(R.id.loginBt).performClick();
        // An unknown number gets an alert and leaves the user logged out with the screen open.
        Runs.waitFor(() -> alert() != null);
        assertEquals("Please check the information.", alert());
        assertFalse(login.isFinishing());
        assertFalse(prefs().getValue("isLogin", false));
    }

    // Networking: with the server setting on a port where nothing listens, the login ends in onError.
    @Test
    public void loginWithoutServerShowsSystemError() throws Exception {
        Runs.server();
        int port;
        // Binding port 0 and then closing the socket gives a port where nothing listens, so the
        // login request cannot connect and reaches its error path.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        System.setProperty("androidnetworking.server", "http://127.0.0.1:" + port);
        try {
            S2020LoginActivity login = start(S2020LoginActivity.class, new Intent());
            type(login, R.id.name, "John Roe");
            type(login, R.id.licenseNumber, "01033334444");
            login.findViewById(R.id.loginBt).performClick();
            Runs.waitFor(() -> alert() != null);
            assertEquals("System error.", alert());
            assertFalse(login.isFinishing());
            assertFalse(prefs().getValue("isLogin", false));
        } finally {
            // Restored in finally so that later tests do not keep the dead port.
            System.setProperty("androidnetworking.server", Runs.server().address());
        }
    }

    private static S2020JoinActivity joinForm(String name, String phone) {
        S2020JoinActivity join = start(S2020JoinActivity.class, new Intent());
        // joinForm ticks consent once, so a second tap on check clears it.
        join.findViewById(R.id.check).performClick();
        type(join, R.id.affiliation, "Sample Clinic");
        type(join, R.id.name, name);
        type(join, R.id.phone, phone);
        type(join, R.id.position, "Fellow");
        return join;
    }

    // Job 19: a filled form with consent registers at the server and logs in.
    @Test
    public void joinRegistersAndLogsIn() throws Exception {
        Runs.server();
        // nanoTime makes name and phone new on each run; for example, a nanoTime ending in
        // 12345678 gives the phone 01012345678.
        S2020JoinActivity join = joinForm("Joiner " + System.nanoTime(), "010" + (System.nanoTime() % 100000000));
        join.findViewById(R.id.accountBt).performClick();
        Runs.waitFor(join::isFinishing);
        assertTrue(prefs().getValue("isLogin", false));
        assertFalse(prefs().getValue("sid", "").isEmpty());
        assertEquals("Create your account and logged in", ShadowToast.getTextOfLatestToast());
    }

    // Job 19: no consent, or any field left blank, is refused with its message and nothing is sent.
    @Test
    public void joinChecksConsentAndFields() throws Exception {
        Runs.server();
        S2020JoinActivity join = joinForm("Nobody", "01012121212");
        join.findViewById(R.id.check).performClick();
        join.findViewById(R.id.accountBt).performClick();
        assertEquals("Agree to the Collecting User Data and the Usage Purpose.", ShadowToast.getTextOfLatestToast());
        // The two arrays are index-aligned: each pass builds a full form, blanks one field with
        // spaces and expects that field's message.
        int[] fields = {R.id.affiliation, R.id.name, R.id.phone, R.id.position};
        String[] messages = {"Enter your affiliation.", "Enter your name.", "Enter your phone number.", "Enter your position."};
        for (int i = 0; i < fields.length; i++) {
            join = joinForm("Nobody", "01012121212");
            type(join, fields[i], "  ");
            join.findViewById(R.id.accountBt).performClick();
            assertEquals(messages[i], ShadowToast.getTextOfLatestToast());
        }
        // After settling, the last form is still open and no login was stored, so no refused form
        // reached the server.
        Runs.settle();
        assertFalse(join.isFinishing());
        assertFalse(prefs().getValue("isLogin", false));
    }

    // Job 20: BottomView and TopView (on the home screen and on Web pages) open their screens.
    @Test
    public void topAndBottomViewsOpenTheirScreens() {
        Runs.server();
        S2020Main home = start(S2020Main.class, new Intent());
        // bottomBt3 is NOW, a Web page for tab -1 whose URL carries the deviceid.
        Intent now = tap(home, R.id.bottomBt3);
        is(Web.class, now);
        Web web = start(Web.class, now);
        assertTrue(loaded(web).startsWith(API + "/session/list.php?tab=-1&deviceid="));
        assertEquals("NOW", ((TextView) web.findViewById(R.id.title)).getText().toString());

        assertEquals(API + "/session/list.php?tab=-3", tap(web, R.id.bottomBt4).getStringExtra("page"));
        is(S2020Main.class, tap(web, R.id.bottomBt1));
        is(BoothList.class, tap(web, R.id.bottomBt5));
        is(S2020LoginActivity.class, tap(web, R.id.bottomBt6));
        is(S2020ProgramPop.class, tap(web, R.id.bottomBt2));
        // A second bottomBt2 tap starts nothing.
        assertNull(tap(web, R.id.bottomBt2));
        is(S2020Main.class, tap(web, R.id.title));
        is(S2020MenuActivity.class, tap(web, R.id.menu));

        prefs().put("isLogin", true);
        // Logged in, bottomBt6 opens the tab -2 list instead of the login screen.
        assertEquals(API + "/session/list.php?tab=-2", tap(web, R.id.bottomBt6).getStringExtra("page"));
    }

    // Job 20: the program popup opens the glance and the days, and closes after every tap.
    @Test
    public void programPopOpensGlanceAndDays() {
        int[] buttons = {R.id.s2020_main_popBt1, R.id.s2020_main_popBt2, R.id.s2020_main_popBt3,
                R.id.s2020_main_popBt4, R.id.s2020_main_popBt5, R.id.back};
        String[] pages = {null, "/session/list.php?tab=210", "/session/list.php?tab=211",
                "/session/list.php?tab=212", "/session/category.php?code=icorl2020"};
        // Each pass uses a fresh popup because every tap finishes it; button 0 opens the glance, 1
        // to 4 pass their paths, and back, at index 5 beyond pages, starts nothing.
        for (int i = 0; i < buttons.length; i++) {
            S2020ProgramPop pop = start(S2020ProgramPop.class, new Intent());
            Intent opened = tap(pop, buttons[i]);
            assertTrue(pop.isFinishing());
            if (i == 0) is(GlanceActivity.class, opened);
            else if (i < pages.length) assertEquals(pages[i], opened.getStringExtra("paramUrl"));
            else assertNull(opened);
        }
    }

    // Job 20: the ContentTop and SubTop fragments: menu, logo (home), back, and the booth screen's barcode.
    @Test
    public void contentBarsOpenMenuHomeBackAndBarcode() {
        Runs.server();
        Intent page = new Intent().putExtra("paramUrl", "/bbs/list.php").putExtra("title", "Notice");
        ContentsActivity c = start(ContentsActivity.class, page);
        // The title extra is shown in sub_top_logo, and back finishes the screen without starting
        // another.
        assertEquals("Notice", ((TextView) c.findViewById(R.id.sub_top_logo)).getText().toString());
        is(S2020MenuActivity.class, tap(c, R.id.ctop_menu));
        is(S2020Main.class, tap(c, R.id.ctop_logo));
        assertNull(tap(c, R.id.sub_top_back));
        assertTrue(c.isFinishing());

        BoothList booth = start(BoothList.class, new Intent());
        // On the booth screen, the SubTop bar's barcode button opens BarcodeActivity.
        is(BarcodeActivity.class, tap(booth, R.id.sub_top_barcode));
    }
}
