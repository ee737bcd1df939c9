/*
 * Immutable title and detail pair; CustomHandler reads both getters to fill the alert's title and
 * body, and there are no setters.
 */
package com.veltanor.kori_world.model;

/**
 * Error message handed to CustomHandler (what 1) and shown as an alert.
 */
public class MessageDTO {

    private String title;
    private String detail;

    public MessageDTO(String title, String detail) {
        this.title = title;
        this.detail = detail;
    }

    public String getTitle() {
        return this.title;
    }

    public String getDetail() {
        return this.detail;
    }
}
