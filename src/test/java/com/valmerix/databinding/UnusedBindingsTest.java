/*
 * One Robolectric test inflates bindings that no screen inflates itself and checks that each field
 * points at the view its layout holds. A bare activity supplies the inflater, and a RecyclerView
 * serves as the parent the item bindings take. The tab bar binding has no inflate, so it is built
 * from the inflated layout's root and its tab view.
 */
package com.valmerix.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.valmerix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnusedBindingsTest {

    /**
     * Each binding that no screen inflates on its own binds its layout: the ones with inflate find
     * every view they require, and the tab bar is built from its layout's views.
     */
    @Test
    public void everyBindingBindsItsLayout() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        RecyclerView parent = new RecyclerView(activity, null);

        DialogLatestAchievementsBinding achievements = DialogLatestAchievementsBinding.inflate(inflater);
        // assertSame checks that the binding holds the very view the root finds by id, not just a
        // view of the same type.
        assertSame(achievements.tvGotIt, achievements.getRoot().findViewById(R.id.tvGotIt));

        ItemViewCourse2Binding course = ItemViewCourse2Binding.inflate(inflater, parent);
        // This item binding also records bindingType 1 and exposes its root both as rootView and
        // through getRoot().
        assertEquals(1, course.bindingType);
        assertSame(course.rootView, course.getRoot());
        assertSame(course.tvTitle, course.getRoot().findViewById(R.id.tvTitle));

        ItemViewHorizontalClassBinding horizontal = ItemViewHorizontalClassBinding.inflate(inflater, parent);
        // Field names differ from ids here: partnerPackageLayout is the llPartnerPackage view, and
        // viewPlansSecondary is the tvViewPlans1 view.
        assertSame(horizontal.partnerPackageLayout, horizontal.getRoot().findViewById(R.id.llPartnerPackage));
        assertSame(horizontal.viewPlansSecondary, horizontal.getRoot().findViewById(R.id.tvViewPlans1));

        View bar = inflater.inflate(R.layout.tabs_bar, null);
        // The cast requires tabs_bar's root to be a ConstraintLayout, and the assertion below
        // requires the tab view to inflate as a TabLayout.
        TabsBinding tabs = new TabsBinding((ConstraintLayout) bar, bar.findViewById(R.id.tabLayout));
        assertSame(bar, tabs.getRoot());
        assertEquals(TabLayout.class, tabs.tabLayout.getClass());
    }
}
