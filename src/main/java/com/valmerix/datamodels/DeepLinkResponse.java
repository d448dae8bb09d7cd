/*
 * Carries the server's reply to a share request: a status, its message, and the link to pass on.
 */
package com.valmerix.datamodels;

/**
 * The server's answer to a share: the link that opens the shared content in the app.
 */
public class DeepLinkResponse {
    private int status;
    private String message;
    /**
     * Returned exactly as the server sent it.
     */
    private String link;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getLink() {
        return link;
    }
}
