package com.valmerix.activity;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.valmerix.R;
import com.valmerix.adapter.HomePagerAdapter;
import com.valmerix.databinding.ActivityHomeBinding;
import com.valmerix.databinding.CancelSubmitButtonsBinding;
import com.valmerix.databinding.HomeContentBinding;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.fragment.MoreFragment;
import com.valmerix.fragment.ProfileFragment;
import com.valmerix.fragment.StoreFragment;
import com.valmerix.fragment.LearnFragmentNew;
import com.valmerix.util.ActivityHelper;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.payu.india.Interfaces.PaymentRelatedDetailsListener;
import com.razorpay.PaymentResultListener;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Home screen with four tabbed pages. It also receives the payment and helper callbacks named in
 * its interfaces.
 */
@SuppressLint("ApplySharedPref")
public class HomeActivity
        extends BaseActivity2
        implements
        com.valmerix.callback.HomeCallback,
        PaymentRelatedDetailsListener,
        com.payu.india.Interfaces.c,
        PaymentResultListener,
        ActivityHelper.ActivityHelperListener {

    public String categoryDisplayName;
    public boolean isFirstLaunch2;
    public int failureCount;
    public long exitPromptCount;
    public ActivityHomeBinding binding;
    /**
     * Locale.US keeps the AM/PM marker and digits the same regardless of device language.
     * SimpleDateFormat is not thread-safe, so this shared instance should stay on one thread.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
    public FirebaseAnalytics firebaseAnalytics;
    public String catName;
    public String examId;
    public SharedPreferences preferences;
    public int selectedTabIndex;
    public boolean isNewUser;
    public Dialog currentDialog;
    public boolean isFirstLaunch;
    public String failedCurrencySymbol;
    public UserCacheManager userCacheManager;
    public UserProfile userProfile;
    public int notificationCount;
    public String courseName;
    public String orderId;
    public boolean isInfinityMember;
    public boolean hasCourse;

    /**
     * Custom tab views are attached by index 0, 2, 1, 3, and these indices must match the page
     * order set in setupViewPager. The icon views created here are also the ones the selection
     * animations target later.
     */
    public final void setupTabs() {
        ((HomeContentBinding) this.binding.homeContent).tabLayout.setupWithViewPager(((HomeContentBinding) this.binding.homeContent).viewPager);
        View inflate = LayoutInflater.from(this).inflate(R.layout.custom_tab2, null);
        TextView textView = (TextView) inflate.findViewById(R.id.tab);
        LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.llTab);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.ivTabIcon);
        imageView.setImageResource(R.drawable.home_selector);
        textView.setText(R.string.home);
        ((HomeContentBinding) this.binding.homeContent).tabLayout.j(0).b(linearLayout);
        View inflate2 = LayoutInflater.from(this).inflate(R.layout.custom_tab2, null);
        LinearLayout linearLayout2 = (LinearLayout) inflate2.findViewById(R.id.llTab);
        TextView textView2 = (TextView) inflate2.findViewById(R.id.tab);
        ImageView imageView2 = (ImageView) inflate2.findViewById(R.id.ivTabIcon);
        textView2.setText(R.string.profile);
        imageView2.setImageResource(R.drawable.profile_icon_selector);
        imageView2.setAdjustViewBounds(true);
        ((HomeContentBinding) this.binding.homeContent).tabLayout.j(2).b(linearLayout2);
        View inflate3 = LayoutInflater.from(this).inflate(R.layout.custom_tab2, null);
        LinearLayout linearLayout3 = (LinearLayout) inflate3.findViewById(R.id.llTab);
        TextView textView3 = (TextView) inflate3.findViewById(R.id.tab);
        ImageView imageView3 = (ImageView) inflate3.findViewById(R.id.ivTabIcon);
        textView3.setText(R.string.store);
        imageView3.setImageResource(R.drawable.cart_icon_selector);
        ((HomeContentBinding) this.binding.homeContent).tabLayout.j(1).b(linearLayout3);
        View inflate4 = LayoutInflater.from(this).inflate(R.layout.custom_tab2, null);
        LinearLayout linearLayout4 = (LinearLayout) inflate4.findViewById(R.id.llTab);
        TextView textView4 = (TextView) inflate4.findViewById(R.id.tab);
        ImageView ivTabIcon = (ImageView) inflate4.findViewById(R.id.ivTabIcon);
        textView4.setText(R.string.more);
        ivTabIcon.setImageResource(R.drawable.more_icon_selector);
        ((HomeContentBinding) this.binding.homeContent).tabLayout.j(3).b(linearLayout4);
        ((HomeContentBinding) this.binding.homeContent).tabLayout.a(new TabLayout.d() {
            @Override
            public void c() {
            }

            // Tapping the current tab again brings its page back to the top.
            @Override
            public void a(TabLayout.g tab) {
                int position = tab.d;
                HomePagerAdapter adapter = (HomePagerAdapter) ((HomeContentBinding) binding.homeContent).viewPager.getAdapter();
                // Positions at or past the adapter's page count are ignored.
                if (adapter != null && position < adapter.c()) {
                    switch (position) {
                        case 3:
                            ((HomeContentBinding) binding.homeContent).titleView.setVisibility(View.VISIBLE);
                            RecyclerView recyclerView = ((MoreFragment) adapter.o(position)).recyclerView;
                            if (recyclerView != null && recyclerView.getLayoutManager() != null) {
                                ((LinearLayoutManager) recyclerView.getLayoutManager()).v0(0);
                                break;
                            }
                            break;
                        case 1:
                            ((HomeContentBinding) binding.homeContent).titleView.setVisibility(View.VISIBLE);
                            if (position < adapter.c()) {
                                NestedScrollView nestedScrollView = ((StoreFragment) adapter.o(position)).scrollView;
                                if (nestedScrollView != null) {
                                    nestedScrollView.v(0);
                                    break;
                                }
                            }
                            break;
                        case 0:
                            ((HomeContentBinding) binding.homeContent).titleView.setVisibility(View.VISIBLE);
                            NestedScrollView nestedScrollView = (NestedScrollView) ((LearnFragmentNew) adapter.o(position)).getView().findViewById(R.id.mScroll);
                            if (nestedScrollView != null) {
                                nestedScrollView.v(0);
                                break;
                            }
                            break;
                        case 2:
                            // The profile page expands its app bar instead of scrolling, then runs
                            // its own reselect handling.
                            ProfileFragment profileFragment = (ProfileFragment) adapter.o(position);
                            AppBarLayout appBarLayout = profileFragment.appBarLayout;
                            if (appBarLayout != null) {
                                appBarLayout.setExpanded(true);
                            }
                            profileFragment.onReselected();
                            break;
                    }
                }
            }

            // On selection, the shared tabChangeIcon animates every time and the selected tab's
            // icon plays its own animation.
            @Override
            public void b(TabLayout.g tab) {
                AnimatorSet animatorSet = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), R.drawable.svg_more);
                animatorSet.setTarget(((HomeContentBinding) binding.homeContent).tabChangeIcon);
                animatorSet.start();
                // The second icon animates only while animationContainer is shown.
                if (((HomeContentBinding) binding.homeContent).animationContainer.getVisibility() == View.VISIBLE) {
                    AnimatorSet animatorSet2 = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), R.drawable.svg_animation);
                    animatorSet2.setTarget(((HomeContentBinding) binding.homeContent).animatedContainerIcon);
                    animatorSet2.start();
                }
                View view = tab.e;
                // homeOnlyView is visible only on the first page.
                if (tab.d == 0) {
                    ((HomeContentBinding) binding.homeContent).homeOnlyView.setVisibility(View.VISIBLE);
                } else {
                    ((HomeContentBinding) binding.homeContent).homeOnlyView.setVisibility(View.GONE);
                }
                if (view != null && tab.d == 3) {
                    view.performClick();
                    AnimatorSet animatorSet3 = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), R.drawable.svg_more);
                    animatorSet3.setTarget(ivTabIcon);
                    animatorSet3.start();
                }
                if (tab.d == 1) {
                    AnimatorSet animatorSet4 = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), R.drawable.svg_cart);
                    animatorSet4.setTarget(imageView3);
                    animatorSet4.start();
                }
                if (tab.d == 2) {
                    AnimatorSet animatorSet5 = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), R.drawable.svg_more);
                    animatorSet5.setTarget(imageView2);
                    animatorSet5.start();
                }
                if (tab.d == 0) {
                    AnimatorSet animatorSet6 = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), R.drawable.svg_more);
                    animatorSet6.setTarget(imageView);
                    animatorSet6.start();
                }
            }
        });
    }

    public final void setupViewPager() {
        // The same bundle goes to Learn, Profile and More, while Store gets no arguments. scrollTo
        // is put only when isFirstLaunch2 is set.
        Bundle bundle = new Bundle();
        bundle.putString("data", String.valueOf(this.userCacheManager.getUserData()));
        bundle.putBoolean("isSubscribed", this.isInfinityMember);
        if (this.isFirstLaunch2) {
            bundle.putBoolean("scrollTo", true);
        }
        ((HomeContentBinding) this.binding.homeContent).setupHiddenView.setVisibility(View.GONE);
        ((HomeContentBinding) this.binding.homeContent).nonHomeView.setVisibility(View.GONE);
        // Pages are added in a fixed order: Learn 0, Store 1, Profile 2, More 3. setupTabs and the
        // reselect switch cast pages by these positions, so reordering here breaks those casts.
        HomePagerAdapter homePagerAdapter = new HomePagerAdapter(getSupportFragmentManager());
        LearnFragmentNew learnFragmentNew = new LearnFragmentNew();
        learnFragmentNew.setArguments(bundle);
        homePagerAdapter.addFragment(learnFragmentNew, getString(R.string.learn));
        homePagerAdapter.addFragment(new StoreFragment(), getString(R.string.store));
        ProfileFragment profileFragment = new ProfileFragment();
        profileFragment.setArguments(bundle);
        homePagerAdapter.addFragment(profileFragment, getString(R.string.profile));
        MoreFragment moreFragment = new MoreFragment();
        moreFragment.setArguments(bundle);
        homePagerAdapter.addFragment(moreFragment, getString(R.string.more));
        ((HomeContentBinding) this.binding.homeContent).viewPager.setAdapter(homePagerAdapter);
        ((HomeContentBinding) this.binding.homeContent).viewPager.setOffscreenPageLimit(3);
        ((HomeContentBinding) this.binding.homeContent).viewPager.b(new HomePageChangeListener(this));
        ((HomeContentBinding) this.binding.homeContent).viewPager.setCurrentItem(this.notificationCount > homePagerAdapter.c() - 1 ? 0 : this.notificationCount);
        // The home-only views are set up only when the count is exactly 0.
        if (this.notificationCount == 0) {
            ((HomeContentBinding) this.binding.homeContent).nonHomeView.setVisibility(View.GONE);
            ((HomeContentBinding) this.binding.homeContent).homeStartView.setVisibility(View.VISIBLE);
            ((HomeContentBinding) this.binding.homeContent).homeHiddenView.setVisibility(View.GONE);
            CommonUtil.Companion.trackScreen(this, "HomeActivity");
            // An empty catName or "0" counts as no category, so the title falls back to Home.
            if (TextUtils.isEmpty(this.catName) || this.catName.equalsIgnoreCase("0")) {
                ((HomeContentBinding) this.binding.homeContent).titleView.setText(R.string.home);
                ((HomeContentBinding) this.binding.homeContent).titleView.setVisibility(View.VISIBLE);
                this.categoryDisplayName = getString(R.string.home);
            }
        }
    }

    /**
     * This method and formatTitle both overwrite categoryDisplayName, so whichever runs last
     * decides its value.
     */
    public final String updateCategoryTitle(String str) {
        // The raw name is stored under "catName" before any mapping, so the preference keeps the
        // full name and not the short label. Matching is case-insensitive, and str must not be
        // null because equalsIgnoreCase is called on it.
        this.preferences.edit().putString("catName", str).apply();
        if (str.equalsIgnoreCase("Computer science engineering (CSE)")) {
            this.categoryDisplayName = getString(R.string.valmerix) + " CSE";
        } else if (str.equalsIgnoreCase("Biotechnology Engineering (BT)")) {
            this.categoryDisplayName = getString(R.string.valmerix) + " Biotech";
        } else if (str.equalsIgnoreCase("Electrical Engineering (EE)")) {
            this.categoryDisplayName = getString(R.string.valmerix) + " EE";
        } else if (str.equalsIgnoreCase("Civil Engineering (CE)")) {
            this.categoryDisplayName = getString(R.string.valmerix) + " Civil";
        } else if (str.equalsIgnoreCase("Mechanical Engineering")) {
            this.categoryDisplayName = getString(R.string.valmerix) + "  Mechanical";
        } else if (str.equalsIgnoreCase("Chemical Engineering")) {
            this.categoryDisplayName = getString(R.string.valmerix) + " Chemical";
        } else if (str.equalsIgnoreCase("Electronics and Communication Engineering (ECE)")) {
            this.categoryDisplayName = getString(R.string.valmerix) + " ECE ";
        } else {
            // Unknown names are appended as given. For example, "Banking" becomes the valmerix
            // string followed by " Banking".
            this.categoryDisplayName = getString(R.string.valmerix) + " " + str;
        }
        return this.categoryDisplayName;
    }

    // Short label for the category; labels longer than 7 characters start on a new line.
    public final String formatTitle(String str) {
        if (str.equalsIgnoreCase("Computer science engineering (CSE)")) {
            this.categoryDisplayName = "CSE";
        } else if (str.equalsIgnoreCase("Biotechnology Engineering (BT)")) {
            this.categoryDisplayName = "Biotech";
        } else if (str.equalsIgnoreCase("Electrical Engineering (EE)")) {
            this.categoryDisplayName = "EE";
        } else if (str.equalsIgnoreCase("Civil Engineering (CE)")) {
            this.categoryDisplayName = "Civil";
        } else if (str.equalsIgnoreCase("Mechanical Engineering")) {
            this.categoryDisplayName = "Mechanical";
        } else if (str.equalsIgnoreCase("Chemical Engineering")) {
            this.categoryDisplayName = "Chemical";
        } else if (str.equalsIgnoreCase("Electronics and Communication Engineering (ECE)")) {
            this.categoryDisplayName = "ECE ";
        } else {
            this.categoryDisplayName = str;
        }
        // For example, "Mechanical" has 10 characters and becomes "\nMechanical", while "Biotech"
        // has exactly 7 and stays on one line.
        if (this.categoryDisplayName.length() > 7) {
            this.categoryDisplayName = "\n" + this.categoryDisplayName;
        }
        return this.categoryDisplayName;
    }

    public final void showChangeExamDialog() {
        View inflate = getLayoutInflater().inflate(R.layout.dialog_change_exam, null, false);
        // i always holds the id being checked, so the exception below names the first view that
        // was missing.
        int i = R.id.llButtons;
        View buttonsView = com.google.android.play.core.assetpacks.z0.B(R.id.llButtons, inflate);
        if (buttonsView != null) {
            CancelSubmitButtonsBinding buttonsBinding = CancelSubmitButtonsBinding.a(buttonsView);
            i = R.id.tvOfflineSubTitle;
            TextView textView = (TextView) com.google.android.play.core.assetpacks.z0.B(R.id.tvOfflineSubTitle, inflate);
            if (textView != null) {
                i = R.id.tvOfflineTitle;
                if (((TextView) com.google.android.play.core.assetpacks.z0.B(R.id.tvOfflineTitle, inflate)) != null) {
                    RelativeLayout relativeLayout = (RelativeLayout) inflate;
                    if (!TextUtils.isEmpty(this.catName)) {
                        // The exam name is wrapped in bold HTML. With an empty catName, the
                        // layout's own subtitle text is kept.
                        textView.setText(CommonUtil.Companion.fromHtml(String.format(getString(R.string.confirm_if_preparing) + " <b>%s Exam</b> ", this.catName)));
                    }
                    TextView textView2 = (TextView) buttonsBinding.submitView;
                    textView2.setText(getString(R.string.no_change_exam));
                    TextView textView3 = (TextView) buttonsBinding.cancelView;
                    textView3.setText(R.string.yes);
                    // The dialog is not cancelable, so back press and outside taps do not close
                    // it; only the two buttons do.
                    AlertDialog create = new AlertDialog.Builder(this).setView(relativeLayout).setCancelable(false).create();
                    // Kept in a field so the button handlers can dismiss it.
                    this.currentDialog = create;
                    try {
                        // Showing a dialog on a finishing or destroyed activity fails, so show is
                        // skipped in that case.
                        if (!isFinishing() && !isDestroyed()) {
                            create.show();
                            if (create.getWindow() != null) {
                                // A fully transparent background inset by 20 pixels on each side
                                // leaves a margin around the layout's own background.
                                ColorDrawable colorDrawable = new ColorDrawable(0);
                                InsetDrawable insetDrawable = new InsetDrawable(colorDrawable, 20);
                                create.getWindow().setBackgroundDrawable(insetDrawable);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The submit button opens ChangeAddRemoveClassActivity and stores
                    // isChangeExamPopupShown as true.
                    textView2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Dialog dialog = currentDialog;
                            if (dialog != null && dialog.isShowing() && !isFinishing()) {
                                currentDialog.dismiss();
                            }
                            firebaseAnalytics.logEvent("Popup_confirmExam_yes_click", null);
                            preferences.edit().putBoolean("isChangeExamPopupShown", true).apply();
                            startActivity(new Intent(HomeActivity.this, ChangeAddRemoveClassActivity.class));
                        }
                    });
                    textView3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Dialog dialog = currentDialog;
                            if (dialog != null && dialog.isShowing() && !isFinishing()) {
                                currentDialog.dismiss();
                            }
                            firebaseAnalytics.logEvent("Popup_confirmExam_no_click", null);
                            androidx.activity.b.e(preferences, "isChangeExamPopupShown", true);
                        }
                    });
                    return;
                }
            }
        }
        // Reached only when one of the required views is absent from dialog_change_exam.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
