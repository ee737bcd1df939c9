package com.veltanor.kori_world.model;

import java.util.ArrayList;

/**
 * Glance screen settings for the three-button layout (day_type "1").
 * Built from the "glance_top" JSON; colours are hex strings without '#'.
 */
public class GlanceTopDTO_type1 {

    private String day_type;
    private String bottom_menu;
    private String bottom_menu_now;
    private String bottom_menu_program;
    private String bottom_menu_glance;
    private String bottom_menu_myfav;
    private String bottom_menu_category;
    private String session_topmenu_bg;
    private String session_topmenu_font;
    private String menu_bg;
    private String menu_bg_on;
    private String menu_font;
    private String menu_font_on;
    private String session_day_bg;
    private String tab;
    private String mon;
    private ArrayList<Glance_sub_top_type1> subDTOS;

    public GlanceTopDTO_type1(String day_type, String bottom_menu, String bottom_menu_now, String bottom_menu_program,
            String bottom_menu_glance, String bottom_menu_myfav, String bottom_menu_category,
            String session_topmenu_bg, String session_topmenu_font, String menu_bg, String menu_bg_on,
            String menu_font, String menu_font_on, String session_day_bg, String tab, String mon,
            ArrayList<Glance_sub_top_type1> subDTOS) {
        this.day_type = day_type;
        this.bottom_menu = bottom_menu;
        this.bottom_menu_now = bottom_menu_now;
        this.bottom_menu_program = bottom_menu_program;
        this.bottom_menu_glance = bottom_menu_glance;
        this.bottom_menu_myfav = bottom_menu_myfav;
        this.bottom_menu_category = bottom_menu_category;
        this.session_topmenu_bg = session_topmenu_bg;
        this.session_topmenu_font = session_topmenu_font;
        this.menu_bg = menu_bg;
        this.menu_bg_on = menu_bg_on;
        this.menu_font = menu_font;
        this.menu_font_on = menu_font_on;
        this.session_day_bg = session_day_bg;
        this.tab = tab;
        this.mon = mon;
        this.subDTOS = subDTOS;
    }

    public String getTab() {
        return this.tab;
    }

    public String getMenu_bg() {
        return this.menu_bg;
    }

    public String getMenu_bg_on() {
        return this.menu_bg_on;
    }

    public String getMenu_font() {
        return this.menu_font;
    }

    public String getMenu_font_on() {
        return this.menu_font_on;
    }
}
