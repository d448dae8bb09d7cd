package androidx.recyclerview.widget;

/**
 * Stand-in for the RecyclerView library's snap helper that the app's code makes under its short
 * name: it stops a fling on an item.
 */
public class s extends SnapHelper {
}
