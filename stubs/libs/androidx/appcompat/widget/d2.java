// Stand-in for AppCompat's TooltipCompatHandler (short name d2): c(false) hides its tooltip.
package androidx.appcompat.widget;

public class d2 {
    public boolean showing;

    public void c(boolean fromTouch) {
        showing = false;
    }
}
