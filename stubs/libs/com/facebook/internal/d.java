package com.facebook.internal;

/**
 * Stand-in for an internal Facebook SDK class that the sign-up screen creates; it does nothing.
 */
public final class d {
}
