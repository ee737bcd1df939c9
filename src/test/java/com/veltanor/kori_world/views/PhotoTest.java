/*
 * Exercises the 2019 photo gallery: uploads from camera and album, likes, day tabs, zoom, and the
 * logged-out paths. setUp starts the server, grants storage permission and registers a resolver
 * for the image-capture intent. Results are fed back through the shadow activity after the test
 * writes the picture itself, and the upload shows up as a new grid child. Pixel colours read back
 * with Runs.drawn tell the camera picture (CAMERA) from the album picture (red).
 */
package com.veltanor.kori_world.views;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.veltanor.kori_world.R;
import com.veltanor.kori_world.Runs;
import com.veltanor.kori_world.modules.common.Custom_SharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 12: the 2019 photo gallery (and CustomHandler's what=6) against the vote-server stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoTest {
    /**
     * A colour no other image in the test uses, so a drawn pixel of this value can only come from
     * the camera picture.
     */
    private static final int CAMERA = Color.rgb(0x20, 0x90, 0x40);
    private Application app;

    @Before
    public void setUp() {
        Runs.server();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A resolver is registered so that an ACTION_IMAGE_CAPTURE intent resolves to an activity
        // on the package manager.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera.app";
        camera.activityInfo.name = "Capture";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
    }

    /**
     * Opens the gallery with choice 125.
     */
    private PhotoActivity open() {
        return Robolectric.buildActivity(PhotoActivity.class,
                new Intent(app, PhotoActivity.class).putExtra("choice", "125")).setup().get();
    }

    private static ViewGroup grid(Activity a) {
        return a.findViewById(R.id.photo_gridV);
    }

    /**
     * Reads the like count shown in grid child i.
     */
    private static String likes(Activity a, int i) {
        return ((TextView) grid(a).getChildAt(i).findViewById(R.id.likeCount)).getText().toString();
    }

    @Test
    public void uploadFromCameraAndAlbumThenLikeTabsAndZoom() throws Exception {
        new Custom_SharedPreferences(app).put("isLogin", true);
        PhotoActivity a = open();
        ShadowActivity sa = shadowOf(a);
        Runs.settle();
        // No photos are shown at choice 125 before the upload.
        assertEquals(0, grid(a).getChildCount());

        // camera: the award popup, a title first, then the picture the camera app wrote into the offered file
        a.findViewById(R.id.photo_pop_in).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.photo_popV).getVisibility());
        a.findViewById(R.id.photo_pop_camera).performClick();
        // Without a title the camera button only shows the toast and starts nothing.
        assertEquals("사진제목을 입력하여주세요.", ShadowToast.getTextOfLatestToast());
        String title = "Cam " + System.nanoTime();
        ((EditText) a.findViewById(R.id.photo_award_title)).setText(title);
        a.findViewById(R.id.photo_pop_camera).performClick();
        ShadowActivity.IntentForResult shot = sa.getNextStartedActivityForResult();
        // The camera is started for a result with the screen's own request code, which
        // receiveResult must carry back.
        assertEquals(PhotoActivity.PHOTO_CAMERA_RESULT, shot.requestCode);
        Uri out = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The picture is written into the file Runs.offered gives for the EXTRA_OUTPUT Uri, 40×30
        // in the CAMERA colour, as a camera app would write it.
        Runs.png(Runs.offered(out), 40, 30, CAMERA);
        // The result intent is null, as with a real camera, so the screen has to take the picture
        // from the file it offered.
        sa.receiveResult(shot.intent, Activity.RESULT_OK, null);
        Runs.waitFor(() -> grid(a).getChildCount() == 1);
        assertEquals("Upload completed.", ShadowToast.getTextOfLatestToast());

        // album, through the Add Photo button
        a.findViewById(R.id.photoButton).performClick();
        ((EditText) a.findViewById(R.id.photo_award_title)).setText("Album");
        a.findViewById(R.id.photo_pop_album).performClick();
        ShadowActivity.IntentForResult pick = sa.getNextStartedActivityForResult();
        // The album is opened as ACTION_GET_CONTENT, and its answer carries the chosen file's Uri
        // as data.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File f = new File(a.getCacheDir(), "album.png");
        Runs.png(f, 20, 20, Color.RED);
        sa.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        // The grid shows the newest photo first, so the album photo is child 0 and the camera
        // photo child 1.
        Runs.waitFor(() -> grid(a).getChildCount() == 2);

        // like the newest (album) photo: its count, the liked tab, the day tab; then unlike it
        grid(a).getChildAt(0).findViewById(R.id.likeBt).performClick();
        // The like shows up asynchronously, so the test polls for the count to reach 1.
        Runs.waitFor(() -> likes(a, 0).equals("1"));
        // Tab 5 lists only the liked photo, so exactly one remains.
        a.findViewById(R.id.photo_select_bt5).performClick();
        Runs.waitFor(() -> grid(a).getChildCount() == 1);
        // Tab 2 is checked with at least two, since it can also list photos left by earlier runs.
        a.findViewById(R.id.photo_select_bt2).performClick();
        Runs.waitFor(() -> grid(a).getChildCount() >= 2);
        // Tab 4 shows exactly the two uploads.
        a.findViewById(R.id.photo_select_bt4).performClick();
        Runs.waitFor(() -> grid(a).getChildCount() == 2);
        grid(a).getChildAt(0).findViewById(R.id.likeBt).performClick();
        // A second like tap removes the like and the count drops back to 0.
        Runs.waitFor(() -> likes(a, 0).equals("0"));

        // the thumbnails and the zoom screen of the camera photo draw the picture the camera took
        View thumbnail = grid(a).getChildAt(1).findViewById(R.id.grid_photo);
        // Images load asynchronously, so the test polls until each thumbnail's drawn colour
        // matches its source.
        Runs.waitFor(() -> Runs.drawn(thumbnail) == CAMERA);
        Runs.waitFor(() -> Runs.drawn(grid(a).getChildAt(0).findViewById(R.id.grid_photo)) == Color.RED);
        thumbnail.performClick();
        Intent zoom = sa.getNextStartedActivity();
        assertEquals(Img_ZoomInOut.class.getName(), zoom.getComponent().getClassName());
        // The zoom screen is built from the intent the thumbnail started, so it gets the same
        // extras the gallery sent.
        Img_ZoomInOut z = Robolectric.buildActivity(Img_ZoomInOut.class, zoom).setup().get();
        // The camera photo's title is carried through to the zoom screen.
        assertEquals(title, ((TextView) z.findViewById(R.id.title)).getText().toString());
        Runs.waitFor(() -> Runs.drawn(z.findViewById(R.id.zoom_img)) == CAMERA);
        z.findViewById(R.id.closeBt).performClick();
        assertTrue(z.isFinishing());

        // opened at the day tab the uploads are filed under (the past congress's last, 124), it shows that day's photos
        PhotoActivity day = Robolectric.buildActivity(PhotoActivity.class,
                new Intent(app, PhotoActivity.class).putExtra("choice", "124")).setup().get();
        // At least two, because earlier runs may also have filed photos under this day.
        Runs.waitFor(() -> grid(day).getChildCount() >= 2);
    }

    @Test
    public void aCameraPictureIsUploadedWhenTheScreenWasBuiltAgainMeanwhile() throws Exception {
        new Custom_SharedPreferences(app).put("isLogin", true);
        ActivityController<PhotoActivity> screen = Robolectric.buildActivity(PhotoActivity.class,
                new Intent(app, PhotoActivity.class).putExtra("choice", "125")).setup();
        ((EditText) screen.get().findViewById(R.id.photo_award_title)).setText("Turned");
        screen.get().findViewById(R.id.photo_pop_camera).performClick();
        ShadowActivity.IntentForResult shot = shadowOf(screen.get()).getNextStartedActivityForResult();
        Runs.png(Runs.offered(shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)), 40, 30, CAMERA);
        // the phone is turned for the camera app, so the screen is built again before the picture comes back
        PhotoActivity a = screen.recreate().get();
        // The result goes to the rebuilt instance, so the test passes only if what the upload
        // needs has survived recreate().
        shadowOf(a).receiveResult(shot.intent, Activity.RESULT_OK, null);
        // The test passes once the success toast appears.
        Runs.waitFor(() -> "Upload completed.".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void loggedOutAddPhotoAndAwardNeedLogin() {
        // No login is stored, so this screen runs logged out.
        PhotoActivity a = open();
        a.findViewById(R.id.photoButton).performClick();
        // Add Photo while logged out opens the login screen instead of the popup.
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.GONE, a.findViewById(R.id.photo_popV).getVisibility());

        a.findViewById(R.id.photo_pop_in).performClick();
        // The award entry while logged out shows the login alert and leaves the popup hidden.
        assertEquals("로그인을 하셔야 Photogenic Award에 참여가 가능합니다.", LoginJoinTest.alert());
        assertEquals(View.GONE, a.findViewById(R.id.photo_popV).getVisibility());
        a.findViewById(R.id.photo_pop_closed).performClick();
        assertEquals(View.GONE, a.findViewById(R.id.photo_pop).getVisibility());
        // Closing the award banner hides both the banner and the Add Photo button.
        assertEquals(View.GONE, a.findViewById(R.id.photoButton).getVisibility());
    }
}
