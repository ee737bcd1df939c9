/*
 * Starts the app as a launcher tap would and checks its first screen. After Runs.server(), the
 * launch intent comes from the package manager and its component class is built and set up as an
 * activity. The decor view tree is then printed depth-first through print and idName and drawn
 * into a PNG. The checks on the launcher's class name, the grid's nine items and four visible
 * controls run last, so a failing run still leaves the printout and the picture behind.
 */
package com.veltanor.kori_world;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The app's start here: the vote-server stand-in runs, the launcher that the manifest names comes
 * up, its texts and controls are printed and the screen is drawn to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void launcherComesUp() throws Exception {
        Runs.server();
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage resolves the manifest's MAIN/LAUNCHER activity; if there is
        // none it returns null and the next line throws a NullPointerException.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives create, start, post-create, resume and visible in order, and passing the
        // launch intent gives the activity the same getIntent() a real launch would.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        Runs.settle();

        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + launcher.getName());
        print(root, "  ");

        // The width and height come from the layout pass that setup() ran, and createBitmap throws
        // if either is zero; NATIVE graphics mode is what makes draw() put real pixels into the
        // bitmap.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, and FileOutputStream throws if
        // the target folder does not exist.
        File png = new File("target/screen.png");
        try (OutputStream out = new FileOutputStream(png)) {
            // For PNG the quality argument is ignored because the format is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Drawn to " + png.getAbsolutePath());

        assertEquals("com.veltanor.kori_world.views.MainActivity", launcher.getName());
        AdapterView<?> grid = activity.findViewById(R.id.main_grid);
        // Exactly nine adapter items are expected; one more or one fewer fails the test.
        assertEquals(9, grid.getAdapter().getCount());
        // isShown() is true only when this view and every ancestor are VISIBLE and attached to a
        // window.
        assertTrue(activity.findViewById(R.id.main_menuBt).isShown());
        assertTrue(activity.findViewById(R.id.booth_camera).isShown());
        assertTrue(activity.findViewById(R.id.main_notice).isShown());
        assertTrue(activity.findViewById(R.id.main_glance).isShown());
    }

    private static void print(View view, String indent) {
        // INVISIBLE and GONE views are skipped along with their whole subtree, so the printout
        // lists only what can be on screen.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Requiring an id above zero leaves out View.NO_ID (-1).
        String id = view.getId() > 0 ? idName(view) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        String control = view.isClickable() ? " [tap]" : "";
        // A view with no id, no text and no click handling prints nothing, but its children are
        // still visited. A bare layout holding a titled Button therefore shows only the Button
        // line, indented by its depth.
        if (!id.isEmpty() || !text.isEmpty() || !control.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + id + text + control);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    private static String idName(View view) {
        try {
            return " #" + view.getResources().getResourceEntryName(view.getId());
        } catch (Exception e) {
            return "";
        }
    }
}
