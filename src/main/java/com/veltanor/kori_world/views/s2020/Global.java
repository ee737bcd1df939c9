/*
 * Holds the app's fixed settings: base addresses, the event code and title, the list of
 * main-screen entries with the screen each one opens, and a table of server paths keyed by short
 * names. The extension checks are applied to the last segment of a link to decide how it is
 * opened, and loginMove opens the login screen. Each user creates its own instance, so nothing
 * here is shared between screens.
 */
package com.veltanor.kori_world.views.s2020;

import android.app.Activity;
import android.content.Intent;

import com.veltanor.kori_world.R;
import com.veltanor.kori_world.views.VotingActivity;
import com.veltanor.kori_world.views.s2020.DTO.MainDTO;
import com.veltanor.kori_world.views.s2020.views.BoothList;
import com.veltanor.kori_world.views.s2020.views.ContentsActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class Global{
    // 해당 앱의 도메인을 지정한다.
    public String mainDomain = "https://vote.example:4447";

    // 컨텐츠 도메인을 지정한다.
    public String contentDomain = "https://contents.example";

    /**
     * Prefix for the relative paths in urls; links that do not start with it are sent to the
     * system browser.
     */
    public String mainUrl    = "https://vote.example:4447/voting/php";
    public String contentUrl    = "https://contents.example/app/2020s/html/";

    /**
     * Sent as a query value and built into several of the paths below.
     */
    public String code = "icorl2020";
    public String top_Title = "Sample Congress 2020";

    public Global() { }
    private String[] exts = {"pptx", "docx", "doc", "hwp", "xlsx"};
    private String[] imgExts = {"jpeg", "gif", "jpeg", "jpg", "png"};

    /**
     * Field initializers run in the order they are written, so mainUrl and contentUrl must stay
     * declared above this list or these entries would be built from null. Entries with a null URL
     * open screens that load without one.
     */
    public ArrayList<MainDTO> mainUrls = new ArrayList<MainDTO>(){{
        // 해당 앱의 메인화면 url 들을 모두 지정한다.
        add(new MainDTO("Congress Information", contentUrl + "contents/welcome.html", ContentsActivity.class));
        add(new MainDTO("Program", mainUrl + "/session/list.php", ContentsActivity.class));
        add(new MainDTO("Abstract", mainUrl + "/abstract/category.php", ContentsActivity.class));
        add(new MainDTO("Faculty/Author", mainUrl + "/faculty/list.php", ContentsActivity.class));
        add(new MainDTO("Live Streaming", "http://stream.example/", ContentsActivity.class));
        add(new MainDTO("Sponsor", mainUrl + "/booth/list.php", ContentsActivity.class));
        add(new MainDTO("Photo", contentUrl + "/contents/venue.html", ContentsActivity.class));
        add(new MainDTO("Survey", mainUrl + "/feedback/view.php?title=Survey", ContentsActivity.class));
        add(new MainDTO("Voting", null, VotingActivity.class));
        add(new MainDTO("Notice", mainUrl + "/bbs/list.php", ContentsActivity.class));
        add(new MainDTO("Program at a Glance", null, GlanceActivity.class));
        add(new MainDTO("Booth", null, BoothList.class));
    }};

    /**
     * Needs code declared above it for the same reason. Most values start with a slash and are
     * appended to mainUrl, for example glance_top becomes mainUrl followed by
     * /session/get_set.php.
     */
    public HashMap<String, String> urls = new HashMap<String, String>(){{
        put("lecture_list", "https://vote.example:4447/voting/php/session/get_session.php?code=" + code);
        put("glance_top", "/session/get_set.php");
        put("glance", "/session/glance.php");
        put("fav", "/session/list.php?tab=-2");
        put("getPush", "/bbs/get_push.php");
        put("setPush", "/bbs/set_push.php");
        put("faculty", "/faculty/list.php");
        put("faculty_img", "http://www.faculty.example");
        put("faculty_detail", "/program/view2.php");
        put("setToken", "/token.php");
        put("detailNoti", "/bbs/view.php?code=" + code);
        put("question", "/question/post.php");
        put("notice", "/bbs/list.php");
        put("photoUpload","/photo/photo_upload.php");
        put("photoGet","/photo/get_photo.php");
        put("photoLike","/photo/set_favor.php");
        put("photoDel","/photo/del_photo.php");
        put("feedback", "/feedback/view.php?title=Survey");
        put("mySchedule", "/session/list.php?tab=-2&code=" + code);
        put("program", "/session/list.php?code=" + code);
        put("search", "/session/list.php?tab=-3&code=" + code);
        put("now", "/session/list.php?tab=-1&code=" + code);
        put("banner", "/banner/list.php?gubun=1&code=" + code);
        put("login", "/login/korl2019.php");
        put("boothPut", "/booth/set_post.php");
    }};

    /**
     * Matches pdf anywhere in the segment, not only as the ending, so both a.pdf and pdf_list.php
     * return true.
     */
    public boolean extPDFSearch(String url) {
        if (url.contains("pdf")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Substring test over exts, stopping at the first hit; doc also matches any segment containing
     * docx.
     */
    public boolean extSearch(String url) {
        for (String ext : exts) {
            if (url.contains(ext)) {
                return true;
            }
        }
        return false;
    }

    public boolean imgExtSearch(String url) {
        for (String ext : imgExts) {
            if (url.contains(ext)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Opens the login screen over the given activity with a slide-in from the bottom; the caller
     * stays open underneath.
     */
    public void loginMove(Activity activity){
        Intent intent = new Intent(activity, S2020LoginActivity.class);

        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.anim_slide_in_bottom_login, 0);
    }



}
