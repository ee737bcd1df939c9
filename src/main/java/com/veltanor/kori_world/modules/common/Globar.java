/*
 * Built once per screen. The constructor reads the display metrics and assembles every address
 * table from the 2020 Global's url map, rewriting its event code to this guide's code. The tables
 * feed the menus and the grid, and w, h and setTextSize scale layouts to the screen. The fragment
 * helpers cast the passed context to FragmentActivity, while baseAlertMessage and msg use the
 * stored context.
 */
package com.veltanor.kori_world.modules.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.androidnetworking.AndroidNetworking;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;
import com.veltanor.kori_world.R;
import com.veltanor.kori_world.model.TitleDTO;
import com.veltanor.kori_world.views.Bottom;
import com.veltanor.kori_world.views.ContentTop;
import com.veltanor.kori_world.views.LoginActivity;
import com.veltanor.kori_world.views.SubTop;
import com.veltanor.kori_world.views.s2020.Global;

import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;

/**
 * Per-screen helper of the 2019 guide: server addresses, screen-relative sizes, the shared
 * top/bottom fragments and the alert dialogs. views.s2020.Globar reuses it with the 2020 values.
 * The context is the hosting Activity.
 */
public class Globar {
    // Text of the content top bar (both guides' CTopViewModel read it).
    public static String CONTENT_TITLE = "Congress Guide";

    private Context context;

    // API base (no trailing "/") and host; the same server as views.s2020.Global.
    public String baseUrl = "https://vote.example:4447/voting/php";
    public String mainUrl = "https://vote.example:4447";
    /**
     * The event code from the voting module's Global; it enters urls through the rewrite in the
     * constructor and the session list addresses directly.
     */
    public String code = com.veltanor.kori_world.voting.Global.CODE;

    // Paths relative to baseUrl (plus the full addresses lecture_list and faculty_img).
    public HashMap<String, String> urls;
    // Main grid addresses by position (CustomGridViewAdapter); 6 (photo) and 8 (voting) have none.
    public String[] mainUrls;
    // MenuActivity addresses [group][child]; childless groups use child 0.
    public String[][] linkUrl;

    public TitleDTO[] titles = {
            new TitleDTO("Home"), new TitleDTO("Search"), new TitleDTO("Now"),
            new TitleDTO("My Schedule"), new TitleDTO("Booth"), new TitleDTO("Program")
    };
    public int bottomBt_Click_Color = Color.parseColor("#4b619c");
    public int bottomBt_Default_Color = Color.parseColor("#8b99c2");

    public int deviceW;
    public int deviceH;
    /**
     * Kept for setTextSize, which divides by it to turn the pixel width into sp.
     */
    private float scaledDensity;

    public Globar(Context context) {
        this.context = context;

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        deviceW = dm.widthPixels;
        deviceH = dm.heightPixels;
        scaledDensity = dm.scaledDensity;

        // Static content pages of the 2019 guide.
        String contentUrl = "https://contents.example/app/2019f/html";

        // The 2020 table with this guide's code where an address carries one.
        Global global = new Global();
        urls = new HashMap<String, String>();
        for (Map.Entry<String, String> e : global.urls.entrySet()) {
            // Only the exact text "code=" followed by the 2020 code is replaced, so entries with
            // another code or none are copied unchanged; for example code=X becomes code=Y when X
            // is the 2020 code and Y is this guide's.
            urls.put(e.getKey(), e.getValue().replace("code=" + global.code, "code=" + code));
        }

        // A key missing from urls would be concatenated as the text "null", so every key used here
        // has to exist in the 2020 table.
        mainUrls = new String[]{
                contentUrl + "/contents/welcome.html",      // 0 Congress Information
                baseUrl + urls.get("program"),              // 1 Program
                baseUrl + "/abstract/category.php",         // 2 Abstract
                baseUrl + urls.get("faculty"),              // 3 Author
                contentUrl + "/contents/venue.html",        // 4 About Venue
                contentUrl + "/contents/award.html",        // 5 General Information
                null,                                       // 6 Photo (PhotoActivity)
                baseUrl + urls.get("feedback"),             // 7 Survey
                null                                        // 8 Voting (VotingActivity)
        };

        // Rows differ in length, so callers must stay within each row when indexing
        // [group][child]; a null entry marks an item opened by an activity instead of a page.
        linkUrl = new String[][]{
                // 0 Congress Information
                {contentUrl + "/contents/welcome.html", contentUrl + "/contents/organ.html"},
                // 1 Program (child 0 opens GlanceActivity)
                {null, baseUrl + "/session/list.php?tab=1017&code=" + code,
                        baseUrl + "/session/list.php?tab=1018&code=" + code,
                        baseUrl + urls.get("mySchedule"), baseUrl + urls.get("now")},
                // 2 Abstract, 3 Author
                {baseUrl + "/abstract/category.php"},
                {baseUrl + urls.get("faculty")},
                // 4 About Venue
                {contentUrl + "/contents/venue.html", contentUrl + "/contents/floor.html",
                        contentUrl + "/contents/transport.html"},
                // 5 Photo Gallery (PhotoActivity)
                {null},
                // 6 General Information
                {contentUrl + "/contents/award.html", contentUrl + "/contents/social.html",
                        contentUrl + "/contents/tour.html", contentUrl + "/contents/useful.html"},
                // 7 Voting (VotingActivity)
                {null},
                // 8 Survey, 9 Notice
                {baseUrl + urls.get("feedback")},
                {baseUrl + urls.get("notice")}
        };
    }

