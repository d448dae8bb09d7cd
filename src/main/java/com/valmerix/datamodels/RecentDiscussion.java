/*
 * Carries one discussion for the recent discussions list: its id, the question, the user who asked
 * it, and the replies as HTML.
 */
package com.valmerix.datamodels;

/**
 * One discussion as the recent discussions list shows it: the question, the user who asked it and
 * the replies as HTML.
 */
public class RecentDiscussion {
    private long id;
    private String question;
    /**
     * HTML text, so it has to be rendered as HTML rather than shown as plain text.
     */
    private String replyHtml;
    /**
     * The profile of the user who asked; it can be null when the server sends none.
     */
    private UserProfile user;

    public long getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getReplyHtml() {
        return replyHtml;
    }

    public UserProfile getUser() {
        return user;
    }
}
