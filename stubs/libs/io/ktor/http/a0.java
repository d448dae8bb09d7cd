package io.ktor.http;

/**
 * Stand-in for Ktor's URLBuilder (short name a0): host b, port c_3, user g, password h.
 */
public final class a0 {
    public String b = "";
    public int c_3;
    public String g;
    public String h;
}
