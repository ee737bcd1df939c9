/*
 * Shows a program-at-a-glance screen: it asks the server for colours and a list of days, builds
 * either a row of day tabs or a strip of day circles from the reply, marks the day whose tab
 * matches the reply and loads that day's page in the web view. Tapping a day starts a new copy of
 * this activity with that day's tab and finishes the current one, so every day switch rebuilds the
 * screen from scratch. Links inside the page go through WebviewCustomClient, which sends them to
 * the system browser, a PDF viewer, a download, a pop-up web view or back navigation. Buttons
 * share one onClick switch.
 */
package com.veltanor.kori_world.views.s2020;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.veltanor.kori_world.R;
import com.veltanor.kori_world.modules.common.ChromeclientPower;
import com.veltanor.kori_world.modules.common.Download;
import com.veltanor.kori_world.modules.common.Download_PDFViewerActivity;
import com.veltanor.kori_world.views.MainActivity;
import com.veltanor.kori_world.views.s2020.views.PopWebviewActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GlanceActivity extends Activity implements View.OnClickListener {

    /**
     * Created fresh in onCreate; supplies the base URL, the event code and the path table used for
     * the settings request and for link routing.
     */
    Global globalData;

    WebView webview;
    LinearLayout top_menu;
    LinearLayout days;
    LinearLayout default_clickV;
    TextView top_menu_txt;
    TextView month;
    TopView topView;
    BottomView bottomView;
    LinearLayout side_menu;
    LinearLayout sub_menu;
    TextView sub_menu1;
    TextView sub_menu2;
    TextView sub_menu3;
    TextView sub_menu4;
    LinearLayout day_type1;
    LinearLayout day_type2;
    ImageView menu;
    String add_parm;
    ImageView back;
    ImageView voting;
    /**
     * Layout chosen by the server reply: 1 builds text tabs inside day_type1, 2 builds day circles
     * inside days, and any other value builds neither.
     */
    int day_type = 0;

    /**
     * Day requested through the intent extra, 0 when absent; it is only sent to the server, and
     * the reply's own tab decides which day is highlighted.
     */
    int tab = 0;
    SharedPreferences prefs;
    String device;
    SharedPreferences.Editor editor;
    boolean glance = false;
    private ChromeclientPower chromeclient;


    @Override
    protected void onResume() {
        super.onResume();
        // bottomView is created in onCreate, which always runs before the first onResume, so it is
        // set by the time this runs.
        bottomView.resetImg();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.s2020_glance);

        // Window animations are turned off so the finish-and-restart used for day switches does
        // not visibly animate.
        getWindow().setWindowAnimations(0);

        globalData = new Global();

        topView = new TopView(GlanceActivity.this, GlanceActivity.this, getLayoutInflater(), R.id.top, "");
        bottomView = new BottomView(getLayoutInflater(), R.id.bottom, this, GlanceActivity.this);

        prefs = getSharedPreferences("m2comm", Activity.MODE_PRIVATE);
        editor = prefs.edit();

        webview = (WebView) findViewById(R.id.webview);
        sub_menu = (LinearLayout) findViewById(R.id.sub_menu);
        sub_menu1 = (TextView) findViewById(R.id.sub_menu1);
        sub_menu1.setOnClickListener(this);
        sub_menu2 = (TextView) findViewById(R.id.sub_menu2);
        sub_menu2.setOnClickListener(this);
        sub_menu3 = (TextView) findViewById(R.id.sub_menu3);
        sub_menu3.setOnClickListener(this);
        sub_menu4 = (TextView) findViewById(R.id.sub_menu4);
        sub_menu4.setOnClickListener(this);

        back = (ImageView) findViewById(R.id.back);
        back.setOnClickListener(this);
        default_clickV = (LinearLayout) findViewById(R.id.default_clickV);
        default_clickV.setOnClickListener(this);

        device = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        top_menu = (LinearLayout) findViewById(R.id.top_menu);
        days = (LinearLayout) findViewById(R.id.days);
        top_menu_txt = (TextView) findViewById(R.id.top_menu_txt);
        month = (TextView) findViewById(R.id.month);

        Intent intent = getIntent();
        day_type1 = (LinearLayout) findViewById(R.id.day_type1);
        day_type2 = (LinearLayout) findViewById(R.id.day_type2);

        tab = intent.getIntExtra("tab", 0);
        glance = true;
        boolean local_click = intent.getBooleanExtra("local_click", false);

        // Within this class only the type 2 day listener puts local_click into its intent, so a
        // restart from a day circle skips the default_clickV overlay, while other entries show it
        // until it is tapped.
        if (local_click) {
            default_clickV.setVisibility(View.GONE);
        }

        chromeclient = new ChromeclientPower(this,
                this,
                webview);

        webview.setWebViewClient(new WebviewCustomClient());        // setting 된 URL 연결하기 위한 webview client
        webview.setWebChromeClient(chromeclient);
        webview.getSettings().setUseWideViewPort(true);                  // meta tag width 값 반영되게
        webview.getSettings().setJavaScriptEnabled(true);                // javascript 사용 가능하게
        webview.getSettings().setLoadWithOverviewMode(true);//전체적으로
        webview.getSettings().setDefaultTextEncodingName("utf-8");
        // With multiple windows turned off, a page script that opens a new window loads it in this
        // same web view.
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webview.getSettings().setSupportMultipleWindows(false);
        webview.getSettings().setDomStorageEnabled(true);               // localstorage사용 가능하게
        webview.getSettings().setBuiltInZoomControls(true);             // 웹뷰 줌 허용
        webview.getSettings().setDisplayZoomControls(false);            // 브라우저 줌 미허용
        webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Page text renders at 90 percent of its normal size.
        webview.getSettings().setTextZoom(90);


        // The reply arrives in a callback after onCreate has returned, so the top menu stays
        // hidden and the web view empty until then; on a failed request only a log entry is
        // written and nothing is built.
        AndroidNetworking.get(globalData.mainUrl + globalData.urls.get("glance_top"))
                .addQueryParameter("code", globalData.code)
                .addQueryParameter("tab", tab + "")
                .setPriority(Priority.LOW)
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        try {

                            JSONObject object = new JSONObject(response);

                            // Colours come as hex digits without the hash, so a value of 3762aa
                            // becomes #3762aa before parsing.
                            top_menu.setBackgroundColor(Color.parseColor("#" + object.getString("session_topmenu_bg")));
                            top_menu_txt.setTextColor(Color.parseColor("#" + object.getString("session_topmenu_font")));
                            top_menu.setVisibility(View.VISIBLE);
                            month.setText(object.getString("mon"));
                            day_type = object.getInt("day_type");

                            LinearLayout.LayoutParams tab_param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                            tab_param.setMargins(1, 0, 0, 0);

                            // The day field holds a JSON array as a string and is parsed a second
                            // time; it is final so the click listeners below can read it later.
                            final JSONArray day_info = new JSONArray(object.getString("day"));


                            if (day_type == 1) {
                                day_type1.setVisibility(View.VISIBLE);

                                // One shared params object with weight 1 on every tab splits the
                                // row's spare width evenly among them.
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                                for (int i = 0; i < day_info.length(); i++) {
                                    TextView tv = new TextView(getApplicationContext());
                                    day_type1.addView(tv);

                                    tv.setLayoutParams(params);
                                    tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);

                                    // Selection follows the "tab" in the reply, not the intent
                                    // extra, so the highlighted day is whatever the server
                                    // reports, and its page is the one loaded.
                                    if (day_info.getJSONObject(i).getInt("tab") == object.getInt("tab")) {
                                        tv.setTextColor(Color.parseColor("#" + object.getString("menu_font_on")));
                                        tv.setBackgroundColor(Color.parseColor("#" + object.getString("menu_bg_on")));
                                        tv.setTypeface(tv.getTypeface(), Typeface.BOLD);
                                        // The URL uses the reply's tab, not the entry's, so if
                                        // several entries match they repeat the same load.
                                        webview.loadUrl("https://vote.example:4447/voting/php/session/glance.php?code=" + globalData.code + "&tab=" + object.getInt("tab"));
                                    } else {
                                        tv.setTextColor(Color.parseColor("#" + object.getString("menu_font")));
                                        tv.setBackgroundColor(Color.parseColor("#" + object.getString("menu_bg")));
                                        tv.setTypeface(tv.getTypeface(), Typeface.NORMAL);
                                    }
                                    tv.setText(day_info.getJSONObject(i).getString("name"));
                                    tv.setGravity(Gravity.CENTER);
                                    // Copied into a final local so the anonymous listener can
                                    // capture this loop's index.
                                    final int finalI = i;
                                    tv.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Starts a new copy of this activity for the chosen
                                            // day and finishes the current one. If reading the
                                            // entry fails, the intent carries no tab and the new
                                            // copy asks the server for tab 0.
                                            Intent intent = new Intent(GlanceActivity.this, GlanceActivity.class);

                                            try {
                                                intent.putExtra("tab", day_info.getJSONObject(finalI).getInt("tab"));
                                                intent.putExtra("page", "https://vote.example:4447/voting/php/session/glance.php?code=" + globalData.code + "&tab=" + day_info.getJSONObject(finalI).getInt("tab"));
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }

                                            startActivity(intent);
                                            overridePendingTransition(0, 0);
                                            finish();
                                        }
                                    });
                                }
                            } else if (day_type == 2) {
                                day_type2.setVisibility(View.VISIBLE);

                                for (int i = 0; i < day_info.length(); i++) {
                                    // Each view is added to its parent before getLayoutParams is
                                    // called, because a new view has no layout params until a
                                    // parent gives it default ones; setting width first would fail
                                    // on null.
                                    LinearLayout wrap_day = new LinearLayout(getApplicationContext());
                                    days.addView(wrap_day);

                                    // Each day cell is 40 dp wide and 42 dp high, with the weekday
                                    // label stacked above the circle.
                                    wrap_day.getLayoutParams().width = dpToPx(40);
                                    wrap_day.getLayoutParams().height = dpToPx(42);
                                    wrap_day.setGravity(Gravity.CENTER);
                                    wrap_day.setOrientation(LinearLayout.VERTICAL);

                                    TextView week = new TextView(getApplicationContext());
                                    wrap_day.addView(week);
                                    week.setGravity(Gravity.CENTER);
                                    week.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                                    week.setText(day_info.getJSONObject(i).getString("week"));
                                    week.setTypeface(null, Typeface.BOLD);
                                    week.setTextColor(Color.parseColor("#282828"));

                                    FrameLayout wrap_circle = new FrameLayout(getApplicationContext());
                                    wrap_day.addView(wrap_circle);
                                    wrap_circle.getLayoutParams().width = dpToPx(25);

                                    // setPadding takes pixels, so this top gap is 5 px whatever
                                    // the screen density.
                                    wrap_circle.setPadding(0, 5, 0, 0);

                                    // The circle and the day number are stacked in the same
                                    // FrameLayout, so the number is drawn over the grey-tinted
                                    // circle.
                                    ImageView circle = new ImageView(getApplicationContext());
                                    wrap_circle.addView(circle);
                                    circle.getLayoutParams().width = dpToPx(25);
                                    circle.getLayoutParams().height = dpToPx(25);
                                    circle.setImageResource(R.drawable.cir);
                                    circle.setColorFilter(Color.parseColor("#e3e5ec"));

                                    TextView day = new TextView(getApplicationContext());
                                    wrap_circle.addView(day);
                                    day.getLayoutParams().width = dpToPx(25);
                                    day.getLayoutParams().height = dpToPx(25);
                                    day.setGravity(Gravity.CENTER);
                                    day.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                                    day.setText(day_info.getJSONObject(i).getString("day"));
                                    // A tab of -1 marks a day that cannot be chosen: grey text, no
                                    // click listener, no bold, and it is never highlighted or
                                    // loaded.
                                    if (day_info.getJSONObject(i).getInt("tab") == -1) {
                                        day.setTextColor(Color.parseColor("#9fa1a9"));
                                    } else {
                                        final int finalI = i;
                                        wrap_day.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Intent intent = new Intent(GlanceActivity.this, GlanceActivity.class);

                                                try {
                                                    Log.d("glanceDebug", "https://vote.example:4447/voting/php/session/glance.php?code=" + globalData.code + "&tab=" + day_info.getJSONObject(finalI).getInt("tab"));
                                                    intent.putExtra("page", "https://vote.example:4447/voting/php/session/glance.php?code=" + globalData.code + "&tab=" + day_info.getJSONObject(finalI).getInt("tab"));
                                                    intent.putExtra("tab", day_info.getJSONObject(finalI).getInt("tab"));
                                                    // Tells the new copy to hide the default_clickV
                                                    // overlay at start.
                                                    intent.putExtra("local_click", true);
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }

                                                // The no-animation flag and the zero transition
                                                // below both suppress the visual switch between the
                                                // old and new copy.
                                                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                                startActivity(intent);
                                                overridePendingTransition(0, 0);
                                                finish();
                                            }
                                        });


                                        day.setTypeface(null, Typeface.BOLD);

                                        if (day_info.getJSONObject(i).getInt("tab") == object.getInt("tab")) {
                                            day.setTextColor(Color.parseColor("#ffffff"));

                                            // The chosen day gets white text on a circle tinted
                                            // with the server's session_day_bg colour; other days
                                            // keep the grey circle.
                                            circle.setColorFilter(Color.parseColor("#" + object.getString("session_day_bg")));

                                            // The glance page loads for the entry whose tab
                                            // matches the reply, as in type 1. If no entry matches,
                                            // the web view stays empty.
                                            webview.loadUrl("https://vote.example:4447/voting/php/session/glance.php?code=" + globalData.code + "&tab=" + object.getInt("tab"));
                                        } else {
                                            day.setTextColor(Color.parseColor("#282828"));
                                        }
                                    }
                                }
                            }

                        } catch (JSONException e) {
                            // Any missing key or wrong type stops building at that point; views
                            // already added stay on screen and the rest are skipped.
                            Log.d("glanceError_", e.toString());
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // handle error
                        Log.d("glanceError_", String.valueOf(anError.getErrorBody()));
                    }
                });


    }

    /**
     * Converts dp to pixels with the screen density and truncates: at density 2.0, dpToPx(25)
     * gives 50, and at 1.5 it gives 37 because 37.5 is cut off.
     */
    private int dpToPx(int dps) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dps, getResources().getDisplayMetrics());

    }

    /**
     * The back key first steps back through the web view's history; only when there is none does
     * the default handling, which closes the activity, run. Other keys go straight to the default.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (webview != null) {                            // 웹뷰에서 뒤로가기선택시
            if (keyCode == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {
                webview.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            // Does the same as the hardware back key: go back in the page history, or close the
            // screen when there is none.
            case R.id.back:
                if (webview != null && webview.canGoBack()) {                            // 웹뷰에서 뒤로가기선택시
                    webview.goBack();
                } else {
                    finish();
                }
                break;

            // The overlay is shown at start unless local_click was passed, and one tap hides it.
            case R.id.default_clickV:
                default_clickV.setVisibility(View.GONE);
                break;

            // Each sub-menu case marks its own entry with a blue background and white text, resets
            // the other three to light background and dark text, and changes the top title; the
            // web view is left as it is.
            case R.id.sub_menu1:
                sub_menu1.setBackgroundColor(Color.parseColor("#3762aa"));
                sub_menu2.setBackgroundColor(Color.parseColor("#ecf0f5"));
                sub_menu3.setBackgroundColor(Color.parseColor("#ecf0f5"));
                sub_menu4.setBackgroundColor(Color.parseColor("#ecf0f5"));

                sub_menu1.setTextColor(Color.parseColor("#ffffff"));
                sub_menu2.setTextColor(Color.parseColor("#454545"));
                sub_menu3.setTextColor(Color.parseColor("#454545"));
                sub_menu4.setTextColor(Color.parseColor("#454545"));

                top_menu_txt.setText("Invited Speakers");
                break;

            case R.id.sub_menu2:
                sub_menu2.setBackgroundColor(Color.parseColor("#3762aa"));
                sub_menu1.setBackgroundColor(Color.parseColor("#ecf0f5"));
                sub_menu3.setBackgroundColor(Color.parseColor("#ecf0f5"));
                sub_menu4.setBackgroundColor(Color.parseColor("#ecf0f5"));

                sub_menu2.setTextColor(Color.parseColor("#ffffff"));
                sub_menu1.setTextColor(Color.parseColor("#454545"));
                sub_menu3.setTextColor(Color.parseColor("#454545"));
                sub_menu4.setTextColor(Color.parseColor("#454545"));

                top_menu_txt.setText("On-Site Registration");
                break;

            case R.id.sub_menu3:
                sub_menu3.setBackgroundColor(Color.parseColor("#3762aa"));
                sub_menu2.setBackgroundColor(Color.parseColor("#ecf0f5"));
                sub_menu1.setBackgroundColor(Color.parseColor("#ecf0f5"));
                sub_menu4.setBackgroundColor(Color.parseColor("#ecf0f5"));

                sub_menu3.setTextColor(Color.parseColor("#ffffff"));
                sub_menu2.setTextColor(Color.parseColor("#454545"));
                sub_menu1.setTextColor(Color.parseColor("#454545"));
                sub_menu4.setTextColor(Color.parseColor("#454545"));

                top_menu_txt.setText("Overview");
                break;

            case R.id.sub_menu4:
                sub_menu4.setBackgroundColor(Color.parseColor("#3762aa"));
                sub_menu2.setBackgroundColor(Color.parseColor("#ecf0f5"));
                sub_menu3.setBackgroundColor(Color.parseColor("#ecf0f5"));
                sub_menu1.setBackgroundColor(Color.parseColor("#ecf0f5"));

                sub_menu4.setTextColor(Color.parseColor("#ffffff"));
                sub_menu2.setTextColor(Color.parseColor("#454545"));
                sub_menu3.setTextColor(Color.parseColor("#454545"));
                sub_menu1.setTextColor(Color.parseColor("#454545"));

                top_menu_txt.setText("Contact Us");
                break;

            // CLEAR_TOP removes any activities above an existing MainActivity in the task, so
            // returning home does not leave this screen behind it.
            case R.id.home:
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);

                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                overridePendingTransition(0, 0);
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Suppresses the leaving transition each time the activity pauses, matching the zero
        // transitions used when switching days.
        overridePendingTransition(0, 0);
    }


    /**
     * Decides for each link clicked in the page whether the web view loads it itself or another
     * screen or app takes it; the checks run in a fixed order and the first match wins.
     */
    private class WebviewCustomClient extends WebViewClient {

        //페이지가 호출되었을때 웹뷰에 띄운다.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // The last path segment is used for the type checks, and any query string stays in it,
            // so a/b/report.pdf gives report.pdf and a/list.php?x=1 gives list.php?x=1. A trailing
            // slash is dropped by split, so a/b/ gives b.
            final String[] urlSplite = url.split("/");
            Log.d("NowUrl", url);

            // globaldata.mainUrl 하위의 주소가 아니라면 (외부링크) 시스템 브라우저로 띄운다.
            if (!url.startsWith(globalData.mainUrl)) {
                Intent Action_view = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(Action_view);

                return true;
            } else if (globalData.extPDFSearch(urlSplite[urlSplite.length - 1])) {
                Intent intent = new Intent(getApplicationContext(), Download_PDFViewerActivity.class);
                intent.putExtra("url", url);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                overridePendingTransition(R.anim.anim_slide_in_bottom_login, 0);

                return true;
            } else if (globalData.extSearch(urlSplite[urlSplite.length - 1])) {
                // Document links are handed to Download with the full URL and the last segment,
                // and the web view stays on the current page.
                new Download(url, getApplicationContext(), urlSplite[urlSplite.length - 1]);

                return true;
            } else if (globalData.imgExtSearch(urlSplite[urlSplite.length - 1])) {
                Intent intent = new Intent(getApplicationContext(), PopWebviewActivity.class);
                intent.putExtra("paramUrl", url);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                overridePendingTransition(R.anim.anim_slide_in_bottom_login, 0);

                return true;
            } else if (url.contains("glance_sub.php")) {

                Intent intent = new Intent(getApplicationContext(), PopWebviewActivity.class);
                intent.putExtra("paramUrl", url);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                overridePendingTransition(R.anim.anim_slide_in_bottom_login, 0);
                return true;
            } else if (urlSplite[urlSplite.length - 1].equals("back.php")) {

                if (webview.canGoBack()) {
                    webview.goBack();
                } else {
                    finish();
                    overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
                }
                return true;
            }

            // Returning false lets the web view load the link in place.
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

        /**
         * Shows a short notice that the connection to the server was lost and replaces the broken
         * page with a blank one.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            Toast.makeText(getApplicationContext(), "서버와 연결이 끊어졌습니다", Toast.LENGTH_SHORT).show();
            view.loadUrl("about:blank");

        }
    }
}
