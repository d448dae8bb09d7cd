/*
 * Builds the injected objects for one activity. The app component supplies preferences, analytics
 * and the shared MainRepository, while each UserCacheManager is built fresh over the activity.
 * inject and injectJoinNewCourseActivity set fields on the activity, and
 * injectSubscriptionPaymentBaseClass does the same for subscription screens. createViewModel
 * builds the two view models that need the repository. fragmentComponent creates a
 * FragmentComponentImpl that reaches the app objects through this component.
 */
package com.valmerix.di;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.valmerix.activity.HiltActivityComponent;
import com.valmerix.activity.JoinNewCourseActivity;
import com.valmerix.ui.FlashCardActivityComponent;
import com.valmerix.ui.FlashCardActivityNew;
import com.valmerix.ui.TestKotActivity;
import com.valmerix.ui.TestKotComponent;
import com.valmerix.util.UserCacheManager;
import com.valmerix.viewmodels.FlashCardViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * The component of one injected activity: it sets the activity's injected fields, makes the view
 * models that need the app's objects, and makes the components of the activity's fragments.
 */
public final class ActivityComponentImpl implements FlashCardActivityComponent, TestKotComponent,
        HiltActivityComponent, com.valmerix.activity.SubscriptionInjectorComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint, DefaultViewModelFactories.ViewModelEntryPoint {
    public final AppComponent appComponent;
    public final Activity activity;

    public ActivityComponentImpl(AppComponent appComponent, Activity activity) {
        this.appComponent = appComponent;
        this.activity = activity;
    }

    /**
     * Injects the flash card or test activity this component is for.
     */
    @Override
    public void inject() {
        // Only the flash card and test activities are handled here. Any other activity passes
        // through with nothing set.
        if (activity instanceof FlashCardActivityNew) {
            FlashCardActivityNew flashCardActivity = (FlashCardActivityNew) activity;
            flashCardActivity.sharedPreferences = appComponent.sharedPreferences();
            flashCardActivity.analytics = appComponent.analytics();
            // Each injection builds its own UserCacheManager over this activity instead of sharing
            // one.
            flashCardActivity.userCacheManager = new UserCacheManager(activity);
        } else if (activity instanceof TestKotActivity) {
            ((TestKotActivity) activity).setAnalytics(appComponent.analytics());
        }
    }

    @Override
    public void injectJoinNewCourseActivity() {
        // The cast requires that this component was created for a JoinNewCourseActivity; any other
        // activity throws ClassCastException here.
        JoinNewCourseActivity joinActivity = (JoinNewCourseActivity) activity;
        joinActivity.setUserCacheManager(new UserCacheManager(activity));
        joinActivity.setSharedPreferences(appComponent.sharedPreferences());
    }

    @Override
    public Object fragmentComponent(Fragment fragment) {
        // Every call returns a new fragment component linked back to this one, which is how it
        // reaches appComponent.
        return new FragmentComponentImpl(this, fragment);
    }

    @Override
    public ViewModel createViewModel(Class<?> modelClass) {
        // Classes are matched exactly, so a subclass is not built here. Both view models receive
        // the same app-wide MainRepository.
        if (modelClass == FlashCardViewModel.class) {
            return new FlashCardViewModel(appComponent.mainRepository());
        }
        if (modelClass == com.valmerix.viewmodels.SubscriptionViewModel.class) {
            return new com.valmerix.viewmodels.SubscriptionViewModel(appComponent.mainRepository());
        }
        // Any other view model class gets null from this factory.
        return null;
    }

    @Override
    public void injectSubscriptionPaymentBaseClass(com.valmerix.activity.SubscriptionPaymentBaseClass subscriptionActivity) {
        // The cache is built over this component's activity, not over the subscriptionActivity
        // that was passed in.
        subscriptionActivity.userSession = new UserCacheManager(activity);
        subscriptionActivity.firebaseAnalytics = appComponent.analytics();
        subscriptionActivity.sharedPreferences = appComponent.sharedPreferences();
    }
}
