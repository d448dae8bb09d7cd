package com.valmerix;

/**
 * Other names for R.style: the style resources the app's code reaches as StyleRes.x.
 */
public final class StyleRes {
    public static final int AppBottomSheetDialogTheme2 = R.style.AppBottomSheetDialogTheme2;

    private StyleRes() {
    }
}
