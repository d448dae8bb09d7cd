/*
 * Holds two resource identifiers as mutable static int fields.
 */
package androidx.activity;

public final class f0 {
    public static int report_drawn = 2131364270;
    public static int view_tree_on_back_pressed_dispatcher_owner = 2131366330;
}
