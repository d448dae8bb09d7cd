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
}
