// Stand-in for Room's InvalidationTracker observer registration (short name l): the observer's tracker and its key.
package androidx.room;

public class l {
    public final InvalidationTracker b;
    public final Object e;

    public l(InvalidationTracker tracker, Object observer) {
        this.b = tracker;
        this.e = observer;
    }
}
