// Stand-in for AppCompat's TooltipCompatHandler: c(false) hides its tooltip.
package androidx.appcompat.widget;

public class TooltipCompatHandler {
    public boolean showing;

    public void c(boolean fromTouch) {
        // Only clears the flag; nothing on screen is hidden here.
        showing = false;
    }
}
