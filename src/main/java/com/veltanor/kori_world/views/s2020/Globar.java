/*
 * Specialises the common Globar for the second guide. The constructor overwrites the inherited
 * address, code and url map with the values of a private Global, and the fragment helpers place
 * the s2020 top and bottom bar fragments. The file-type checks and loginMove forward to that same
 * Global, so one instance backs all of them.
 */
package com.veltanor.kori_world.views.s2020;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.veltanor.kori_world.R;
import com.veltanor.kori_world.views.s2020.views.Bottom;
import com.veltanor.kori_world.views.s2020.views.ContentTop;
import com.veltanor.kori_world.views.s2020.views.SubTop;

/**
 * The 2020 guide's helper: the common Globar with the addresses, code, file-type checks and login
 * screen of Global, and the 2020 top/bottom fragments.
 */
public class Globar extends com.veltanor.kori_world.modules.common.Globar {
    /**
     * Initialised after super(context) returns and before the assignments below read from it.
     */
    private Global global = new Global();

    public Globar(Context context) {
        super(context);
        // The names cross over: baseUrl takes Global's mainUrl, while mainUrl takes Global's
        // mainDomain.
        baseUrl = global.mainUrl;
        mainUrl = global.mainDomain;
        code = global.code;
        urls = global.urls;
    }

    /**
     * Unlike the inherited two-argument version, this also passes isBooth to the s2020 SubTop as
     * an argument.
     */
    public void addFragment_Sub_TopV(Context c, String title, boolean isBooth) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putBoolean("isBooth", isBooth);
        Fragment f = new SubTop();
        f.setArguments(args);
        replaceFragment(c, R.id.fragment_S_Top, f);
    }

    @Override
    public void addFragment_Content_TopV(Context c, boolean isSearch) {
        Bundle args = new Bundle();
        args.putBoolean("isSearch", isSearch);
        Fragment f = new ContentTop();
        f.setArguments(args);
        replaceFragment(c, R.id.fragment_C_Top, f);
    }

    // The bottom tab bar; the flag is not used by the fragment.
    public void addFragment_Content_BottomV(Context c, boolean isMain) {
        replaceFragment(c, R.id.fragment_C_Bottom, new Bottom());
    }

    public boolean extPDFSearch(String url) {
        return global.extPDFSearch(url);
    }

    public boolean extSearch(String url) {
        return global.extSearch(url);
    }

    public boolean imgExtSearch(String url) {
        return global.imgExtSearch(url);
    }

    // S2020LoginActivity instead of the 2019 login (also behind loginAlertMessage's OK).
    @Override
    public void loginMove(Activity activity) {
        global.loginMove(activity);
    }
}
