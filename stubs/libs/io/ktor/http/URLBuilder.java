package io.ktor.http;

/**
 * Stand-in for Ktor's URLBuilder: host, port, user and password.
 */
public final class URLBuilder {
    public String host = "";
    public int port;
    public String user;
    public String password;
}
