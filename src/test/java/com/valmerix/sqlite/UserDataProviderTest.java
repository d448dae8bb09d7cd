/*
 * Writes a JSON string into the user-data preferences file with commit, so it is stored before the
 * query runs. It then reads the string back through the user-data content provider, whose
 * user_data path yields a cursor with the string unchanged in its data_saved column. Any other
 * path throws IllegalArgumentException.
 */
package com.valmerix.sqlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserDataProviderTest {

    @Test
    public void returnsTheSavedStringAndRefusesOtherUris() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("com.valmerix.fullcircleuser_data", Context.MODE_PRIVATE)
                .edit().putString("prefs_user_data", "{\"id\":7}").commit();
        ContentResolver resolver = context.getContentResolver();

        try (Cursor cursor = resolver.query(Uri.parse("content://com.valmerix.fullcircle.userdata/user_data"), null, null, null, null)) {
            // The result of moveToFirst is not checked; the getString call that follows only
            // passes if the cursor holds a row with the saved string.
            cursor.moveToFirst();
            assertEquals("{\"id\":7}", cursor.getString(cursor.getColumnIndexOrThrow("data_saved")));
        }
        assertThrows(IllegalArgumentException.class,
                () -> resolver.query(Uri.parse("content://com.valmerix.fullcircle.userdata/other"), null, null, null, null));
    }
}
