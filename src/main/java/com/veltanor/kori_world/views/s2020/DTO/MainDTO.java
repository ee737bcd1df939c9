/*
 * Immutable holder for one main-screen entry: the three values are set once in the constructor and
 * only read back through getters, with no setters.
 */
package com.veltanor.kori_world.views.s2020.DTO;

/**
 * One entry of the 2020 main screen (Global.mainUrls): label, page address (may be null) and the
 * screen that opens it.
 */
public class MainDTO {
    private String title;
    private String url;
    private Class<?> activity;

    public MainDTO(String title, String url, Class<?> activity) {
        this.title = title;
        this.url = url;
        this.activity = activity;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public Class<?> getActivity() {
        return activity;
    }
}
