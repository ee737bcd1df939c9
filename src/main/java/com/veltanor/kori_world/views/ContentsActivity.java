/*
 * Loads one page into a WebView and routes the page's link taps. onCreate runs frameSetting first
 * because it creates g, which pageUrl and the link rules read; then it loads pageUrl and records
 * its host as startHost. Subclasses change the page by overriding frameSetting, pageUrl or
 * baseFor.
 */
package com.veltanor.kori_world.views;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.veltanor.kori_world.R;
import com.veltanor.kori_world.modules.common.ChromeclientPower;
import com.veltanor.kori_world.modules.common.Custom_SharedPreferences;
import com.veltanor.kori_world.modules.common.Download;
import com.veltanor.kori_world.modules.common.Download_PDFViewerActivity;
import com.veltanor.kori_world.modules.common.Globar;
import com.veltanor.kori_world.views.s2020.Global;
import com.veltanor.kori_world.views.s2020.views.PopWebviewActivity;

/**
 * Web page screen of the 2019 guide. Extras: "paramUrl" (a path under g.baseUrl or an absolute
 * address), "content" (a static page: no device parameters) and "title" (sub top bar, when given).
 * The 2020 ContentsActivity and Web extend it and replace the frame and the address.
 */
public class ContentsActivity extends AppCompatActivity {
    protected Globar g;
    protected Custom_SharedPreferences csp;
    // File-type checks and the 2020 content address (same server for both guides).
    protected Global global = new Global();
    protected WebView wv;
    /**
     * Host of the first loaded page; links to it, or links starting with g.mainUrl, stay in the
     * app.
     */
    private String startHost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before frameSetting and pageUrl because urlSetting reads the stored deviceid.
        csp = new Custom_SharedPreferences(this);
        frameSetting(getIntent().getStringExtra("title"));

        wv = (WebView) findViewById(R.id.webview);
        wv.setWebViewClient(new LinkClient());
        new ChromeclientPower(this, this, wv);
        WebSettings set = wv.getSettings();
        set.setJavaScriptEnabled(true);
        set.setDomStorageEnabled(true);
        set.setUseWideViewPort(true);
        set.setLoadWithOverviewMode(true);
        set.setDefaultTextEncodingName("utf-8");
        set.setBuiltInZoomControls(true);
        set.setDisplayZoomControls(false);

        String url = pageUrl();
        // Taken from the final address after urlSetting, so a relative path yields the host of its
        // base.
        startHost = Uri.parse(url).getHost();
        wv.loadUrl(url);
    }

    /** Layout, Globar and the 2019 bars (the sub top bar only with a title). */
    protected void frameSetting(String title) {
        setContentView(R.layout.activity_contents);
        g = new Globar(this);
        g.addFragment_Content_TopV(this, false);
        if (title != null) {
            g.addFragment_Sub_TopV(this, title);
        }
        g.addFragment_BottomV(this);
    }

    protected String pageUrl() {
        return urlSetting(getIntent().getStringExtra("paramUrl"), getIntent().getBooleanExtra("content", false));
    }

    /** Base for relative paths; the 2020 guide keeps its content pages elsewhere. */
    protected String baseFor(boolean content) {
        return g.baseUrl;
    }

    /**
     * Relative paths go under baseFor, absolute ones stay as given. Server pages (host of
     * g.baseUrl) get deviceid and device=android, as in PopWebviewActivity; content pages do not.
     */
    protected String urlSetting(String url, boolean content) {
        // Any address beginning with http, https included, counts as absolute.
        String u = url.startsWith("http") ? url : baseFor(content) + url;
        String host = Uri.parse(u).getHost();
        // Device parameters go only to the API server's host; content pages, addresses without a
        // host and other hosts come back unchanged.
        if (content || host == null || !host.equalsIgnoreCase(Uri.parse(g.baseUrl).getHost())) {
            return u;
        }
        // For example, a relative "/notice/list.php" becomes g.baseUrl +
        // "/notice/list.php?deviceid=<id>&device=android"; an address that already holds ? gets &
        // instead.
        return u + (u.contains("?") ? "&" : "?") + "deviceid=" + csp.getValue("deviceid", "") + "&device=android";
    }

    @Override
    public void onBackPressed() {
        // Back walks the WebView history first and leaves the screen only from the first page.
        if (wv.canGoBack()) {
            wv.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /** Link rules of PopWebviewActivity for a page screen; session pages open in that popup. */
    private class LinkClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Text after the last '/', query included; the extension checks below work on it.
            String file = url.substring(url.lastIndexOf('/') + 1);
            String host = Uri.parse(url).getHost();

            // The checks below run in order and the first match wins, so their order decides where
            // a link goes.
            if (!url.startsWith(g.mainUrl) && (host == null || !host.equals(startHost))) {
                // Other sites: system browser.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } else if (global.extPDFSearch(file)) {
                Intent intent = new Intent(getApplicationContext(), Download_PDFViewerActivity.class);
                intent.putExtra("url", url);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                overridePendingTransition(R.anim.anim_slide_in_bottom_login, 0);
            } else if (global.extSearch(file)) {
                // Saves under the bare file name on the application context; the page stays where
                // it is.
                new Download(url, getApplicationContext(), file);
            } else if (url.contains("session/view.php") && !csp.getValue("isLogin", false)) {
                // Session pages need a login, so without one the login screen opens instead and
                // the page does not navigate. This branch must stay before the popup branch, which
                // also matches session/view.php.
                g.loginMove(ContentsActivity.this);
            } else if (global.imgExtSearch(file) || url.contains("session/view.php")) {
                // Images and session pages (alarm, question, share, close links) open in the popup.
                Intent intent = new Intent(ContentsActivity.this, PopWebviewActivity.class);
                intent.putExtra("paramUrl", url);
                startActivity(intent);
                overridePendingTransition(R.anim.anim_slide_in_bottom_login, 0);
            } else if (file.equals("back.php")) {
                // back.php links act like the back key: WebView history first, then the screen.
                onBackPressed();
            } else if (url.contains("close.php")) {
                finish();
            } else {
                // false lets the WebView load the link itself; every other branch returns true,
                // which stops that load.
                return false;
            }
            return true;
        }
    }
}
