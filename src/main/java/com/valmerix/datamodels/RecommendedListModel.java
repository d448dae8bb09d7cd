/*
 * Carries one content item of a list, such as a search result: its id, its type, which picks the
 * video or document screen, and its title.
 */
package com.valmerix.datamodels;

/**
 * A content item of a list (a search result): its id, type ("v"/"c" video, else document) and
 * title.
 */
public class RecommendedListModel {
    /**
     * int here, while SavedContent and ContentDetail hold content ids as long.
     */
    private int conId;
    private String contentType;
    private String title;

    public int getConId() {
        return conId;
    }

    public String getContentType() {
        return contentType;
    }

    public String getTitle() {
        return title;
    }
}
