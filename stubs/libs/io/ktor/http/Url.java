package io.ktor.http;

/**
 * Stand-in for Ktor's Url: protocol, host, the port given (specifiedPort), user and password.
 */
public final class Url {
    public final URLProtocol protocol;
    public final String host;
    /**
     * Ktor's Url also offers port, which falls back to the protocol's defaultPort when this is 0;
     * this stub has no such getter.
     */
    public final int specifiedPort;
    public final String user;
    public final String password;

    public Url(URLProtocol protocol, String host, int port, String user, String password) {
        this.protocol = protocol;
        this.host = host;
        this.specifiedPort = port;
        this.user = user;
        this.password = password;
    }
}
