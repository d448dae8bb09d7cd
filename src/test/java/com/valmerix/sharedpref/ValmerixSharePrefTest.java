package com.valmerix.sharedpref;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ValmerixSharePrefTest {

    @Test
    public void anIntPutIsReadBackOnceReady() throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5000;
        while (ValmerixSharePref.getInt("streak") == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        ValmerixSharePref.putInt(42, "streak");
        assertEquals(Integer.valueOf(42), ValmerixSharePref.getInt("streak"));
    }
}
