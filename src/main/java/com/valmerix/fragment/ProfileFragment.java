/*
 * Builds the Profile tab: a title, the cached user's name, and a ViewPager of the profile's own
 * pages. onCreateView sets the views, and onViewCreated then fills the pager. refreshProfile and
 * onReselected check for missing views, so they may be called before the view exists.
 */
package com.valmerix.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.valmerix.R;
import com.valmerix.adapter.HomePagerAdapter;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.UserCacheManager;

/**
 * The home screen's Profile tab (page 2): its title in appBarLayout and the signed-in user's name.
 * tabPager holds the profile's own pages: its tests tab.
 */
public class ProfileFragment extends Fragment {
    public AppBarLayout appBarLayout;
    public ViewPager tabPager;
    public TextView tvName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tab_profile_plain, container, false);
        TextView title = view.findViewById(R.id.tabTitle);
        title.setText(R.string.profile);
        appBarLayout = view.findViewById(R.id.profileAppBar);
        tvName = view.findViewById(R.id.profileName);
        // It runs after tvName is found and while the fragment has a context, so the name is
        // filled at once.
        refreshProfile();
        tabPager = view.findViewById(R.id.profilePager);
        return view;
    }

    /**
     * The profile's pages go in once the view is on screen: the tests tab lists the user's
     * attempted tests.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The pages are managed by the activity's fragment manager, and the single page is the
        // tests list, created with argument 1.
        HomePagerAdapter pages = new HomePagerAdapter(requireActivity().getSupportFragmentManager());
        pages.addFragment(AttemptedTestFragment.newInstance(1), getString(R.string.tests_tab));
        tabPager.setAdapter(pages);
    }

    /**
     * Tapping the tab again goes back to the profile's first page.
     */
    public void onReselected() {
        if (tabPager != null) {
            tabPager.setCurrentItem(0);
        }
    }

    /**
     * Shows the name of the user cached now, after a profile change.
     */
    public void refreshProfile() {
        // Called before the view exists or after detaching, it does nothing.
        if (tvName == null || getContext() == null) {
            return;
        }
        UserProfile user = new UserCacheManager(getContext()).getUser();
        // When no user is cached, or the user has no name, the field shows empty text.
        tvName.setText(user != null && user.getName() != null ? user.getName() : "");
    }
}
