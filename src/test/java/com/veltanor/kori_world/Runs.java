package com.veltanor.kori_world;

import android.os.Looper;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;

import voteserver.VoteServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the start and the tests share: one vote-server stand-in per run, with the networking
 * stand-in pointed at it, and a wait that lets the main looper run the answers it is handed.
 */
public final class Runs {
    private static VoteServer server;

    private Runs() { }

    /**
     * Robolectric loads this class once per sandbox (tests of another graphics mode get another),
     * so each sandbox has its own server; the JVM-wide setting points at the one of the caller.
     */
    public static synchronized VoteServer server() {
        if (server == null) {
            server = VoteServer.start(0);
        }
        System.setProperty("androidnetworking.server", server.address());
        return server;
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Lets answers already on their way arrive. */
    public static void settle() throws Exception {
        for (int i = 0; i < 25; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }
}
