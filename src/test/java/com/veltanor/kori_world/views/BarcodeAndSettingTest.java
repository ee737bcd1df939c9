/*
 * Checks the 2019 settings texts and both badge screens by reading the drawn barcode back with
 * zxing. The stored id or barcode is put into shared preferences before each screen is built. The
 * decoded text must carry an appended "A" and match the label shown. For 2020 the barcode comes
 * from the server's login answer for a known user, and the test then waits for the hint text to be
 * hidden.
 */
package com.veltanor.kori_world.views;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.veltanor.kori_world.R;
import com.veltanor.kori_world.Runs;
import com.veltanor.kori_world.modules.common.Custom_SharedPreferences;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 15 (2019 settings and badge) and 22 (2020 badge and its print check). */
@RunWith(RobolectricTestRunner.class)
public class BarcodeAndSettingTest {

    /** Reads the screen's barcode image back with zxing. */
    private static Result decode(Activity a) throws Exception {
        // The cast assumes the ImageView holds a BitmapDrawable; any other drawable throws
        // ClassCastException.
        Bitmap b = ((BitmapDrawable) ((ImageView) a.findViewById(R.id.barcode_image)).getDrawable()).getBitmap();
        int[] pixels = new int[b.getWidth() * b.getHeight()];
        // Copies the bitmap into packed ARGB ints with a row stride equal to its width, which is
        // the layout RGBLuminanceSource expects.
        b.getPixels(pixels, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        // HybridBinarizer turns luminance into black and white; decode() throws NotFoundException
        // when no barcode can be found in the image.
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(b.getWidth(), b.getHeight(), pixels))));
    }

    @Test
    public void settings2019ShowTitleAndVersion() throws Exception {
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Idling the main looper runs any posted work so both labels hold their final text before
        // they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Setting", ((TextView) a.findViewById(R.id.sub_top_logo)).getText().toString());
        assertEquals("1.1.4", ((TextView) a.findViewById(R.id.version_name)).getText().toString());
    }

    @Test
    public void badge2019IsTheStoredSidAsCode128() throws Exception {
        // The sid has to be in preferences before setup() builds the screen.
        new Custom_SharedPreferences(RuntimeEnvironment.getApplication()).put("sid", "1002");
        BarcodeActivity a = Robolectric.buildActivity(BarcodeActivity.class).setup().get();
        Result r = decode(a);
        assertEquals(BarcodeFormat.CODE_128, r.getBarcodeFormat());
        // The stored "1002" comes back as "1002A", so the screen encodes the sid with an "A"
        // appended.
        assertEquals("1002A", r.getText());
        assertEquals("1002A", ((TextView) a.findViewById(R.id.barcodeID)).getText().toString());
        a.findViewById(R.id.barcode_close).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void badge2020IsTheStoredBarcodeAsQrAndThePrintCheckHidesTheHint() throws Exception {
        // Jane Doe's badge is printed: the barcode her login stores
        String login = Runs.server().address() + "/voting/php/login/korl2019.php?name=Jane%20Doe&mobile=01011112222";
        String barcode;
        try (InputStream in = new URL(login).openStream()) {
            // Only the "barcode" field of the login's JSON answer is used; getString throws if it
            // is missing.
            barcode = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getString("barcode");
        }
        new Custom_SharedPreferences(RuntimeEnvironment.getApplication()).put("barcode", barcode);
        final com.veltanor.kori_world.views.s2020.views.BarcodeActivity a = Robolectric.buildActivity(
                com.veltanor.kori_world.views.s2020.views.BarcodeActivity.class).setup().get();
        Result r = decode(a);
        assertEquals(BarcodeFormat.QR_CODE, r.getBarcodeFormat());
        // As in 2019, the encoded text is the stored value plus "A", but here the format is QR.
        assertEquals(barcode + "A", r.getText());
        assertEquals(barcode + "A", ((TextView) a.findViewById(R.id.barcodeID)).getText().toString());
        // The hint is hidden asynchronously, so the test polls for GONE and then checks that
        // hiding it did not close the screen.
        Runs.waitFor(() -> a.findViewById(R.id.barcodeText).getVisibility() == View.GONE);
        assertFalse(a.isFinishing());
        a.findViewById(R.id.barcode_close).performClick();
        assertTrue(a.isFinishing());
    }
}
