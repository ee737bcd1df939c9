/*
 * Keeps the glance top values the screen uses: the tab code, four menu colours and the list of day
 * entries. Only these six constructor arguments are stored as fields, and the getters return them
 * unchanged.
 */
package com.veltanor.kori_world.model;

import java.util.ArrayList;

/**
 * Glance screen settings for the day-tab layout (day_type other than "1").
 * Built from the "glance_top" JSON; colours are hex strings without '#'. Of its values the screen
 * reads the tab, the menu colours and the days.
 */
public class GlanceTopDTO {

    private String menu_bg;
    private String menu_bg_on;
    private String menu_font;
    private String menu_font_on;
    private String tab;
    /**
     * Stored as passed, not copied, so later changes to the caller's list show through getSubDTOS.
     * GlanceTopDTO_type1 always sets it to null.
     */
    private ArrayList<Glance_sub_top> subDTOS;

    public GlanceTopDTO(String day_type, String bottom_menu, String bottom_menu_now, String bottom_menu_program,
            String bottom_menu_glance, String bottom_menu_myfav, String bottom_menu_category,
            String session_topmenu_bg, String session_topmenu_font, String menu_bg, String menu_bg_on,
            String menu_font, String menu_font_on, String session_day_bg, String tab, String mon,
            ArrayList<Glance_sub_top> subDTOS) {
        this.menu_bg = menu_bg;
        this.menu_bg_on = menu_bg_on;
        this.menu_font = menu_font;
        this.menu_font_on = menu_font_on;
        this.tab = tab;
        this.subDTOS = subDTOS;
    }

    /**
     * May return null, as it does for every GlanceTopDTO_type1.
     */
    public ArrayList<Glance_sub_top> getSubDTOS() {
        return this.subDTOS;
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
