package io.ktor.http;

/**
 * Stand-in for Ktor's URLProtocol: its name and default port.
 */
public final class URLProtocol {
    public final String name;
    public final int defaultPort;

    public URLProtocol(String name, int defaultPort) {
        this.name = name;
        this.defaultPort = defaultPort;
    }
}
