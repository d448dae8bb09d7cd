package com.valmerix.activity;

/**
 * JoinCourseInjectListener casts the activity's component to this type before injecting.
 */
public interface HiltActivityComponent {

    void injectJoinNewCourseActivity();
}
