/*
 * Checks that putInt, called while the helper's static prefs field is still null, keeps the value
 * so that getInt returns it. Reflection clears the private field first, and putInt takes the value
 * before the key.
 */
package com.valmerix.sharedpref;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ValmerixSharePrefTest {

    @Test
    public void anIntPutBeforeThePreferencesAreReadyIsKeptAndReadBack() throws Exception {
        // As on the first call after start: the background setup has not assigned prefs yet.
        java.lang.reflect.Field prefs = ValmerixSharePref.class.getDeclaredField("prefs");
        prefs.setAccessible(true);
        prefs.set(null, null);

        ValmerixSharePref.putInt(42, "streak");
        assertEquals(Integer.valueOf(42), ValmerixSharePref.getInt("streak"));
    }
}
