/*
 * Carries a document or video the user saved: its content id and type, which together open it,
 * with its title and course name for display. Implementing Serializable lets an instance travel in
 * an Intent or Bundle extra.
 */
package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * A document or video the user saved: its content id and type, which open it, and its title.
 */
public class SavedContent implements Serializable {
    private long conId;
    private String contentType;
    private String title;
    /**
     * The course the item belongs to, shown next to its title.
     */
    private String courseName;

    public long getConId() {
        return conId;
    }

    public String getContentType() {
        return contentType;
    }

    public String getTitle() {
        return title;
    }

    public String getCourseName() {
        return courseName;
    }
}
