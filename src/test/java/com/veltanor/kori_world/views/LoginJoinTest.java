/*
 * Drives the 2019 login and join screens through their fields and buttons against the server
 * Runs.server() starts. Messages are read through alert(), which other tests here also use.
 * Successful runs wait for the screen to finish and then check that the login flag and sid were
 * stored. Refusals are checked in the order the screens validate: empty fields first, then a wrong
 * account or missing consent.
 */
package com.veltanor.kori_world.views;

import android.app.Dialog;
import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;
import com.veltanor.kori_world.R;
import com.veltanor.kori_world.Runs;
import com.veltanor.kori_world.modules.common.Custom_SharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 8 and 9: the 2019 login and join screens against the vote-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginJoinTest {

    @Before
    public void server() {
        Runs.server();
    }

    /** Content of the newest alert, or null when none is showing. */
    static String alert() {
        Dialog d = ShadowDialog.getLatestDialog();
        // A dismissed dialog counts as none because isShowing() is checked; the cast assumes every
        // alert is a MaterialDialog.
        return d != null && d.isShowing() ? ((MaterialDialog) d).getContentView().getText().toString() : null;
    }

    private static void type(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void loginStoresTheServersSidAndCloses() throws Exception {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(a, R.id.login_name, "Jane Doe");
        type(a, R.id.login_pw, "01011112222");
        // The button id is used as the layout spells it.
        a.findViewById(R.id.lgoin_loginBt).performClick();
        // Login answers asynchronously, so the test polls until the screen finishes.
        Runs.waitFor(a::isFinishing);

        Custom_SharedPreferences csp = new Custom_SharedPreferences(a);
        assertTrue(csp.getValue("isLogin", false));
        // The server answers sid 1001 for this name and number, and the screen stores it.
        assertEquals("1001", csp.getValue("sid", ""));
    }

    @Test
    public void loginRefusesEmptyFieldsAndBadOnes() throws Exception {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        a.findViewById(R.id.lgoin_loginBt).performClick();
        // The name field is checked first, so with both fields empty only its message shows.
        assertEquals("Please Enter your E-mail.", alert());
        // Dismissing makes alert() return null unless the next tap shows a new dialog, so an old
        // message cannot pass the next check.
        ShadowDialog.getLatestDialog().dismiss();

        type(a, R.id.login_name, "Jane Doe");
        a.findViewById(R.id.lgoin_loginBt).performClick();
        assertEquals("Please Enter your Phone Number.", alert());
        ShadowDialog.getLatestDialog().dismiss();

        type(a, R.id.login_pw, "01099999999");
        a.findViewById(R.id.lgoin_loginBt).performClick();
        // The unknown number is refused only after the server answers, so the test waits for the
        // alert.
        Runs.waitFor(() -> alert() != null);
        assertEquals("정보를 확인해주세요.", alert());
        assertFalse(a.isFinishing());
        // After a refused login the flag stays false and the screen stays open.
        assertFalse(new Custom_SharedPreferences(a).getValue("isLogin", false));
    }

    @Test
    public void joinButtonOpensJoinInsteadOfLogin() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        a.findViewById(R.id.login_joinBt).performClick();
        assertEquals(JoinActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The join button replaces the login screen instead of stacking on it.
        assertTrue(a.isFinishing());
    }

    @Test
    public void joinRegistersAndLogsIn() throws Exception {
        JoinActivity a = Robolectric.buildActivity(JoinActivity.class).setup().get();
        // nanoTime makes the name differ from run to run, so a registration left by an earlier run
        // cannot clash.
        String name = "Joiner " + System.nanoTime();
        type(a, R.id.join_office, "Clinic");
        type(a, R.id.join_name, name);
        type(a, R.id.join_spot, "Doctor");
        // The remainder has up to eight digits and no zero padding; a remainder of 1234567 gives
        // "0101234567".
        type(a, R.id.join_phone, "010" + System.nanoTime() % 100000000);
        // Consent has to be ticked before the join button will send anything.
        a.findViewById(R.id.join_check).performClick();
        a.findViewById(R.id.join_bt).performClick();
        Runs.waitFor(a::isFinishing);

        Custom_SharedPreferences csp = new Custom_SharedPreferences(a);
        assertTrue(csp.getValue("isLogin", false));
        assertFalse(csp.getValue("sid", "").isEmpty());
    }

    @Test
    public void joinNeedsConsentThenEveryField() {
        JoinActivity a = Robolectric.buildActivity(JoinActivity.class).setup().get();
        a.findViewById(R.id.join_bt).performClick();
        assertEquals("동의버튼을 눌러주세요.", alert());

        a.findViewById(R.id.join_check).performClick();
        // Ticking consent swaps the check image to the check_on drawable.
        assertEquals(R.drawable.check_on, shadowOf(((android.widget.ImageView) a.findViewById(R.id.join_check_img)).getDrawable()).getCreatedFromResId());
        a.findViewById(R.id.join_bt).performClick();
        // With consent given, the office field is checked first.
        assertEquals("소속을 입력해주세요.", alert());
        type(a, R.id.join_office, "Clinic");
        type(a, R.id.join_name, "Some One");
        type(a, R.id.join_spot, "Doctor");
        a.findViewById(R.id.join_bt).performClick();
        // Office, name and position filled but no phone gives the phone message.
        assertEquals("휴대폰번호를 입력해주세요", alert());

        // A second tap clears the consent, so even with every field filled the consent message
        // comes first.
        a.findViewById(R.id.join_check).performClick();
        type(a, R.id.join_phone, "01055556666");
        a.findViewById(R.id.join_bt).performClick();
        assertEquals("동의버튼을 눌러주세요.", alert());
        assertFalse(a.isFinishing());
    }
}
