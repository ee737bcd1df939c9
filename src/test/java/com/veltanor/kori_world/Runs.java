/*
 * Holds the setup every screen test shares, plus small helpers for waiting and for images. server
 * starts a VoteServer once per class loading and routes Picasso's downloads through an OkHttp
 * client whose interceptor rewrites each URL with ANRequest.toServer. It also makes a temporary
 * directory the external storage and points the androidnetworking.server property at the server's
 * address. waitFor and settle alternate sleeping with idling the main looper, because network
 * answers arrive from other threads and are delivered only when the looper runs.
 */
package com.veltanor.kori_world;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.androidnetworking.common.ANRequest;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import voteserver.VoteServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the start and the tests share: one vote-server stand-in per run, with the networking
 * stand-in pointed at it, the host's part that a device does for the app (Picasso's context,
 * external storage), and a wait that lets the main looper run the answers it is handed.
 */
public final class Runs {
    /**
     * Null until the first server call; the null check below keys on it to do the one-time setup.
     */
    private static VoteServer server;
    /**
     * The temporary directory created with the server and set again as external storage on every
     * later call.
     */
    private static Path storage;

    private Runs() { }

    /**
     * Robolectric loads this class once per sandbox (tests of another graphics mode get another),
     * so each sandbox has its own server; the JVM-wide setting points at the one of the caller.
     * Once a sandbox, as a device does: Picasso gets the application's context (its provider's
     * part), its downloads following the setting as the networking stand-in's do, and one external
     * storage with the public folders inside it (set again on each call: Robolectric resets it).
     */
    public static synchronized VoteServer server() {
        if (server == null) {
            server = VoteServer.start(0);
            // Every Picasso request has its URL passed through ANRequest.toServer before it
            // proceeds, so images are fetched from the same address as the other requests.
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(
                    chain.request().newBuilder().url(ANRequest.toServer(chain.request().url())).build())).build();
            // Picasso accepts a singleton only once, so this call must stay inside the null check.
            Picasso.setSingletonInstance(new Picasso.Builder(RuntimeEnvironment.getApplication())
                    .downloader(new OkHttp3Downloader(client)).build());
            try {
                storage = Files.createTempDirectory("storage");
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        ShadowEnvironment.setExternalStorageDirectory(storage);
        ShadowEnvironment.setExternalStoragePublicDirectory(storage);
        System.setProperty("androidnetworking.server", server.address());
        return server;
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        // The condition is tested before the first sleep, so a condition that already holds
        // returns at once.
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
            // Sleeping gives background threads time to post their answers; idling then runs those
            // answers on the main looper, where the condition can see their effect.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The colour a laid-out view draws at its centre (0 while it has no size), once a fade-in is over. */
    public static int drawn(View view) {
        // Advancing the looper clock by 300 ms lets a fade-in of up to that length finish before
        // drawing.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return 0;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // For a 100 by 50 view this reads the pixel at (50, 25).
        return bitmap.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    /** Writes a one-colour PNG, as a camera or an album hands a picture on. */
    public static void png(File file, int width, int height, int colour) throws IOException {
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        picture.eraseColor(colour);
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The file behind a uri that the app's FileProvider offered (its root "external_files": external storage). */
    public static File offered(Uri uri) {
        // For example, /external_files/Pictures/a.png maps to Pictures/a.png under external
        // storage; a path without that prefix is kept whole.
        return new File(Environment.getExternalStorageDirectory(), uri.getPath().replaceFirst("^/external_files/", ""));
    }

    /** Lets answers already on their way arrive. */
    public static void settle() throws Exception {
        // 25 rounds of 20 ms give about half a second, with no condition to end early.
        for (int i = 0; i < 25; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }
}
