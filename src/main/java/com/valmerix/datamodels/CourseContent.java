/*
 * Carries one item of a chapter, either a document or video (found by contentId and url) or a test
 * (found by testId), together with whether the user has finished it. isTest picks which of the two
 * flags counts, and the mark methods let a screen update the flag locally after the user opens or
 * attempts the item.
 */
package com.valmerix.datamodels;

/**
 * An item of a chapter: a document or video (contentId, opened at url) or a test (testId), with
 * whether the user has viewed or attempted it.
 */
public class CourseContent {
    private long contentId;
    private String testId;
    private String title;
    private String contentType;
    private String url;
    private boolean viewed;
    private boolean attempted;

    public long getContentId() {
        return contentId;
    }

    public String getTestId() {
        return testId;
    }

    public String getTitle() {
        return title;
    }

    public String getContentType() {
        return contentType;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Null and empty both mean "not a test"; e.g. testId "" gives false, so isDone reads viewed.
     */
    public boolean isTest() {
        return testId != null && !testId.isEmpty();
    }

    /**
     * A test counts once attempted, anything else once viewed.
     */
    public boolean isDone() {
        return isTest() ? attempted : viewed;
    }

    /**
     * Sets the flag only on this object, so a list can redraw the tick without reloading the
     * chapter.
     */
    public void markViewed() {
        viewed = true;
    }

    /**
     * Also local; for a test, isDone returns true after this call.
     */
    public void markTestAttempted() {
        attempted = true;
    }
}
