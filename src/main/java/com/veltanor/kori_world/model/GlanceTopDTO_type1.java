/*
 * Builds a GlanceTopDTO for the three-button case, passing every value except the entry list up to
 * it.
 */
package com.veltanor.kori_world.model;

import java.util.ArrayList;

/**
 * Glance screen settings for the three-button layout (day_type "1"): the same values as
 * GlanceTopDTO, with the buttons' entries instead of days (the screen reads none of them).
 */
public class GlanceTopDTO_type1 extends GlanceTopDTO {

    public GlanceTopDTO_type1(String day_type, String bottom_menu, String bottom_menu_now, String bottom_menu_program,
            String bottom_menu_glance, String bottom_menu_myfav, String bottom_menu_category,
            String session_topmenu_bg, String session_topmenu_font, String menu_bg, String menu_bg_on,
            String menu_font, String menu_font_on, String session_day_bg, String tab, String mon,
            ArrayList<Glance_sub_top_type1> subDTOS) {
        // The super call gets null for the day list, so getSubDTOS on this type always returns
        // null.
        super(day_type, bottom_menu, bottom_menu_now, bottom_menu_program, bottom_menu_glance, bottom_menu_myfav,
                bottom_menu_category, session_topmenu_bg, session_topmenu_font, menu_bg, menu_bg_on, menu_font,
                menu_font_on, session_day_bg, tab, mon, null);
    }
}
