// Stand-in for Room's RoomDatabase: whether it is open (k) and its open helper's writable database (g().h0()).
package androidx.room;

public class RoomDatabase {
    public boolean open = true;
    private final OpenHelper helper = new OpenHelper();

    public boolean k() {
        return open;
    }

    public OpenHelper g() {
        return helper;
    }

    /** SupportSQLiteOpenHelper: h0 gives the writable database. */
    public static class OpenHelper {
        private final SupportSQLiteDatabase database = new SupportSQLiteDatabase();

        public SupportSQLiteDatabase h0() {
            return database;
        }
    }

    /** SupportSQLiteDatabase. */
    public static class SupportSQLiteDatabase {
    }
}
