package com.valmerix.activity;

/**
 * Injection base for SavedDocVideoActivity, which has no injected fields: a BaseActivity.
 */
public abstract class Hilt_SavedDocVideoActivity extends BaseActivity {
}
