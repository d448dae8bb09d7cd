/*
 * Carries the server's reply to an action: the status code, its message, the user's e-money total
 * afterwards, and a link for calls that produce one.
 */
package com.valmerix.datamodels;

/**
 * The server's answer to an action: a status code (200 when it was done), its message, and the
 * user's e-money total after it.
 */
public class ApplyCourseResponse {
    private int status;
    private String message;
    /**
     * A whole number; the caller can show it as the new balance without any further calculation.
     */
    private int emoney;
    private String url;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the same field as getStatus, so the two getters always agree.
     */
    public int getStatusCode() {
        return status;
    }

    public int getEmoney() {
        return emoney;
    }

    /**
     * The link the server made, for the calls that make one.
     */
    public String getUrl() {
        return url;
    }
}
