package com.valmerix;

/**
 * Other names for R.menu: the menu resources the app's code reaches as MenuRes.x.
 */
public final class MenuRes {
    public static final int menu_profile = R.menu.menu_profile;

    private MenuRes() {
    }
}
