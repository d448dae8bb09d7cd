package com.valmerix.datamodels.contentPage;

/**
 * One item of a content list (a test, document or video): its id, type, the quiz it opens and
 * whether it is locked.
 */
public class ContentPageList {
    private long conId;
    private String contentType;
    private String quizGuid;
    private boolean locked;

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
}
