/*
 * Covers the 2019 booth screen, its info panel and the scanner that records booth visits. Booth
 * screens are built with an isInfo extra and read through the count label. Scans are fed straight
 * into the scanner's detector processor by reflection, so no camera frames are needed. The flash
 * test instead fires the surface callbacks by hand so a real Camera object exists to inspect.
 */
package com.veltanor.kori_world.views;

import android.Manifest;
import android.content.Intent;
import android.hardware.Camera;
import android.util.SparseArray;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.veltanor.kori_world.R;
import com.veltanor.kori_world.Runs;
import com.veltanor.kori_world.modules.common.Custom_SharedPreferences;
import com.veltanor.kori_world.modules.common.Globar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 10 and 11: the 2019 booth event screen and its scanner. */
@RunWith(RobolectricTestRunner.class)
public class BoothTest {

    /**
     * Every test here needs the server, so it is started before each one.
     */
    @Before
    public void server() {
        Runs.server();
    }

    /**
     * isInfo is sent as an intent extra; with true the info panel starts hidden, as the last check
     * of panelNeedsLogin shows.
     */
    private static BoothList booth(boolean isInfo) {
        return Robolectric.buildActivity(BoothList.class,
                new Intent(RuntimeEnvironment.getApplication(), BoothList.class).putExtra("isInfo", isInfo)).setup().get();
    }

    private static String count(BoothList b) {
        return ((TextView) b.findViewById(R.id.booth_count_text)).getText().toString();
    }

