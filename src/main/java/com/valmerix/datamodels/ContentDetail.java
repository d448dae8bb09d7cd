/*
 * Carries one piece of content as the server sends it for the signed-in user: its identity and
 * type, its body or video address, the plan and lock state, the user's highlights, and a pointer
 * to the next item in its course. While the content is locked, the body and address arrive empty,
 * so screens decide what to show from isLocked rather than from empty fields. The next-item fields
 * let a screen move on without going back to the course list. Implementing Serializable lets a
 * whole instance travel in an Intent or Bundle extra.
 */
package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * One piece of content (a document, video or page) as the server sends it for the signed-in user:
 * what it is, whether the user may open it, the user's highlights in it, and what comes next in
 * its course.
 */
public class ContentDetail implements Serializable {
    /**
     * long, matching the content ids used by SavedContent.
     */
    private long conId;
    private String contentType;
    private String title;
    /**
     * The document's HTML, or a video's description; empty while the content is locked.
     */
    private String content;
    /**
     * The video's address; empty for documents and while the content is locked.
     */
    private String videoUrl;
    private String documentId;
    /**
     * Both course ids are kept as strings, as the server sends them, and are returned unchanged.
     */
    private String courseId;
    private String baseCourseId;
    /**
     * int; 0 when the server sends none, since the field has no default of its own.
     */
    private int bundleId;
    /**
     * Whether the content's course comes with the Infinity plan.
     */
    private boolean isInfinity;
    /**
     * Whether the content needs a plan this user does not have.
     */
    private boolean isLocked;
    /**
     * The user's highlights in the document: a JSON array of {startOffset, endOffset} ranges.
     */
    private String highlights;
    /**
     * Taken with nextContentType, this tells which screen opens the next item; nextLocked tells,
     * before opening it, whether it too needs a plan.
     */
    private long nextConId;
    private String nextContentType;
    private boolean nextLocked;
    /**
     * The seconds left of the offer on the content's plan; 0 when there is none.
     */
    private long offerSecondsLeft;

    public long getConId() {
        return conId;
    }

    public String getContentType() {
        return contentType;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getDocumentId() {
        return documentId;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getBaseCourseId() {
        return baseCourseId;
    }

    public int getBundleId() {
        return bundleId;
    }

    public boolean isInfinity() {
        return isInfinity;
    }

    public boolean isLocked() {
        return isLocked;
    }

    /**
     * Returned as the raw JSON text; callers must parse it into ranges themselves.
     */
    public String getHighlights() {
        return highlights;
    }

    public long getNextConId() {
        return nextConId;
    }

    public String getNextContentType() {
        return nextContentType;
    }

    public boolean isNextLocked() {
        return nextLocked;
    }

    public long getOfferSecondsLeft() {
        return offerSecondsLeft;
    }
}
