/*
 * Builds the Learn tab: onViewCreated reads the category, wallet and subscription state from the
 * default preferences, wires each card's clicks, and then starts the server loads only when a
 * network is up. Two answers arrive through LearnViewModel LiveData (bundle courses and
 * get-started tasks), while the enrolled-courses list uses a direct Retrofit call in
 * loadMyCourses. The observers call back into showIncludedCourses, setupActivationTasks,
 * updateActivationProgress and setGetStartedVisible. The binding fields are null until
 * onCreateView runs, so every member that touches them must run after it.
 */
package com.valmerix.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.R;
import com.valmerix.adapter.ActivationTaskAdapter;
import com.valmerix.customViews.LoaderHelper;
import com.valmerix.databinding.LearnFragmentBinding;
import com.valmerix.datamodels.ActivationStatus;
import com.valmerix.datamodels.Course;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.valmerix.viewmodels.LearnViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen's Learn tab (page 0): the get-started tasks with their progress, the card of the
 * courses one plan unlocks in the user's category, and a way to leave that category. The views are
 * those of the learn_fragment layout, whose scroll view mScroll HomeActivity scrolls back to the
 * top on reselect.
 */
public class LearnFragmentNew extends Fragment {
    public static int classInitMarker = 0;

    /**
     * Set in onCreateView and never cleared here, so it is null only before the view is first
     * made; requireViewBinding checks for that case.
     */
    public LearnFragmentBinding binder;
    public SharedPreferences sharedPreferences;
    public UserCacheManager userCacheManager;
    public FirebaseAnalytics firebaseAnalytics;
    public Context appContext;
    /**
     * The tab's view model: the bundle-course answer and the get-started tasks.
     */
    public LearnViewModel discussTabViewModel;
    /**
     * The user's exam category, "0" for none.
     */
    public String catId;
    public String catName;
    /**
     * Prefix of the keys kept per category; HomeActivity reads the unlocked course count under
     * the category id, so it is the category id.
     */
    public String userKeyPrefix;
    public int includedCoursesSize;
    public List<Course> bundleCourses = new ArrayList<>();
    /**
     * The get-started tasks the card shows.
     */
    public final ArrayList<ActivationStatus.Task> activationTasks = new ArrayList<>();
    public ActivationTaskAdapter recyclerAdapter;
    /**
     * How many times the tab has been opened, this time included.
     */
    public int loadCount;
    /**
     * The learn-and-earn card, and the featured courses with their share popup.
     */
    public com.valmerix.databinding.LayoutLearnAndEarnBinding learnAndEarn;
    public RecyclerView featuredList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binder = LearnFragmentBinding.inflate(inflater, container, false);
        return binder.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Context context = requireActivity();
        appContext = context.getApplicationContext();
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        userCacheManager = new UserCacheManager(context);
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        catId = sharedPreferences.getString("catId", "0");
        catName = sharedPreferences.getString("catName", "0");
        userKeyPrefix = catId;
        // A persisted counter raised on every onViewCreated, including after a view is recreated.
        // For example, a stored 0 gives 1, the first-opening case, and a stored 4 gives 5.
        loadCount = sharedPreferences.getInt("learn_load_count", 0) + 1;
        sharedPreferences.edit().putInt("learn_load_count", loadCount).apply();
        // The overlay shows on the tab's first opening, for a few seconds.
        if (loadCount == 1) {
            binder.overlayLayout.overlayView.setVisibility(View.VISIBLE);
            // The task is posted on the view, so it runs on the main thread 3000 ms later.
            view.postDelayed(new androidx.activity.l(this, 6), 3000);
        }
        discussTabViewModel = new ViewModelProvider(this).get(LearnViewModel.class);

