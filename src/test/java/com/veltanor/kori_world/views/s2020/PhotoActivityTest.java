/*
 * Robolectric tests for the 2020 PhotoActivity gallery, run in native graphics mode so that a
 * picture's drawn colour can be checked. Before each test, device() calls Runs.server(), stores a
 * random deviceid, grants storage permission and registers a handler for ACTION_IMAGE_CAPTURE.
 * open builds the screen and keeps its controller, activity and grid in fields, which must be
 * refreshed whenever the activity is recreated. waitForLikes waits until the grid shows exactly
 * the given like counts, in order. The upload test runs through the title check, the camera result
 * after a rotation, like and unlike across the filters, zoom, and the day-tab view; the other test
 * shows that adding a photo without login shows an alert instead.
 */
package com.veltanor.kori_world.views.s2020;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.veltanor.kori_world.R;
import com.veltanor.kori_world.Runs;
import com.veltanor.kori_world.modules.common.Custom_SharedPreferences;
import com.veltanor.kori_world.views.Img_ZoomInOut;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Job 26: the 2020 photo gallery (CustomHandler what=10 shows each list the server sends). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoActivityTest {
    /**
     * Kept so the test can recreate the activity as a rotation would, after which a and grid must
     * be looked up again on the new instance.
     */
    private ActivityController<PhotoActivity> screen;
    private Activity a;
    private ViewGroup grid;

    /** A device new to the server, with a camera app. */
    @Before
    public void device() {
        Runs.server();
        Application app = RuntimeEnvironment.getApplication();
        // A fresh random deviceid per test means this device starts with no photos or likes.
        new Custom_SharedPreferences(app).put("deviceid", UUID.randomUUID().toString());
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Registering a resolvable handler makes the capture intent resolve in the shadow package
        // manager, so the screen can start it.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
    }

    private void open() {
        screen = Robolectric.buildActivity(PhotoActivity.class, new Intent()).setup();
        a = screen.get();
        grid = a.findViewById(R.id.photo_gridV);
    }

    /**
     * Counts are compared as the text shown at each grid position; calling it with no arguments
     * waits for an empty grid.
     */
    private void waitForLikes(String... counts) throws Exception {
        Runs.waitFor(() -> {
            // The child count must match first, so a grid still holding an older list never
            // passes.
            if (grid.getChildCount() != counts.length) return false;
            for (int i = 0; i < counts.length; i++)
                if (!counts[i].equals(((TextView) grid.getChildAt(i).findViewById(R.id.likeCount)).getText().toString()))
                    return false;
            return true;
        });
    }

    @Test
    public void uploadFromCameraThenLikeUnlikeAndZoom() throws Exception {
        new Custom_SharedPreferences(RuntimeEnvironment.getApplication()).put("isLogin", true);
        open();
        // Settling first lets the initial list load, so the zero below is the server's answer for
        // this new device.
        Runs.settle();
        assertEquals(0, grid.getChildCount());          // this device has no photos yet
        a.findViewById(R.id.photoButton).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.photo_popV).getVisibility());
        a.findViewById(R.id.photo_pop_camera).performClick();
        // Without a title the camera button only shows a toast and starts nothing.
        assertEquals("Enter the title of this photo first.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivityForResult());

        ((EditText) a.findViewById(R.id.photo_award_title)).setText("Poster hall");
        a.findViewById(R.id.photo_pop_camera).performClick();
        ShadowActivity.IntentForResult shot = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        // The camera app writes its one-colour picture into the file the screen offered it.
        Runs.png(Runs.offered(shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)), 64, 48, Color.BLUE);
        // The phone is turned for the camera app, so the screen is built again before the picture comes back.
        a = screen.recreate().get();
        // The recreated activity has a new view tree, so the grid is fetched again before the
        // result is delivered.
        grid = a.findViewById(R.id.photo_gridV);
        // RESULT_OK reaches the new instance, which must still know the offered file for the
        // upload to start.
        shadowOf(a).receiveResult(shot.intent, Activity.RESULT_OK, null);
        waitForLikes("0");
        assertEquals("Upload completed.", ShadowToast.getTextOfLatestToast());
        // A finished upload clears the title field.
        assertEquals("", ((EditText) a.findViewById(R.id.photo_award_title)).getText().toString());

        // Trace: liking raises the count from 0 to 1, the liked filter (bt5) shows it, unliking
        // there empties that list, and the own filter (bt4) still lists it with 0 likes.
        grid.getChildAt(0).findViewById(R.id.likeBt).performClick();
        waitForLikes("1");
        a.findViewById(R.id.photo_select_bt5).performClick();     // the photos this device likes
        waitForLikes("1");
        grid.getChildAt(0).findViewById(R.id.likeBt).performClick();
        waitForLikes();
        a.findViewById(R.id.photo_select_bt4).performClick();     // this device's photos
        waitForLikes("0");

        // its thumbnail and the zoom screen draw the picture
        View thumbnail = grid.getChildAt(0).findViewById(R.id.grid_photo);
        // Runs.drawn reads the rendered colour, which needs native graphics mode; the image loads
        // asynchronously, so the colour is awaited.
        Runs.waitFor(() -> Runs.drawn(thumbnail) == Color.BLUE);
        thumbnail.performClick();
        Intent zoom = shadowOf(a).getNextStartedActivity();
        assertEquals(Img_ZoomInOut.class.getName(), zoom.getComponent().getClassName());
        assertEquals("Poster hall", zoom.getStringExtra("title"));
        assertEquals(0, zoom.getIntExtra("choiceNum", -1));
        Img_ZoomInOut z = Robolectric.buildActivity(Img_ZoomInOut.class, zoom).setup().get();
        Runs.waitFor(() -> Runs.drawn(z.findViewById(R.id.zoom_img)) == Color.BLUE);

        // opened at the day tab the upload is filed under (the past congress's last, 212), it shows that day's photos
        Activity day = Robolectric.buildActivity(PhotoActivity.class, new Intent().putExtra("choice", "212")).setup().get();
        // At least one photo is required, which the new upload filed under tab 212 satisfies.
        Runs.waitFor(() -> ((ViewGroup) day.findViewById(R.id.photo_gridV)).getChildCount() >= 1);
    }

    @Test
    public void addingAPhotoNeedsLogin() throws Exception {
        // isLogin is never set in this test, so the add button leads to the alert instead of the
        // upload popup.
        open();
        Runs.settle();
        a.findViewById(R.id.photoButton).performClick();
        // The alert is a MaterialDialog, and its content view holds the message.
        MaterialDialog alert = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("You must be logged in to participate in Photogenic Award.", alert.getContentView().getText().toString());
        assertEquals(View.GONE, a.findViewById(R.id.photo_popV).getVisibility());
    }
}