    @Test
    public void boothPageCountAndButtons() throws Exception {
        new Custom_SharedPreferences(RuntimeEnvironment.getApplication()).put("sid", "1001");
        BoothList b = booth(false);
        // The stored sid 1001 appears as regist_sid in the page URL, so the page is built from
        // preferences when the screen starts.
        assertEquals("https://api.example:4447/voting/php/booth/event.php?code=ksc2019s&regist_sid=1001&include=Y",
                shadowOf((WebView) b.findViewById(R.id.booth_wv)).getLastLoadedUrl());
        // The count label is filled after a server answer; the pattern accepts any number of
        // digits before the fixed suffix.
        Runs.waitFor(() -> count(b).matches("\\d+개 Booth 참여완료"));
        // A normal load must not raise any alert.
        assertNull(LoginJoinTest.alert());
        b.findViewById(R.id.booth_reload).performClick();
        // The reload button reloads the WebView once rather than loading a new URL.
        assertEquals(1, shadowOf((WebView) b.findViewById(R.id.booth_wv)).getReloadInvocations());

        View panel = b.findViewById(R.id.booth_infoV);
        assertEquals(View.VISIBLE, panel.getVisibility());
        b.findViewById(R.id.booth_vote).performClick();
        Intent vote = shadowOf(b).getNextStartedActivity();
        assertEquals(ContentsActivity.class.getName(), vote.getComponent().getClassName());
        // The vote button opens the content screen with Globar's "feedback" URL as paramUrl.
        assertEquals(new Globar(b).urls.get("feedback"), vote.getStringExtra("paramUrl"));
        b.findViewById(R.id.booth_camera_button).performClick();
        assertEquals(CameraAcitivity.class.getName(), shadowOf(b).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void panelNeedsLogin() throws Exception {
        BoothList b = booth(false);
        View panel = b.findViewById(R.id.booth_infoV);
        // While logged out, OK keeps the panel open and shows the login alert, and close then
        // finishes the whole screen.
        b.findViewById(R.id.booth_okButton).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals("로그인을 하셔야 부스이벤트에 참여가 가능합니다.", LoginJoinTest.alert());
        b.findViewById(R.id.booth_close).performClick();
        assertTrue(b.isFinishing());

        // The flag is written through the first screen's preferences, and the second screen built
        // afterwards reads it.
        new Custom_SharedPreferences(b).put("isLogin", true);
        BoothList in = booth(false);
        View p = in.findViewById(R.id.booth_infoV);
        in.findViewById(R.id.booth_okButton).performClick();
        // When logged in, OK hides the panel, the info button shows it again, and close only hides
        // it instead of finishing the screen.
        assertEquals(View.GONE, p.getVisibility());
        in.findViewById(R.id.booth_getInfo).performClick();
        assertEquals(View.VISIBLE, p.getVisibility());
        in.findViewById(R.id.booth_close).performClick();
        assertEquals(View.GONE, p.getVisibility());
        assertTrue(!in.isFinishing());
        assertEquals(View.GONE, booth(true).findViewById(R.id.booth_infoV).getVisibility());
    }

    @SuppressWarnings("unchecked")
    private static void scan(CameraAcitivity c, String code) throws Exception {
        Field f = CameraAcitivity.class.getDeclaredField("cameraSource");
        f.setAccessible(true);
        CameraSource cs = (CameraSource) f.get(c);
        Barcode barcode = new Barcode();
        barcode.displayValue = code;
        SparseArray<Barcode> items = new SparseArray<>();
        items.put(0, barcode);
        ((Detector<Barcode>) cs.getDetector()).getProcessor().receiveDetections(new Detector.Detections<>(items));
    }

    @Test
    public void scannedBoothIsRecordedOnceAndCounted() throws Exception {
        // an unknown booth: the server answers N and the scanner stays, taking the next code
        CameraAcitivity c = Robolectric.buildActivity(CameraAcitivity.class).setup().get();
        // The server answers N for booth 999, and the scanner has to stay open to take the next
        // code.
        scan(c, "999A");
        Runs.settle();
        assertFalse(c.isFinishing());

        scan(c, "104A");
        // The same code is fed twice; the check below that no second activity was started shows it
        // is handled only once.
        scan(c, "104A");
        Runs.waitFor(c::isFinishing);
        Intent back = shadowOf(c).getNextStartedActivity();
        assertEquals(BoothList.class.getName(), back.getComponent().getClassName());
        // The return to the booth list carries isInfo=true, so the list opens with its panel
        // hidden.
        assertTrue(back.getBooleanExtra("isInfo", false));
        Runs.settle();
        assertNull(shadowOf(c).getNextStartedActivity());

        // this run's device had no visits: the count the server gives grows to one
        BoothList after = Robolectric.buildActivity(BoothList.class, back).setup().get();
        // This run's device starts with no visits, so after one recorded booth the count must read
        // exactly one.
        Runs.waitFor(() -> count(after).equals("1개 Booth 참여완료"));
        assertEquals(View.GONE, after.findViewById(R.id.booth_infoV).getVisibility());
    }

    @Test
    public void flashTogglesAndCloseReturns() throws Exception {
        // The camera permission is granted before setup so the scanner can open the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CameraAcitivity c = Robolectric.buildActivity(CameraAcitivity.class).setup().get();
        SurfaceView surface = c.findViewById(R.id.cameraSurface);
        // The fake surface holder never creates a surface itself, so each registered callback gets
        // surfaceCreated by hand, and that is what makes CameraSource start the camera.
        for (SurfaceHolder.Callback cb : shadowOf(surface).getFakeSurfaceHolder().getCallbacks())
            cb.surfaceCreated(surface.getHolder());
        c.findViewById(R.id.flash).performClick();
        // CameraSource keeps its Camera in a private field; reflection reads it so the flash mode
        // can be checked on the camera itself.
        Field f = CameraSource.class.getDeclaredField("camera");
        f.setAccessible(true);
        Field s = CameraAcitivity.class.getDeclaredField("cameraSource");
        s.setAccessible(true);
        Camera camera = (Camera) f.get(s.get(c));
        assertNotNull(camera);
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
        c.findViewById(R.id.flash).performClick();
        // A second tap switches the torch back off, so the button toggles.
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera.getParameters().getFlashMode());

        c.findViewById(R.id.camera_closeBt).performClick();
        assertTrue(c.isFinishing());
        // Closing finishes the scanner and starts the booth list explicitly.
        assertEquals(BoothList.class.getName(), shadowOf(c).getNextStartedActivity().getComponent().getClassName());
    }
}
