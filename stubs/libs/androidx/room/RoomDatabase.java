// Stand-in for Room's RoomDatabase: whether it is open (isOpen) and its open helper's writable database (getOpenHelper().getWritableDatabase()).
package androidx.room;

public class RoomDatabase {
    /**
     * isOpen reads only this field, which starts true; Room asks the underlying SQLite database
     * whether it is open.
     */
    public boolean open = true;
    private final OpenHelper helper = new OpenHelper();

    public boolean isOpen() {
        return open;
    }

    public OpenHelper getOpenHelper() {
        return helper;
    }

    /** SupportSQLiteOpenHelper: getWritableDatabase gives the writable database. */
    public static class OpenHelper {
        private final SupportSQLiteDatabase database = new SupportSQLiteDatabase();

        public SupportSQLiteDatabase getWritableDatabase() {
            return database;
        }
    }

    /** SupportSQLiteDatabase. */
    public static class SupportSQLiteDatabase {
    }
}
