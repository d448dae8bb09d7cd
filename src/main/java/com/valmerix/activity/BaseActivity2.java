package com.valmerix.activity;

/**
 * The base of the app's main screens.
 */
public class BaseActivity2 extends BaseActivity {
}
