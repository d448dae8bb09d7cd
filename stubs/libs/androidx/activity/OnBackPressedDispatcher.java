package androidx.activity;

/**
 * Stand-in for AndroidX Activity's OnBackPressedDispatcher (an AAR): with no callbacks added, a
 * back press runs the activity's own back handling.
 */
public final class OnBackPressedDispatcher {
    private final Runnable fallbackOnBackPressed;

    public OnBackPressedDispatcher(Runnable fallbackOnBackPressed) {
        this.fallbackOnBackPressed = fallbackOnBackPressed;
    }

    /**
     * This always runs the fallback, while AndroidX first tries the enabled callbacks.
     */
    public void onBackPressed() {
        fallbackOnBackPressed.run();
    }
}
