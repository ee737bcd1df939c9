/*
 * Full-screen photo viewer: it reads the file name and title from the starting intent, has Picasso
 * fetch the image in the background into the view, and closes on the close button.
 */
package com.veltanor.kori_world.views;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.veltanor.kori_world.R;
import com.veltanor.kori_world.modules.common.Globar;

/**
 * Shows the tapped photo of both photo galleries (extras "nowUrl", the stored file name, and
 * "title"); the close button finishes.
 */
public class Img_ZoomInOut extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_img_zoom);
        Globar globar = new Globar(this);

        ImageView imageView = (ImageView) findViewById(R.id.zoom_img);
        // The address is mainUrl + "/voting/upload/photo/" + the nowUrl extra, so a name such as
        // "a.png" ends the address with "/voting/upload/photo/a.png".
        Picasso.get().load(globar.mainUrl + "/voting/upload/photo/" + getIntent().getStringExtra("nowUrl")).into(imageView);
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("title"));

        findViewById(R.id.closeBt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
