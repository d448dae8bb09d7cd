// Stand-in for Room's InvalidationTracker: its observer map (j_3), observed-table counts (i), database (a) and trigger sync (d).
package androidx.room;

import java.util.HashMap;
import java.util.Map;

public class InvalidationTracker {
    public final RoomDatabase a;
    public final ObserverMap j_3 = new ObserverMap();
    public final ObservedTableTracker i = new ObservedTableTracker();
    /** How many times the triggers were synced. */
    public int syncCount;

    public InvalidationTracker(RoomDatabase database) {
        this.a = database;
    }

    /** Syncs the triggers of the observed tables on the database. */
    public void d(RoomDatabase.SupportSQLiteDatabase database) {
        // Only counts the call; Room's sync adds or drops the observed tables' triggers on the
        // database, which this stub never touches.
        syncCount++;
    }

    /** The observers by key; d removes one and gives its wrapper. */
    public static class ObserverMap {
        public final Map<Object, ObserverWrapper> map = new HashMap<>();

        public ObserverWrapper d(Object key) {
            return map.remove(key);
        }
    }

    /** A registered observer with the ids of the tables it watches. */
    public static class ObserverWrapper {
        public final int[] b_4;

        public ObserverWrapper(int[] tableIds) {
            this.b_4 = tableIds;
        }
    }

    /** Counts the observers of each table; c stops observing tables and tells whether any set changed. */
    public static class ObservedTableTracker {
        public final Map<Integer, Integer> counts = new HashMap<>();

        public boolean c(int... tableIds) {
            boolean changed = false;
            for (int id : tableIds) {
                Integer count = counts.get(id);
                if (count == null) {
                    continue;
                }
                if (count <= 1) {
                    counts.remove(id);
                    changed = true;
                } else {
                    counts.put(id, count - 1);
                }
            }
            return changed;
        }
    }
}
