package com.valmerix.activity;

import static org.junit.Assert.assertNotNull;

import com.google.gson.Gson;
import com.valmerix.TestServer;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.UserCacheManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void opens() throws Exception {
        TestServer.store();
        new UserCacheManager(RuntimeEnvironment.getApplication())
                .saveUser(new Gson().fromJson("{\"userId\":3,\"token\":\"t\",\"name\":\"Ann Lee\"}", UserProfile.class));
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertNotNull(activity.binding);
    }
}
