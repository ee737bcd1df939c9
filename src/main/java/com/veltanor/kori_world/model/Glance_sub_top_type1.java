/*
 * Holds a tab code and a label, both fixed at construction and returned by no getter.
 */
package com.veltanor.kori_world.model;

/**
 * One tab of the glance screen (three-button layout): tab code and label.
 */
public class Glance_sub_top_type1 {

    private String tab;
    private String name;

    public Glance_sub_top_type1(String tab, String name) {
        this.tab = tab;
        this.name = name;
    }
}
