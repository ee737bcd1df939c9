/*
 * Forwards the url extra to any app that handles application/pdf and shows a toast if none exists.
 * It then finishes whatever the outcome, so it does not stay on the back stack.
 */
package com.veltanor.kori_world.modules.common;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

/**
 * Shows the PDF of the "url" extra by handing it to the device's PDF viewer, then finishes.
 */
public class Download_PDFViewerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent view = new Intent(Intent.ACTION_VIEW);
        view.setDataAndType(Uri.parse(getIntent().getStringExtra("url")), "application/pdf");
        try {
            startActivity(view);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "No app to show PDF files.", Toast.LENGTH_SHORT).show();
        }
        finish();
    }
}
