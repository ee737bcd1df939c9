/*
 * Plain holder whose public mutable fields are set by the constructor; the adapter reads info as
 * each child row's text.
 */
package com.veltanor.kori_world.views.s2020.menu;

/**
 * Child entry of the side menu: label, page address (may be null) and the screen that opens it.
 */
public class SubSideMenuClass {
    public String info;
    public String url;
    public Class activity;

    public SubSideMenuClass(String info, String url, Class activity) {
        this.info = info;
        this.url = url;
        this.activity = activity;
    }
}
