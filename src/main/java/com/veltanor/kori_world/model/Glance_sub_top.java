/*
 * Holds one day tab's code, day label and weekday label, all fixed at construction, and getName
 * and getWeek return the two labels.
 */
package com.veltanor.kori_world.model;

/**
 * One day tab of the glance screen (day-tab layout): tab code, day label, weekday label.
 */
public class Glance_sub_top {

    private String tab;
    private String name;
    private String week;

    public Glance_sub_top(String tab, String name, String week) {
        this.tab = tab;
        this.name = name;
        this.week = week;
    }

    public String getName() {
        return this.name;
    }

    public String getWeek() {
        return this.week;
    }
}
