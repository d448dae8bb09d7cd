package com.valmerix.util;

/**
 * Holds the home screen's shared state; HomeActivity keeps one in a static field.
 */
public final class HomeHelper {
}
