/*
 * Replaces the WebView's built-in JavaScript dialogs with AlertDialogs on the activity. Alert and
 * confirm share one builder whose OK button confirms the JsResult, and confirm adds Cancel, which
 * cancels it. The dialogs are not cancelable, so the page is answered only through a button.
 */
package com.veltanor.kori_world.modules.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the page's JavaScript alert() and confirm() as dialogs on the activity. The constructor
 * also sets itself as the WebView's chrome client.
 */
public class ChromeclientPower extends WebChromeClient {
    private Activity activity;

    public ChromeclientPower(Activity activity, Context context, WebView webView) {
        this.activity = activity;
        // Because the constructor registers the client, creating the object is enough; the caller
        // need not keep the reference.
        webView.setWebChromeClient(this);
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
        dialog(message, result).show();
        // Returning true tells the WebView the app shows the dialog, so the page waits until the
        // result is confirmed or cancelled.
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
        dialog(message, result)
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        result.cancel();
                    }
                })
                .show();
        return true;
    }

    // The page's message with OK, which confirms.
    private AlertDialog.Builder dialog(String message, final JsResult result) {
        return new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        result.confirm();
                    }
                });
    }
}
