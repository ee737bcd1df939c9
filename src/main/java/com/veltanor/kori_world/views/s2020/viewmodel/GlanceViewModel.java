/*
 * Drives a screen that fetches a schedule header as JSON, then shows a day selector and a WebView
 * with the chosen tab's page. The constructor runs init, which builds the Globar and preferences
 * helpers, registers click listeners, starts the request in getProgram and configures the WebView.
 * The response fills at most one of two DTO fields depending on day_type. buttonSetting uses
 * whichever field is non-null to show one of two selector layouts and load the first tab. Later
 * taps go through onClick to tabclick or type2Click, which restyle the selector and load a tab URL
 * built by urlSetting, and the inner WebViewClient routes links clicked inside the page.
 */
package com.veltanor.kori_world.views.s2020.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.veltanor.kori_world.R;
import com.veltanor.kori_world.databinding.S2020ActivityGlanceBinding;
import com.veltanor.kori_world.model.GlanceTopDTO;
import com.veltanor.kori_world.model.GlanceTopDTO_type1;
import com.veltanor.kori_world.model.Glance_sub_top;
import com.veltanor.kori_world.model.Glance_sub_top_type1;
import com.veltanor.kori_world.modules.common.ChromeclientPower;
import com.veltanor.kori_world.modules.common.Custom_SharedPreferences;
import com.veltanor.kori_world.modules.common.Download;
import com.veltanor.kori_world.modules.common.Download_PDFViewerActivity;
import com.veltanor.kori_world.views.s2020.Globar;
import com.veltanor.kori_world.views.s2020.views.PopWebviewActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GlanceViewModel implements View.OnClickListener {

    /**
     * Used for helpers, toasts and intents; onClick casts it to Activity on every click, so
     * callers must pass an Activity here or any tap throws ClassCastException.
     */
    private Context c;
    private Activity activity;
    private Globar g;
    private S2020ActivityGlanceBinding binding;
    /**
     * Set only when the response day_type is not "1"; buttonSetting treats a non-null value as the
     * signal to use the six-day layout.
     */
    private GlanceTopDTO glanceTopDTO;
    /**
     * Set only when day_type is "1"; reSetBt and changeBtColor read it without a null check, so
     * the three-button path needs this response first.
     */
    private GlanceTopDTO_type1 glanceTopDTO_type1;
    private ChromeclientPower chromeclient;
    private Custom_SharedPreferences csp;

    /**
     * Wires the three type-1 buttons and the defaultClickV overlay to onClick; the day3 and day4
     * cells are wired separately in init.
     */
    private void listenerRegister(){
        this.binding.bt1V.setOnClickListener(this);
        this.binding.bt2V.setOnClickListener(this);
        this.binding.bt3V.setOnClickListener(this);
        this.binding.defaultClickV.setOnClickListener(this);
    }

    public GlanceViewModel(S2020ActivityGlanceBinding binding, Context c, Activity activity){
        this.binding = binding;
        this.c = c;
        this.activity = activity;
        init();
    }

    /**
     * Order matters: g must exist before getProgram reads g.baseUrl and g.code, and csp must exist
     * before any urlSetting call. The client and settings applied below govern every page later
     * loaded by tabclick or type2Click.
     */
    private void init(){
        g = new Globar(c);
        csp = new Custom_SharedPreferences(c);
        g.addFragment_Content_TopV(c,true);
        g.addFragment_Sub_TopV(c,"Program at a Glance", false);
        g.addFragment_Content_BottomV(c,false);
        listenerRegister();
        getProgram();
        binding.day3.setOnClickListener(this);
        binding.day4.setOnClickListener(this);

        this.chromeclient = new ChromeclientPower(activity, c, binding.glanceWebview);
        binding.glanceWebview.setWebViewClient(new WebviewCustomClient());
        binding.glanceWebview.setWebChromeClient(this.chromeclient);
        binding.glanceWebview.getSettings().setUseWideViewPort(true);
        binding.glanceWebview.getSettings().setJavaScriptEnabled(true);
        binding.glanceWebview.getSettings().setLoadWithOverviewMode(true);
        binding.glanceWebview.getSettings().setDefaultTextEncodingName("utf-8");

        binding.glanceWebview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.glanceWebview.getSettings().setSupportMultipleWindows(false);

        binding.glanceWebview.getSettings().setDomStorageEnabled(true);
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        binding.glanceWebview.getSettings().setBuiltInZoomControls(true);
        binding.glanceWebview.getSettings().setDisplayZoomControls(false);
        binding.glanceWebview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Scales page text to 90 percent of its normal size.
        binding.glanceWebview.getSettings().setTextZoom(90);
    }


    /**
     * Requests the glance_top endpoint with g.code as the code parameter. The answer arrives
     * asynchronously, so the selector and first page load happen only in onResponse. A failed
     * request leaves both DTO fields null and the WebView empty.
     */
    private void getProgram(){
        AndroidNetworking.get(g.baseUrl + g.urls.get("glance_top"))
                .addQueryParameter("code",g.code)
                .setPriority(Priority.LOW)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            Log.d("glance_Obj",""+response);
                            // day_type "1" selects the three-button layout, whose entries carry
                            // tab and name; any other value selects the six-day layout, whose
                            // entries carry tab, day and week.
                            if(response.getString("day_type").equals("1")){
                                ArrayList<Glance_sub_top_type1> sub = new ArrayList<Glance_sub_top_type1>();
                                JSONArray subArr = response.getJSONArray("day");
                                int len = subArr.length();
                                // Every day entry needs the keys read here; one missing key throws
                                // JSONException, which aborts the whole parse, so no DTO is set
                                // and buttonSetting is never called.
                                for(int i=0; i<len; i++){
                                    JSONObject o = response.getJSONArray("day").getJSONObject(i);
                                    sub.add(new Glance_sub_top_type1(o.getString("tab"),o.getString("name")));
                                }
                                glanceTopDTO_type1  =   new GlanceTopDTO_type1(
                                        response.getString("day_type"),
                                        response.getString("bottom_menu"),
                                        response.getString("bottom_menu_now"),
                                        response.getString("bottom_menu_program"),
                                        response.getString("bottom_menu_glance"),
                                        response.getString("bottom_menu_myfav"),
                                        response.getString("bottom_menu_category"),
                                        response.getString("session_topmenu_bg"),
                                        response.getString("session_topmenu_font"),
                                        response.getString("menu_bg"),
                                        response.getString("menu_bg_on"),
                                        response.getString("menu_font"),
                                        response.getString("menu_font_on"),
                                        response.getString("session_day_bg"),
                                        response.getString("tab"),
                                        response.getString("mon"),
                                        sub
                                );
                            }else {
                                ArrayList<Glance_sub_top> sub = new ArrayList<Glance_sub_top>();
                                JSONArray subArr = response.getJSONArray("day");
                                int len = subArr.length();
                                for(int i=0; i<len; i++){
                                    JSONObject o = response.getJSONArray("day").getJSONObject(i);
                                    sub.add(new Glance_sub_top(o.getString("tab"),o.getString("day"),o.getString("week")));
                                }

                                glanceTopDTO    =   new GlanceTopDTO(
                                        response.getString("day_type"),
                                        response.getString("bottom_menu"),
                                        response.getString("bottom_menu_now"),
                                        response.getString("bottom_menu_program"),
                                        response.getString("bottom_menu_glance"),
                                        response.getString("bottom_menu_myfav"),
                                        response.getString("bottom_menu_category"),
                                        response.getString("session_topmenu_bg"),
                                        response.getString("session_topmenu_font"),
                                        response.getString("menu_bg"),
                                        response.getString("menu_bg_on"),
                                        response.getString("menu_font"),
                                        response.getString("menu_font_on"),
                                        response.getString("session_day_bg"),
                                        response.getString("tab"),
                                        response.getString("mon"),
                                        sub
                                );

                            }
                            // Reached only after one DTO was built without error; the layout is
                            // then chosen by which field is non-null.
                            buttonSetting();
                        } catch (JSONException e) {
                            // A malformed response is only logged, and the screen stays in its
                            // initial state with no selector configured.
                            Log.d("jsonException", e.toString());
                        }
                    }
                    @Override
                    public void onError(ANError error) {
                        // On a network or HTTP failure the user only sees this toast; no retry is
                        // made.
                        Toast.makeText(c,"Program Error",Toast.LENGTH_LONG).show();
                    }
                });


    }

    /**
     * The six-day branch reads indices 0 to 5, so the day array must hold at least six entries, or
     * get throws IndexOutOfBoundsException; extra entries are ignored. Both branches end by
     * selecting the server-given initial tab, which also loads its page.
     */
    private void buttonSetting(){
        if(glanceTopDTO != null){
            this.binding.glanceSelectBox.setVisibility(View.VISIBLE);
            this.binding.glanceSelectBoxType2.setVisibility(View.GONE);
            // The six-day box gets a fixed background, unlike the type-1 buttons, which are
            // coloured from the response.
            this.binding.glanceSelectBox.setBackgroundColor(Color.parseColor("#DCDFE7"));

            ArrayList<Glance_sub_top> sub =   glanceTopDTO.getSubDTOS();
            binding.week1.setText(sub.get(0).getWeek());
            binding.week2.setText(sub.get(1).getWeek());
            binding.week3.setText(sub.get(2).getWeek());
            binding.week4.setText(sub.get(3).getWeek());
            binding.week5.setText(sub.get(4).getWeek());
            binding.week6.setText(sub.get(5).getWeek());

            binding.day1.setText(sub.get(0).getName());
            binding.day2.setText(sub.get(1).getName());
            // Days 3 and 4 write to separate text views because those two cells also hold a circle
            // indicator and are the only day cells given click listeners here.
            binding.day3Txt.setText(sub.get(2).getName());
            binding.day4Txt.setText(sub.get(3).getName());
            binding.day5.setText(sub.get(4).getName());
            binding.day6.setText(sub.get(5).getName());
            tabclick(glanceTopDTO.getTab());
        }else{
            this.binding.glanceSelectBox.setVisibility(View.GONE);
            this.binding.glanceSelectBoxType2.setVisibility(View.VISIBLE);
            type2Click(glanceTopDTO_type1.getTab());
        }
    }

    /**
     * Any tab other than "123" shows day4's circle, so "124" and unexpected values look the same.
     * Colours come as hex without '#'; for example "1A2B3C" becomes "#1A2B3C", and a value
     * Color.parseColor cannot read throws IllegalArgumentException. Needs glanceTopDTO set, which
     * a day3 or day4 tap does not check.
     */
    private void tabclick(String tab){
        if(tab.equals("123")){
            binding.day3Cir.setVisibility(View.VISIBLE);
            // As written, the circled day's text gets menu_font and the other day's text gets
            // menu_font_on.
            binding.day3Txt.setTextColor(Color.parseColor("#"+glanceTopDTO.getMenu_font()));
            binding.day4Cir.setVisibility(View.GONE);
            binding.day4Txt.setTextColor(Color.parseColor("#"+glanceTopDTO.getMenu_font_on()));
        }else{
            binding.day3Cir.setVisibility(View.GONE);
            binding.day3Txt.setTextColor(Color.parseColor("#"+glanceTopDTO.getMenu_font_on()));
            binding.day4Cir.setVisibility(View.VISIBLE);
            binding.day4Txt.setTextColor(Color.parseColor("#"+glanceTopDTO.getMenu_font()));
        }
        // The tab id is appended as a query, so urlSetting sees a '?' and continues the query with
        // '&'.
        binding.glanceWebview.loadUrl(urlSetting(g.urls.get("glance")+"?tab="+tab));
    }

    /**
     * reSetBt clears all three buttons first, so only the chosen one ends up highlighted. "92" and
     * "93" map to buttons 1 and 2, and every other tab, including "94", highlights button 3.
     */
    private void type2Click(String tab){
        reSetBt();
        if(tab.equals("92")){
            changeBtColor(binding.bt1Text,binding.bt1Bottom);
        }else if(tab.equals("93")){
            changeBtColor(binding.bt2Text,binding.bt2Bottom);
        }else{
            changeBtColor(binding.bt3Text,binding.bt3Bottom);
        }
        binding.glanceWebview.loadUrl(urlSetting(g.urls.get("glance")+"?tab="+tab));
    }

    /**
     * Restores all three buttons to menu_font on menu_bg and hides their bottom indicators; called
     * before glanceTopDTO_type1 is set, it throws NullPointerException.
     */
    public void reSetBt(){
        binding.bt1Text.setTextColor(
                Color.parseColor("#"+glanceTopDTO_type1.getMenu_font())
        );
        binding.bt2Text.setTextColor(
                Color.parseColor("#"+glanceTopDTO_type1.getMenu_font())
        );
        binding.bt3Text.setTextColor(
                Color.parseColor("#"+glanceTopDTO_type1.getMenu_font())
        );

        binding.bt1Text.setBackgroundColor(
                Color.parseColor("#"+glanceTopDTO_type1.getMenu_bg())
        );
        binding.bt2Text.setBackgroundColor(
                Color.parseColor("#"+glanceTopDTO_type1.getMenu_bg())
        );
        binding.bt3Text.setBackgroundColor(
                Color.parseColor("#"+glanceTopDTO_type1.getMenu_bg())
        );

        binding.bt1Bottom.setVisibility(View.GONE);
        binding.bt2Bottom.setVisibility(View.GONE);
        binding.bt3Bottom.setVisibility(View.GONE);
    }

    /**
     * Example: for "page?tab=92", which does not start with "http", the result is g.baseUrl +
     * "page?tab=92" + "&deviceid=<id>&device=android" +
     * "&id=android&login=<isLogin>&code=<g.code>". Without a '?', "?deviceid=" opens the query
     * instead, so the trailing '&' parameters always follow an existing query start.
     */
    public String urlSetting(String url){
        String result =  "";
        String did = csp.getValue("deviceid","");
        String url1 = "";

        // Any string starting with "http" counts as absolute. Otherwise baseUrl is prefixed with
        // no slash added, so a relative path must fit however baseUrl ends.
        if (url.startsWith("http") || url.startsWith("https")){
            url1 = url;
        }else{
            url1 =  g.baseUrl + url;
        }

        if(url.contains("?")){
            result =  url1 + "&deviceid="+did+"&device=android";
        }else{
            result = url1+"?deviceid="+did+"&device=android";
        }

        // Values are joined as plain text with no URL encoding; isLogin defaults to false, so a
        // user who never logged in sends login=false.
        result += "&id=android&login="+csp.getValue("isLogin", false)+"&code="+this.g.code;
        return result;
    }
    /**
     * Highlights one type-1 button with the "on" font and background colours and shows its bottom
     * indicator; callers run reSetBt first so the previous choice is cleared.
     */
    private void changeBtColor(TextView tx, LinearLayout lay){
        tx.setTextColor(Color.parseColor("#"+glanceTopDTO_type1.getMenu_font_on()));
        tx.setBackgroundColor(Color.parseColor("#"+glanceTopDTO_type1.getMenu_bg_on()));
        lay.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // This local c shadows the field and is needed only by the close case, yet the cast runs
        // on every click.
        Activity c = (Activity) this.c;
        switch (v.getId()){
            case R.id.login_closeBt  :
                c.finish();
                c.overridePendingTransition(0,R.anim.anim_slide_out_bottom_login);
                break;
            // The fixed ids passed here are the same values tabclick compares against.
            case R.id.day3  :   tabclick("123");    break;
            case R.id.day4  :   tabclick("124");    break;
            case R.id.bt1V  :   type2Click("92");   break;
            case R.id.bt2V  :   type2Click("93");   break;
            case R.id.bt3V  :   type2Click("94");   break;
            // The overlay is hidden on its first tap and has no other handling.
            case R.id.default_clickV    :
                binding.defaultClickV.setVisibility(View.GONE);
                break;
        }
    }

    //웹뷰 클라이언트 함수
    private class WebviewCustomClient    extends WebViewClient {
        /**
         * Routes each navigation by the first rule that matches: off-site URLs open externally,
         * then the last path segment selects the PDF viewer, a download, an image popup, the
         * glance_sub.php popup or back handling. Returning true stops this WebView from loading
         * the URL, and false loads it in place. Because the host test comes first, an off-site PDF
         * goes to the external handler and never to the PDF viewer.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Intent i;

            String[] urlSplit = url.split("/");
            Log.d("NowUrl",url);
            //외부 사이트 처리
            if(!url.startsWith(g.mainUrl)){
                final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                activity.startActivity(intent);
                return true;
            }else if(g.extPDFSearch(urlSplit[urlSplit.length - 1])){
                // The viewer receives the full URL and opens with a slide-in-from-bottom
                // animation, the same transition the popup cases use.
                i = new Intent(c, Download_PDFViewerActivity.class);
                i.putExtra("url", url);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(i);
                activity.overridePendingTransition(R.anim.anim_slide_in_bottom_login,0);
                return true;
            }else if(g.extSearch(urlSplit[urlSplit.length - 1])){
                //다운로드
                new Download(url,c,urlSplit[urlSplit.length - 1]);
                return true;
            }else if(g.imgExtSearch(urlSplit[urlSplit.length - 1])){
                i = new Intent(c, PopWebviewActivity.class);
                i.putExtra("paramUrl", url);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(i);
                activity.overridePendingTransition(R.anim.anim_slide_in_bottom_login,0);
                return true;
            }else if(url.contains("glance_sub.php")){
                i = new Intent(c, PopWebviewActivity.class);
                i.putExtra("paramUrl", url);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(i);
                activity.overridePendingTransition(R.anim.anim_slide_in_bottom_login,0);
                return true;
            }else{
                // back.php works as a command and is never loaded: it steps back in WebView
                // history, or closes the screen with a slide-right animation when there is no
                // history.
                if(urlSplit[urlSplit.length - 1].equals("back.php")){
                    if(binding.glanceWebview.canGoBack())
                        binding.glanceWebview.goBack();
                    else{
                        activity.finish();
                        activity.overridePendingTransition(R.anim.anim_slide_in_left,R.anim.anim_slide_out_right);
                    }

                    return true;
                }else{
                    // Every remaining main-site URL loads inside this WebView.
                    return false;
                }
            }
        }

        /**
         * These page hooks only log; each calls super first and changes no state.
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Log.d("onPageStarted",url);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
            Log.d("onLoadResource",url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.d("onPageFinished",url);
        }

        /**
         * Every load error reported through this callback shows a short toast and replaces the
         * page with about:blank, so the user sees an empty view instead of the error page.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            Toast.makeText(c, "서버와 연결이 끊어졌습니다", Toast.LENGTH_SHORT).show();
            view.loadUrl("about:blank");
        }
    }
}
