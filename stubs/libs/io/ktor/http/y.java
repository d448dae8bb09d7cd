package io.ktor.http;

/**
 * Stand-in for Ktor's Url (short name y): protocol a, host b, port c, user d, password e.
 */
public final class y {
    public final Protocol a;
    public final String b;
    public final int c;
    public final String d;
    public final String e;

    public y(Protocol protocol, String host, int port, String user, String password) {
        this.a = protocol;
        this.b = host;
        this.c = port;
        this.d = user;
        this.e = password;
    }
}
