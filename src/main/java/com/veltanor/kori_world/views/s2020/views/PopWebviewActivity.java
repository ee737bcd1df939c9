/*
 * Shows one page in a full-window WebView and turns many of its link clicks into app actions. The
 * starting address comes from the "paramUrl" extra. urlSetting resolves it against Globar's base
 * URL and appends the stored device id for pages on the base host. WebviewCustomClient then checks
 * each navigated URL in a fixed order: off-site links, PDFs, downloadable and image files, alarm
 * add and remove, surveys, login, close, back, share and live pages. Only unmatched URLs load in
 * place. Long-pressing an image offers to download it.
 */
package com.veltanor.kori_world.views.s2020.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.veltanor.kori_world.R;
import com.veltanor.kori_world.modules.common.Alarm;
import com.veltanor.kori_world.modules.common.ChromeclientPower;
import com.veltanor.kori_world.modules.common.Custom_SharedPreferences;
import com.veltanor.kori_world.modules.common.Download;
import com.veltanor.kori_world.modules.common.Download_PDFViewerActivity;
import com.veltanor.kori_world.views.VotingActivity;
import com.veltanor.kori_world.views.s2020.Globar;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class PopWebviewActivity extends Activity implements View.OnClickListener  {
    private String paramUrl = "";
    private WebView wv;
    private Globar g;
    private Custom_SharedPreferences csp;
    private boolean isPdf = false;
    /**
     * Both fields hold this activity. They serve as the Context for dialogs and downloads and as
     * the Activity for the chrome client and the login redirect.
     */
    private Context longCLickContext = PopWebviewActivity.this;
    private Activity activity = PopWebviewActivity.this;
    private ImageView closeBt;
    private ChromeclientPower chromeclient;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pop_webview);
        // viewReset must run before listenerRegster and urlSetting, because those use closeBt, g
        // and csp, which it assigns.
        viewReset();
        listenerRegster();


        Intent li = new Intent(getIntent());
        // The extra must be present, since urlSetting calls startsWith on it.
        paramUrl = li.getStringExtra("paramUrl");

        chromeclient = new ChromeclientPower(PopWebviewActivity.this, activity, wv);

        wv.setWebViewClient(new WebviewCustomClient());

        // Wide viewport plus overview mode fit the page to the screen width. Pinch zoom works
        // without on-screen zoom buttons.
        WebSettings wSet = wv.getSettings();
        wSet.setUseWideViewPort(true);
        wv.getSettings().setJavaScriptEnabled(true);
        wv.getSettings().setLoadWithOverviewMode(true);
        wv.getSettings().setDefaultTextEncodingName("utf-8");
        wv.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // With multiple windows off, window.open calls from script load into this same WebView
        // rather than a new window.
        wv.getSettings().setSupportMultipleWindows(false);
        wv.getSettings().setDomStorageEnabled(true);
        wv.getSettings().setBuiltInZoomControls(true);
        wv.getSettings().setDisplayZoomControls(false);
        wv.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);


        wv.loadUrl(urlSetting(paramUrl));
    }

    public void viewReset() {
        wv = (WebView) findViewById(R.id.webpop_webview);
        closeBt = (ImageView) findViewById(R.id.webpop_close);
        g = new Globar(PopWebviewActivity.this);
        csp = new Custom_SharedPreferences(PopWebviewActivity.this);

        /***    Download Setting    ***/
        wv.setLongClickable(true);
        wv.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {

                // The hit test reports what lay under the touch. Only image hits get the download
                // prompt, and other long presses pass through untouched.
                WebView.HitTestResult hr = wv.getHitTestResult();

                if(hr.getType() == WebView.HitTestResult.IMAGE_TYPE) {
                    final String typeUrl = hr.getExtra();
                    // The file name is the last path segment of the image URL, e.g. .../img/a.png
                    // gives a.png.
                    String[] typeNames = typeUrl.split("/");
                    final String fileNames = typeNames[typeNames.length - 1];

                    new MaterialDialog.Builder(longCLickContext)
                            .title("Image")
                            .content("Do you want to download the image?")
                            .positiveText("OK")
                            .negativeText("Cancel")
                            .theme(Theme.LIGHT)
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    // On OK, a Download is created with the image URL, this
                                    // activity and that file name.
                                    Download download = new Download(typeUrl, longCLickContext, fileNames);
                                }
                            })
                            .show();
                }

                // Returning false leaves the long press unconsumed, so default WebView handling
                // still runs.
                return false;

            }
        });
    }

    /**
     * Builds the address to load. A relative path is prefixed with g.baseUrl. An absolute http URL
     * is used as is, and returned unchanged if its host differs from the base host. Otherwise
     * device parameters are appended, joined by & if the input already has a query. Example:
     * "list.php?p=2" becomes baseUrl + "list.php?p=2&deviceid=<stored id>&device=android". A
     * missing stored id gives an empty deviceid value.
     */
    public String urlSetting(String url) {
        String deviceid = csp.getValue("deviceid", "");
        String u = g.baseUrl + url;

        if (url.startsWith("http") || url.startsWith("https")) {
            u = url;
            if (!isBaseHost(u)) { return u; }
        }

        u += (url.contains("?")) ? "&" : "?";

        u += "deviceid=" + deviceid + "&device=android";

        return u;
    }

    /**
     * Compares hosts case-insensitively. The result is false when the base URL has no host or the
     * target has none.
     */
    private boolean isBaseHost(String target) {
        String baseHost = Uri.parse(g.baseUrl).getHost();
        String host = Uri.parse(target).getHost();
        return baseHost != null && baseHost.equalsIgnoreCase(host);
    }

    private void listenerRegster() {
        closeBt.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if(view.getId()==R.id.webpop_close){
            finish();
        }
    }

    /**   웹뷰 커스터마이징      **/
    private class WebviewCustomClient extends WebViewClient {

        /**
         * The first matching branch decides the action. Returning true stops the WebView from
         * loading the URL itself. File-type tests receive only the last path segment, which still
         * carries any query string.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            String subject = "ICORL 2020\n";

            String[] urlSplit = url.split("/");
            Log.d("NowUrl", url);

    /*url은 /root/post니깐 무조건 /이 포함 되어있음 그걸루 확장자가 있나 없나 체크*/
            if(!url.contains(g.mainUrl)) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
                return true;
            } else if(g.extPDFSearch(urlSplit[urlSplit.length-1])) {            // pdf 일경우 변경
                isPdf = true;
                // PDFs open in Download_PDFViewerActivity with the URL, sliding in from the
                // bottom.
                Intent intent = new Intent(getApplicationContext(), Download_PDFViewerActivity.class);
                intent.putExtra("url", url);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                overridePendingTransition(R.anim.anim_slide_in_bottom_login, 0);
                return true;
            } else if(g.extSearch(urlSplit[urlSplit.length-1])) {
                // Other downloadable types are saved under their last path segment without leaving
                // the page.
                Download download = new Download(url, getApplicationContext(), urlSplit[urlSplit.length-1]);
                return true;
            } else if(g.imgExtSearch(urlSplit[urlSplit.length-1])) {            // 이미지 파일일 경우 새창
                // Images open in a fresh instance of this activity, where the long-press download
                // is available too.
                Intent intent = new Intent(getApplicationContext(), PopWebviewActivity.class);
                intent.putExtra("paramUrl", url);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                overridePendingTransition(R.anim.anim_slide_in_bottom_login, 0);
                return true;
            } else if(url.contains("add_alarm.php")) {      //알람설정
                // Parameters are read by position, not by name: the first four &-separated pairs
                // must be uid, kid, date and subject, each value taken after its first '='. For
                // the date, only the part before the first '-' is kept and read as hour:minute.
                String [] get = url.split("&");

                String uid = get[0].split("=")[1];
                String kid = get[1].split("=")[1];
                String dates = get[2].split("=")[1].split("-")[0];
                String subjectAlarm = get[3].split("=")[1];

                // kid 210, 211 and 212 map to 27, 28 and 29; any other kid keeps 27.
                int kid_int = 27;
                Alarm alarm = new Alarm(PopWebviewActivity.this);

                if (kid.equals("210")) { kid_int = 27; }
                else if (kid.equals("211")) { kid_int = 28; }
                else if (kid.equals("212")) { kid_int = 29; }

                try {
                    Log.d("subject =", "" + URLDecoder.decode(subjectAlarm, "UTF-8"));

                    // The alarm is set ten minutes before the start time. For minutes under 10 the
                    // hour drops by one and 50 is added, e.g. 9:05 becomes 8:55; otherwise 14:30
                    // becomes 14:20.
                    if (Integer.parseInt(dates.split(":")[1]) < 10) {
                        alarm.InsertAlarm(2020, 5, kid_int, (Integer.parseInt(dates.split(":")[0])) - 1, Integer.parseInt(dates.split(":")[1]) + 50, Integer.parseInt(uid), URLDecoder.decode(subjectAlarm, "UTF-8") + " 10분 후에 시작합니다.");
                    } else {
                        alarm.InsertAlarm(2020, 5, kid_int, Integer.parseInt(dates.split(":")[0]), Integer.parseInt(dates.split(":")[1]) - 10, Integer.parseInt(uid), URLDecoder.decode(subjectAlarm, "UTF-8") + " 10분 후에 시작합니다.");
                    }

                    Toast.makeText(PopWebviewActivity.this, "Add Alram complete.", Toast.LENGTH_SHORT).show();
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                return true;
            } else if(url.contains("remove_alarm.php")) {
                String [] get = url.split("&");
                // The alarm to remove is identified by the uid value of the first pair.
                String uid = get[0].split("=")[1];
                Alarm alarm = new Alarm(PopWebviewActivity.this);

                alarm.DelAlarm(Integer.parseInt(uid));
                return true;
            } else if(url.contains("app_question.php")) { //설문 조사
                // Everything after "sid=" is passed on as the survey id, including any later
                // parameters.
                String [] splitUrl = url.split("sid=");
                Intent intent = new Intent(getApplicationContext(), VotingActivity.class);
                intent.putExtra("sid", splitUrl[1] + "");
                intent.putExtra("isQuestion", true);
                startActivity(intent);
                overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
                return true;
            } else if(url.contains("glance.php")) {
                // Glance links are swallowed: nothing loads and nothing opens.
                return true;
            } else if(url.contains("session/view.php")) { //로그인 필요
                // Only logged-out users are sent to login. A logged-in user falls through to
                // return false, and the page loads normally.
                if(!csp.getValue("isLogin",false)) {
                    g.loginMove(activity);
                    return true;
                }
            } else if(url.contains("close.php")) {
                finish();
                return true;
            } else if(urlSplit[urlSplit.length-1].equals("back.php")) {
                if(wv.canGoBack()) {
                    wv.goBack();
                } else {
                    finish();
                }

                return true;
            } else if(url.contains("social.php")) {
                Log.d("social_urlurl",url);

                // The value of the third query parameter, URL-decoded, becomes the share subject;
                // if decoding fails, the default subject stays. The whole query string is appended
                // to a fixed share page, which is sent as the text through a chooser.
                String [] split = url.split("\\?");
                String subject_value = split[1].split("&")[2].split("=")[1];
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                try {
                    subject = "ICORL 2020\n" + URLDecoder.decode(subject_value, "UTF-8");
                } catch (Exception ex) {}
                String share_url = "https://share.example:4447/korl/schem_world.php?" + split[1];
                intent.putExtra(Intent.EXTRA_SUBJECT, subject);
                intent.putExtra(Intent.EXTRA_TEXT, share_url);
                Intent chooser = Intent.createChooser(intent, "Session Share");
                startActivity(chooser);
                return true;
            } else if(urlSplit[urlSplit.length-1].contains("live.php")) {
                // Live pages open a fixed external address rather than the clicked URL.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://live.example"));
                startActivity(intent);
                return true;
            }
            // Unmatched main-site URLs load inside this WebView.
            return false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Log.d("onPageStarted", url);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
            Log.d("onLoadResource", url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.d("onPageFinished", url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // A failed load is replaced by a blank page, so the WebView's own error page is not
            // left showing.
            view.loadUrl("about:blank");
        }
    }
}