    // Sizes are given on a 720x1280 reference screen.
    public int w(int w) {
        // Multiplies before dividing so integer math keeps precision: on a 1080-pixel-wide screen,
        // w(100) gives 1080*100/720 = 150.
        return deviceW * w / 720;
    }

    public int h(int h) {
        // Same rule for height: on a 1920-pixel-tall screen, h(64) gives 1920*64/1280 = 96.
        return deviceH * h / 1280;
    }

    // A text size in sp scaled to the screen width (reference: 360 dp wide).
    public float setTextSize(int size) {
        // Pixel width divided by scaledDensity is the width in sp, and size is scaled by that over
        // 360. With 1080 px at density 3 the width is 360 sp and setTextSize(14) returns 14; at
        // 1440 px it returns 18.67.
        return size * deviceW / (360f * scaledDensity);
    }

    public void addFragment_BottomV(Context c) {
        // Uses replace, not add, so calling again swaps the fragment in the container instead of
        // stacking a second one.
        replaceFragment(c, R.id.fragment_Bottom, new Bottom());
    }

    public void addFragment_Content_TopV(Context c, boolean isSearch) {
        Bundle args = new Bundle();
        // ContentTop reads this flag from its arguments in onCreateView, so create the top bar
        // through this method rather than directly.
        args.putBoolean("isSearch", isSearch);
        Fragment f = new ContentTop();
        f.setArguments(args);
        replaceFragment(c, R.id.fragment_C_Top, f);
    }

    public void addFragment_Sub_TopV(Context c, String title) {
        Bundle args = new Bundle();
        args.putString("title", title);
        Fragment f = new SubTop();
        f.setArguments(args);
        replaceFragment(c, R.id.fragment_S_Top, f);
    }

    // c is the hosting (support) activity.
    protected void replaceFragment(Context c, int containerId, Fragment f) {
        ((FragmentActivity) c).getSupportFragmentManager().beginTransaction().replace(containerId, f).commit();
    }

    /**
     * Blocking GET (call it off the main thread). The body is parsed leniently, so a bare Y comes
     * back as a JsonPrimitive.
     */
    public JsonElement getParser(String url) throws Exception {
        String body = AndroidNetworking.get(url).build().executeForString();
        JsonReader reader = new JsonReader(new StringReader(body));
        reader.setLenient(true);
        // The whole body becomes one JsonElement; callers decide whether it is an object, an array
        // or a primitive.
        return JsonParser.parseReader(reader);
    }

    public void baseAlertMessage(String title, String msg) {
        // Uses the stored context, so this Globar must belong to a visible Activity for the dialog
        // to show; OK only dismisses.
        new MaterialDialog.Builder(context)
                .title(title)
                .content(msg)
                .positiveText("OK")
                .theme(Theme.LIGHT)
                .show();
    }

    // OK leads to the login screen.
    public void loginAlertMessage(String title, String msg, final Activity activity) {
        // Built on the passed activity because the OK callback needs an Activity to start the
        // login screen; Cancel only dismisses.
        new MaterialDialog.Builder(activity)
                .title(title)
                .content(msg)
                .positiveText("OK")
                .negativeText("Cancel")
                .theme(Theme.LIGHT)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        loginMove(activity);
                    }
                })
                .show();
    }

    // Opens the login screen sliding in from the bottom; the caller stays on the back stack.
    public void loginMove(Activity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
        // Exit animation 0 leaves the current screen still while the login screen slides over it.
        activity.overridePendingTransition(R.anim.anim_slide_in_bottom_login, 0);
    }

    public void msg(String msg) {
        // A toast needs no window, so any stored context works here.
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
