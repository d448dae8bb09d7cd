package com.google.android.material.bottomsheet;

/**
 * Stand-in for Material's BottomSheetBehavior (an AAR): holds a bottom sheet's state.
 */
public class BottomSheetBehavior {
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;

    private int state = STATE_COLLAPSED;

    public void setState(int state) {
        // The state is only stored and nothing moves, unlike the library.
        this.state = state;
    }
}
