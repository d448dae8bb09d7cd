package com.valmerix.activity;

/**
 * The adapter of the home content list. HomeActivity only declares a field of this type
 * (homeContentAdapter) and never fills it, so the class holds nothing yet.
 */
public class HomeContentAdapter {
}
