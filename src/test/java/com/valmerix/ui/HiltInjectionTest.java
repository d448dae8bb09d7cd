/*
 * Checks when Hilt fills the fields of several screens: before create they are unset, and after
 * create they are set. Afterwards the flash-card view model holds the very repository the
 * application's component provides, and the test screen's analysis fragment shows an exam name
 * read from injected preferences.
 */
package com.valmerix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.valmerix.R;
import com.valmerix.ValmerixApp;
import com.valmerix.activity.JoinNewCourseActivity;
import com.valmerix.di.AppComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HiltInjectionTest {

    @Test
    public void eachHiltScreenIsInjectedOnceItsContextIsAvailableAndNotBefore() {
        Context app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("catName", "GATE").apply();
        // The application's Hilt component, cast to the app's component interface so that its
        // repository can be reached.
        AppComponent appComponent = (AppComponent) ((ValmerixApp) app).generatedComponent();

        ActivityController<FlashCardActivityNew> flashCards = Robolectric.buildActivity(FlashCardActivityNew.class);
        // Before create the fields are still null, because injection happens in onCreate, not at
        // construction.
        assertNull(flashCards.get().sharedPreferences);
        assertNull(flashCards.get().analytics);
        flashCards.create();
        assertNotNull(flashCards.get().sharedPreferences);
        assertNotNull(flashCards.get().analytics);
        assertNotNull(flashCards.get().userCacheManager);
        // Its view model gets the app's repository through the component's factory.
        assertSame(appComponent.mainRepository(), flashCards.get().getViewModel().repository);

        ActivityController<JoinNewCourseActivity> join = Robolectric.buildActivity(JoinNewCourseActivity.class);
        // This screen exposes an injected flag to show that injection ran, not null fields.
        assertFalse(join.get().injected);
        join.create();
        assertTrue(join.get().injected);
        assertNotNull(join.get().userCacheManager);

        // The test screen, and the analysis fragment attached to it, which shows the user's exam
        // from its injected preferences.
        TestKotActivity test = Robolectric.buildActivity(TestKotActivity.class).create().get();
        assertNotNull(test.analytics);
        // catName was written with apply before any screen was created, so the fragment reads it
        // through its injected preferences.
        assertEquals("GATE", ((TextView) test.findViewById(R.id.tvExamName)).getText().toString());
    }
}
