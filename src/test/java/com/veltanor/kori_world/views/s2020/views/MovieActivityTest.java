/*
 * Starts MovieActivity with a "page" extra holding a stream URL. It checks that the VideoView
 * receives exactly that URI and is already playing after setup with no further call, and that the
 * close button finishes the activity.
 */
package com.veltanor.kori_world.views.s2020.views;

import android.app.Activity;
import android.content.Intent;
import android.widget.VideoView;

import com.veltanor.kori_world.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 26: the video player. */
@RunWith(RobolectricTestRunner.class)
public class MovieActivityTest {

    @Test
    public void playsThePageVideoAndCloses() {
        Intent i = new Intent().putExtra("page", "http://stream.example/live/playlist.m3u8");
        Activity a = Robolectric.buildActivity(MovieActivity.class, i).setup().get();
        VideoView video = a.findViewById(R.id.myVideoView);
        assertEquals("http://stream.example/live/playlist.m3u8", shadowOf(video).getVideoURIString());
        // isPlaying reports the shadow's state, so this shows start was called; no media is loaded
        // in a Robolectric run.
        assertTrue(video.isPlaying());
        a.findViewById(R.id.closeBt).performClick();
        assertTrue(a.isFinishing());
    }
}