        String emoney = sharedPreferences.getString("total_emoney", "");
        // The include may be absent from a layout variant, hence the null check. The wallet card
        // shows only for a non-empty amount other than "0", with the stored currency symbol put
        // before it.
        if (binder.valmerixMoney != null && !TextUtils.isEmpty(emoney) && !"0".equals(emoney)) {
            binder.valmerixMoney.tvWalletAmount.setText(sharedPreferences.getString("total_emoney_currency", "\u20b9") + emoney);
            binder.valmerixMoney.getRoot().setVisibility(View.VISIBLE);
            binder.valmerixMoney.getRoot().setOnClickListener(new com.valmerix.Course.CourseSwitchClickListener(this, 8));
        }
        // Unsubscribed users see the monthly price; a stored per_month_cost is used if present,
        // else 99.
        if (binder.llPerMonthBanner != null && !userCacheManager.isSubscribed()) {
            binder.llPerMonthBanner.tvPrice.setText(getString(R.string.learn_per_month_price,
                    sharedPreferences.getString("total_emoney_currency", "\u20b9"), sharedPreferences.getString("per_month_cost", "99")));
            binder.llPerMonthBanner.getRoot().setVisibility(View.VISIBLE);
            binder.llPerMonthBanner.getRoot().setOnClickListener(new com.valmerix.activity.SwitchClickListener(this, 7));
        }
        binder.firstSectionLayout.tvSectionTitle.setText(R.string.continue_learning);
        binder.secondSectionLayout.tvSectionTitle.setText(R.string.explore_courses);
        // The section title opens the category's course list, passing this tab's category id and
        // name as extras.
        binder.secondSectionLayout.tvSectionTitle.setOnClickListener(v -> startActivity(
                new android.content.Intent(requireActivity(), com.valmerix.activity.CategoryCourseActivity.class)
                        .putExtra("catIds", catId).putExtra("catNames", catName)));
        // Added after the sections already in llContent, so the learn-and-earn card comes after
        // them.
        learnAndEarn = com.valmerix.databinding.LayoutLearnAndEarnBinding.inflate(getLayoutInflater(), binder.llContent);
        binder.llContent.addView(learnAndEarn.getRoot());
        learnAndEarn.getRoot().setOnClickListener(new com.valmerix.Course.ShareActionClickListener(10, this, learnAndEarn));
        learnAndEarn.tvLearnEarnShare.setOnClickListener(v -> showLearnEarnShare());
        binder.tvRecommendedContent.setOnClickListener(new com.valmerix.activity.ViewClickHandler(this, 4));
        if (binder.llCvOtherOption != null) {
            binder.llCvOtherOption.cvValmeRixPricing.setOnClickListener(new com.valmerix.activity.SingleTargetClickListener(this, 6));
        }
        binder.mScroll.setOnScrollChangeListener(new com.valmerix.activity.ScrollClickDispatcher(this, 1));
        // The get-started card is PaymentFailureBinding's variant 0: failureTxnId is its
        // tvUserName.
        binder.userActivationNew.failureTxnId.setText(context.getString(R.string.learn_hi_user, CommonUtil.Companion.getUserName(context)));

