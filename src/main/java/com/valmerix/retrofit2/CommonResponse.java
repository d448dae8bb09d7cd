/*
 * Holds the fields Gson fills from a server reply; ResponseResolver parses error bodies into it to
 * get a message. toString prints a missing status or message as "null".
 */
package com.valmerix.retrofit2;

/**
 * The server's plain answer: a status and a message.
 */
public class CommonResponse {
    public String status;
    public String message;

    @Override
    public String toString() {
        return status + ": " + message;
    }

    /**
     * A page of the user's attempted tests, and whether the server holds a next page.
     */
    public java.util.ArrayList<com.valmerix.datamodels.Test> test;
    private boolean hasNextPage;

    public boolean hasNextPage() {
        return hasNextPage;
    }
}
