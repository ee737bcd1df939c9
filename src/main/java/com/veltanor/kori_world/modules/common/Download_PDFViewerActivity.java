package com.veltanor.kori_world.modules.common;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.veltanor.kori_world.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Shows the PDF of the "url" extra. WebView cannot draw a PDF itself, so the page is the Google
 * Docs viewer for that address. The close button finishes.
 */
public class Download_PDFViewerActivity extends Activity {
    static final String VIEWER = "https://docs.google.com/gview?embedded=true&url=";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_viewer);

        WebView wv = (WebView) findViewById(R.id.webview);
        wv.setWebViewClient(new WebViewClient());
        wv.getSettings().setJavaScriptEnabled(true);
        wv.getSettings().setBuiltInZoomControls(true);
        wv.getSettings().setDisplayZoomControls(false);
        try {
            wv.loadUrl(VIEWER + URLEncoder.encode(getIntent().getStringExtra("url"), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        findViewById(R.id.closeBt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
