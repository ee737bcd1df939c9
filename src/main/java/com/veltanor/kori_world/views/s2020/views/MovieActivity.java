/*
 * Plays a video stream full screen in landscape. The stream URL arrives as the "page" intent extra
 * and is handed to a VideoView with standard media controls, which starts playing at once. Tapping
 * the close image finishes the activity.
 */
package com.veltanor.kori_world.views.s2020.views;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import com.veltanor.kori_world.R;

import java.net.URL;

public class MovieActivity extends AppCompatActivity{
    private String urlStream;
    private URL url;
    private ImageView closeBt;
    private FrameLayout layout;
    private VideoView myVideoView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie);
        myVideoView = (VideoView) findViewById(R.id.myVideoView);
        closeBt = (ImageView) findViewById(R.id.closeBt);
        layout = (FrameLayout) findViewById(R.id.layout);
        closeBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Forces landscape, stretches the container to full height and hides the status bar so the
        // video fills the whole screen.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        layout.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        Intent intent = getIntent();
        String url= intent.getStringExtra("page");

        Log.d("urlurl", url);

        // An empty extra leaves the player idle; only a non-empty URL is parsed, attached and
        // started.
        if (!url.equals("")) {
            urlStream = url;
            Uri videoUri = Uri.parse(urlStream);
            myVideoView.setVideoURI(videoUri);
           // The MediaController adds play, pause and seek controls to the VideoView.
           MediaController mc = new MediaController(MovieActivity.this);
            myVideoView.setMediaController(mc);

            myVideoView.requestFocus();
            myVideoView.start();
        }
    }

}
