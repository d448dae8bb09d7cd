/*
 * Maps one entry of a content list. Two of its fields accept either of two JSON key names, so
 * differently shaped responses fill the same object.
 */
package com.valmerix.datamodels.contentPage;

/**
 * One item of a content list (a test, document or video): its id, type, the quiz it opens and
 * whether it is locked.
 */
public class ContentPageList {
    /**
     * Gson fills conId from the key conId or from contentId. If both keys appear, the one later in
     * the JSON wins. quizGuid works the same way with testId.
     */
    @com.google.gson.annotations.SerializedName(value = "conId", alternate = "contentId")
    private long conId;
    private String contentType;
    @com.google.gson.annotations.SerializedName(value = "quizGuid", alternate = "testId")
    private String quizGuid;
    private boolean locked;
    private String title;

    public long getConId() {
        return conId;
    }

    public String getContentType() {
        return contentType;
    }

    public String getQuizGuid() {
        return quizGuid;
    }

    public boolean isLocked() {
        return locked;
    }

    public String getTitle() {
        return title;
    }
}
