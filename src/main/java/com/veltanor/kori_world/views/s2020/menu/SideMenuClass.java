/*
 * Holds one side-menu entry: a label, an icon resource id, a target Activity class, a URL, and a
 * list of sub-entries.
 */
package com.veltanor.kori_world.views.s2020.menu;

import java.util.ArrayList;

public class SideMenuClass {
    public String info;
    public Class activity;
    public String url;
    int icon;

    public ArrayList<SubSideMenuClass> SubSideMenuList = new ArrayList<SubSideMenuClass>();


    public SideMenuClass(String info, int icon, Class activity, String url, ArrayList<SubSideMenuClass> subSideMenuList) {
        this.info = info;
        this.activity = activity;
        this.url = url;
        this.icon = icon;
        // The caller's list replaces the default empty list by reference, so passing null leaves
        // the field null.
        this.SubSideMenuList = subSideMenuList;
    }
}
