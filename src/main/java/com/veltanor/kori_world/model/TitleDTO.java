/*
 * Holds one label string, set once in the constructor and read back through getBottomTitle; there
 * is no setter.
 */
package com.veltanor.kori_world.model;

/**
 * Label of one bottom menu button (Globar.titles, MainBottomAdapter).
 */
public class TitleDTO {

    private String bottomTitle;

    public TitleDTO(String bottomTitle) {
        this.bottomTitle = bottomTitle;
    }

    public String getBottomTitle() {
        return this.bottomTitle;
    }
}
