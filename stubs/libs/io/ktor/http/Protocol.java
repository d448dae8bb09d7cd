package io.ktor.http;

/**
 * Stand-in for Ktor's URLProtocol: its name and default port (b_4).
 */
public final class Protocol {
    public final String name;
    public final int b_4;

    public Protocol(String name, int defaultPort) {
        this.name = name;
        this.b_4 = defaultPort;
    }
}