        // Read once: when offline, the observers are still registered but nothing is requested
        // until the view is made again.
        boolean online = CommonUtil.Companion.isNetworkAvailable(context);
        if (hasCategory()) {
            binder.removeCategory.tvText.setText(context.getString(R.string.learn_leave_category_question, catName));
            binder.removeCategory.tvYes.setOnClickListener(v -> leaveCategory());
            binder.removeCategory.tvNo.setOnClickListener(v -> binder.removeCategory.getRoot().setVisibility(View.GONE));
            binder.removeCategory.getRoot().setVisibility(View.VISIBLE);
            // Registered before the load starts, so the bundle answer is handled by
            // BundleCoursesResponseHandler whenever it arrives.
            discussTabViewModel.bundleCoursesResponse.observe(this, new BundleCoursesResponseHandler(this)::invoke);
            if (online) {
                // The request carries apiKey, token and catId; the enrolled-courses load starts
                // alongside it.
                discussTabViewModel.loadBundleCourses(new CommonParams(userParams().add(catId, "catId")).toMap());
                loadMyCourses();
            }
        }
        // The get-started tasks load whether or not the user has a category.
        discussTabViewModel.activationTasks.observe(this, new ActivationTasksObserver(this)::invoke);
        if (online) {
            discussTabViewModel.loadActivationTasks(new CommonParams(userParams()).toMap());
        }
    }

    private boolean hasCategory() {
        // Both an empty id and the stored default "0" mean no category; for example, "12" counts
        // as one.
        return !TextUtils.isEmpty(catId) && !"0".equals(catId);
    }

    /**
     * A fresh builder each call holding apiKey and token; add takes the value first and the key
     * name second, and callers append their own keys.
     */
    private CommonParams.Builder userParams() {
        return new CommonParams.Builder()
                .add("YOUR_API_KEY", "apiKey")
                .add(userCacheManager.getToken(), "token");
    }

    /**
     * Shows the courses one plan unlocks, one under another on the bundle-course card.
     */
    public void showIncludedCourses(List<Course> courses) {
        ViewGroup list = binder.bundleCoursesLayout.llIncludedCourses;
        // Clearing first keeps a repeated answer from listing the same courses twice.
        list.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(requireActivity());
        for (Course course : courses) {
            TextView item = (TextView) inflater.inflate(R.layout.item_included_course, list, false);
            item.setText(course.getName());
            item.setOnClickListener(v -> com.valmerix.util.CourseUtils.openCourse(requireActivity(), String.valueOf(course.getId())));
            list.addView(item);
        }
        binder.bundleCoursesLayout.clBundleCourses.setVisibility(View.VISIBLE);
        // The featured list is made and appended once; later calls only replace its adapter with
        // one over the new courses.
        if (featuredList == null) {
            featuredList = new RecyclerView(requireActivity(), null);
            featuredList.setLayoutManager(new LinearLayoutManager(requireActivity()));
            binder.llContent.addView(featuredList);
        }
        featuredList.setAdapter(new com.valmerix.adapter.FeedAdapter(requireActivity(), courses));
    }

    public void setGetStartedVisible(boolean visible) {
        binder.userActivationNew.getRoot().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Gives the get-started list its adapter over activationTasks, the first time.
     */
    public void setupActivationTasks() {
        // Only the first call makes the adapter. It reads the shared activationTasks list, so
        // later changes to that list need an adapter notify to show.
        if (recyclerAdapter == null) {
            // whatsAppText is the card's rvGetStartedBlock.
            RecyclerView tasks = (RecyclerView) binder.userActivationNew.whatsAppText;
            recyclerAdapter = new ActivationTaskAdapter(activationTasks);
            tasks.setLayoutManager(new LinearLayoutManager(requireActivity()));
            tasks.setAdapter(recyclerAdapter);
        }
    }

    /**
     * Shows how many of the tasks are done, as a ring (pbGetStarted, the card's scrollView) and as
     * "done/all" (tvGetStartedRatio, its callText).
     */
    public void updateActivationProgress() {
        // Counts completed tasks. For example, 3 done of 5 sets max 5, progress 3 and "3/5"; an
        // empty list gives max 0 and "0/0".
        int done = 0;
        for (ActivationStatus.Task task : activationTasks) {
            if (task.isCompleted()) {
                done++;
            }
        }
        CircularProgressIndicator progress = (CircularProgressIndicator) binder.userActivationNew.scrollView;
        progress.setMax(activationTasks.size());
        progress.setProgress(done);
        binder.userActivationNew.callText.setText(done + "/" + activationTasks.size());
    }

    /**
     * Asks in a sheet whether to leave the category; its Leave button (DialogActionClickListener,
     * action 2) asks the server to take the user out of it, and LeaveCategoryCallback handles the
     * answer.
     */
    public void leaveCategory() {
        // Offline, a no-connection notice replaces the sheet, and nothing is sent.
        if (!CommonUtil.Companion.isNetworkAvailable(requireActivity())) {
            com.payu.gpay.utils.NetworkHelpers.showNoConnection(requireActivity());
            return;
        }
        com.google.android.material.bottomsheet.BottomSheetDialog sheet =
                new com.google.android.material.bottomsheet.BottomSheetDialog(requireActivity());
        View view = LayoutInflater.from(requireActivity()).inflate(R.layout.sheet_leave_category, null, false);
        ((TextView) view.findViewById(R.id.tvLeaveCategoryText)).setText(getString(R.string.learn_leave_category_confirm, catName));
        // The id is captured when the sheet opens and handed to the confirm listener, so the
        // request names that category.
        kotlin.jvm.internal.Ref.ObjectRef<String> catIdRemoved = new kotlin.jvm.internal.Ref.ObjectRef<>();
        catIdRemoved.element = catId;
        view.findViewById(R.id.tvLeaveCategoryConfirm).setOnClickListener(new com.valmerix.Course.DialogActionClickListener(sheet, this, catIdRemoved));
        view.findViewById(R.id.tvLeaveCategoryCancel).setOnClickListener(v -> sheet.dismiss());
        sheet.setContentView(view);
        sheet.show();
    }

    /**
     * Whether each scroll depth and each section's first sight have been logged.
     */
    public boolean scroll25Logged, scroll50Logged, scroll100Logged, recentViewedLogged, scheduleCallLogged,
            watermarkFooterLogged, inviteFriendLogged, streaksLogged, otherOptionsLogged, emoneyLogged,
            improveWeaknessLogged;
    private com.valmerix.databinding.LearnScrollBinding scrollBinding;

    /**
     * Binds the scroll views to the same root once and reuses that binding; before onCreateView it
     * throws rather than returning null.
     */
    public com.valmerix.databinding.LearnScrollBinding requireViewBinding() {
        if (binder == null) {
            throw new IllegalStateException("The Learn tab's view is not made yet");
        }
        if (scrollBinding == null) {
            scrollBinding = com.valmerix.databinding.LearnScrollBinding.bind(binder.getRoot());
        }
        return scrollBinding;
    }

    /**
     * The faded watermark footer comes to full strength while it is in sight.
     */
    public void onWatermarkFooterVisible() {
        requireViewBinding().layoutWatermarkFooter.root.setAlpha(1f);
    }

    public LearnFragmentBinding requireBinding() {
        return binder;
    }

    /**
     * Like requireBinding, it returns binder as it stands, null before the view exists.
     */
    public LearnFragmentBinding getBinding() {
        return binder;
    }

    /**
     * The monthly price the pricing banner showed when it was tapped.
     */
    public void onPricingClick(String price) {
        pricingClicked = price;
    }

    public void setEmoneyAmount(String amount) {
        emoneyAmount = amount;
    }

    public String pricingClicked;
    public String emoneyAmount;

    /**
     * The learn-and-earn share: WhatsApp, or the app the user picks when it is missing.
     */
    public void showLearnEarnShare() {
        com.google.android.material.bottomsheet.BottomSheetDialog sheet =
                new com.google.android.material.bottomsheet.BottomSheetDialog(requireActivity());
        View view = getLayoutInflater().inflate(R.layout.sheet_share_options, null, false);
        // Two of the sheet's share options are hidden, so only the one with a listener is left.
        view.findViewById(R.id.tvShareApps).setVisibility(View.GONE);
        view.findViewById(R.id.tvShareEarn).setVisibility(View.GONE);
        view.findViewById(R.id.tvShareWhatsapp).setOnClickListener(new com.valmerix.Course.MultiActionClickListener(8, this, sheet));
        sheet.setContentView(view);
        sheet.show();
    }

    /**
     * The courses of the user's category in the enrolled-courses section: cards (MyCoursesAdapter)
     * or, after the grid toggle, a list (MyCourseListAdapter); a tap opens the course.
     */
    public final List<Course> myCourses = new ArrayList<>();
    public final List<String> myCourseNames = new ArrayList<>();

    public void loadMyCourses() {
        com.valmerix.databinding.CourseJoinBinding section = binder.llEnrolledCourses;
        // Both adapters share this callback and myCourseNames, so toggling keeps the data and the
        // tap behaviour.
        com.valmerix.callback.AnswerCallback open = (position, v) ->
                com.valmerix.util.CourseUtils.openCourse(requireActivity(), String.valueOf(myCourses.get(position).getId()));
        section.rvEnrolledCourses.setLayoutManager(new LinearLayoutManager(requireActivity()));
        section.rvEnrolledCourses.setAdapter(new com.valmerix.adapter.MyCoursesAdapter(requireActivity(), myCourseNames, open));
        // The toggle swaps whichever adapter is current for the other kind; each tap builds a new
        // adapter over the same names.
        section.ivGridToggle.setOnClickListener(v -> section.rvEnrolledCourses.setAdapter(
                section.rvEnrolledCourses.getAdapter() instanceof com.valmerix.adapter.MyCoursesAdapter
                        ? new com.valmerix.adapter.MyCourseListAdapter(requireActivity(), myCourseNames, open)
                        : new com.valmerix.adapter.MyCoursesAdapter(requireActivity(), myCourseNames, open)));
        // The adapter is set before the call, so the answer only has to refill the lists and
        // notify it.
        RestClient.getApi().getCategoryCourses(new CommonParams(userParams().add(catId, "CategoryIds")).toMap())
                .enqueue(new retrofit2.Callback<ArrayList<Course>>() {
                    @Override
                    public void onResponse(retrofit2.Call<ArrayList<Course>> call, retrofit2.Response<ArrayList<Course>> response) {
                        // A missing body or a fragment no longer attached leaves the section as it
                        // was, since getString and the views need the attached fragment.
                        if (response.body() == null || !isAdded()) {
                            return;
                        }
                        myCourses.clear();
                        myCourses.addAll(response.body());
                        myCourseNames.clear();
                        for (Course course : myCourses) {
                            myCourseNames.add(course.getName());
                        }
                        section.tvCoursesJoined.setText(getString(R.string.learn_courses_joined, myCourses.size()));
                        // An empty answer hides the section; the count text is still set to 0.
                        section.getRoot().setVisibility(myCourses.isEmpty() ? View.GONE : View.VISIBLE);
                        section.rvEnrolledCourses.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(retrofit2.Call<ArrayList<Course>> call, Throwable t) {
                    }
                });
    }
}
