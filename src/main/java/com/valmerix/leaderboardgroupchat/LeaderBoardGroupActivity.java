/*
 * Shows one class group as two tabs, discussion chat first and leaderboard second. onCreate binds
 * the layout by hand, shows a first-visit intro dialog gated by a stored flag, reads the class
 * from intent extras, and enqueues a class detail request. A LeaderBoardObserver watches the
 * LeaderBoardViewModel's classDetailResult. setupViewPager builds the tabs from classId, groupName
 * and classInviteLink, so those fields must be set before it runs. The settings icon opens
 * GroupDetailActivity with request code 55, and its result either renames the group in place or
 * closes this screen.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.R;
import com.valmerix.adapter.HomePagerAdapter;
import com.valmerix.databinding.ActivityLeaderBoardBinding;
import com.valmerix.datamodels.ClassDetails;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CustomTabLayout;
import com.valmerix.util.UserCacheManager;

import retrofit2.Call;

public class LeaderBoardGroupActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * -1 when the intent has no "classId" extra; it is sent as-is in the class detail request and
     * to both tabs.
     */
    public int classId;
    public String classInviteLink;
    public HomePagerAdapter pagerAdapter;
    public ActivityLeaderBoardBinding binding;
    public String groupName;
    /**
     * set once a rename comes back from group settings, so that back reports RESULT_OK to the
     * caller.
     */
    public boolean groupNameChanged;
    public static final int DEFAULT_INT=0;
    public LeaderBoardViewModel viewModel;
    public String sourceUrl;
    /**
     * stays null unless set from outside this class; while it is null the settings icon only shows
     * a "Data not found" toast, and a rename only updates the title.
     */
    public ClassDetails classDetails;
    /**
     * read from the "is_from_home_to_leaderboard" extra; when true, back finishes with RESULT_OK.
     */
    public boolean isFromHomeToLeaderboard;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.applyActivityTheme(this);

        // inflated with no parent and not attached; setContentView attaches it below.
        View rootView = getLayoutInflater().inflate(R.layout.activity_leader_board, null, false);
        ImageView ivBackButton = null;
        ImageView ivSettings = null;
        RelativeLayout rlLeftSideIcon = null;
        CustomTabLayout tabs = null;
        LinearLayout toolbar = null;
        TextView tvTitle = null;
        ViewPager viewPager = null;
        // looks up every required view; the first one missing is reported
        int missingId = 0;
        if ((ivBackButton = ViewBindings.findChildViewById(rootView, R.id.ivBackButton)) == null) {
            missingId = R.id.ivBackButton;
        } else if ((ivSettings = ViewBindings.findChildViewById(rootView, R.id.ivSettings)) == null) {
            missingId = R.id.ivSettings;
        } else if ((rlLeftSideIcon = ViewBindings.findChildViewById(rootView, R.id.rlLeftSideIcon)) == null) {
            missingId = R.id.rlLeftSideIcon;
        } else if (ViewBindings.findChildViewById(rootView, R.id.rlRightSideIcon) == null) {
            missingId = R.id.rlRightSideIcon;
        } else if ((tabs = ViewBindings.findChildViewById(rootView, R.id.tabs)) == null) {
            missingId = R.id.tabs;
        } else if ((toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar)) == null) {
            missingId = R.id.toolbar;
        } else if ((tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle)) == null) {
            missingId = R.id.tvTitle;
        } else if ((viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager)) == null) {
            missingId = R.id.viewPager;
        }
        // zero means every lookup succeeded, since generated resource IDs are never zero.
        if (missingId != 0) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(missingId)));
        }
        // the layout's root must be a RelativeLayout or this cast throws.
        RelativeLayout rootLayout = (RelativeLayout) rootView;
        // argument order must follow the binding constructor; these views are read back below as
        // titleView, backButtonIcon and settingsIcon.
        binding = new ActivityLeaderBoardBinding(rootLayout, ivBackButton, ivSettings, rlLeftSideIcon, tabs,
                toolbar, tvTitle, viewPager);
        setContentView(rootLayout);

        // the flag is written true right after show(), not when the user accepts, so leaving
        // before tapping still keeps the dialog from coming back.
        if (!CommonUtil.Companion.getBooleanPreference(LeaderBoardGroupActivity.this,
                "pref_has_opened_leaderboard")) {
            Dialog dialog=new Dialog(this);
            // back presses and outside touches don't close it; the listener on tvAccept is the
            // only close path wired here.
            dialog.setCancelable(false);
            View dialogView = getLayoutInflater()
                    .inflate(R.layout.dialog_class_leaderboard_first_open_intro, null, false);
            TextView tvAccept = null;
            // looks up every required view of the dialog; the first one missing is reported
            int missingDialogId = 0;
            // these views only have to exist; tvAccept is the one kept for use.
            if (ViewBindings.findChildViewById(dialogView, R.id.image1) == null) {
                missingDialogId = R.id.image1;
            } else if (ViewBindings.findChildViewById(dialogView, R.id.image2) == null) {
                missingDialogId = R.id.image2;
            } else if (ViewBindings.findChildViewById(dialogView, R.id.image3) == null) {
                missingDialogId = R.id.image3;
            } else if (ViewBindings.findChildViewById(dialogView, R.id.image4) == null) {
                missingDialogId = R.id.image4;
            } else if (ViewBindings.findChildViewById(dialogView, R.id.image5) == null) {
                missingDialogId = R.id.image5;
            } else if (ViewBindings.findChildViewById(dialogView, R.id.llButtonLayout) == null) {
                missingDialogId = R.id.llButtonLayout;
            } else if (ViewBindings.findChildViewById(dialogView, R.id.rl_fifthText) == null) {
                missingDialogId = R.id.rl_fifthText;
            } else if (ViewBindings.findChildViewById(dialogView, R.id.rl_firstText) == null) {
                missingDialogId = R.id.rl_firstText;
            } else if (ViewBindings.findChildViewById(dialogView, R.id.rl_fourthText) == null) {
                missingDialogId = R.id.rl_fourthText;
            } else if (ViewBindings.findChildViewById(dialogView, R.id.rl_secondText) == null) {
                missingDialogId = R.id.rl_secondText;
            } else if (ViewBindings.findChildViewById(dialogView, R.id.rl_thirdText) == null) {
                missingDialogId = R.id.rl_thirdText;
            } else if ((tvAccept = ViewBindings.findChildViewById(dialogView, R.id.tvAccept)) == null) {
                missingDialogId = R.id.tvAccept;
            } else if (ViewBindings.findChildViewById(dialogView, R.id.tvContentTitle) == null) {
                missingDialogId = R.id.tvContentTitle;
            }
            if (missingDialogId != 0) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(dialogView.getResources().getResourceName(missingDialogId)));
            }
            dialog.setContentView((RelativeLayout) dialogView);
            // a transparent window background lets only the layout's own drawing show, without the
            // default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            tvAccept.setOnClickListener(new DialogDismissListener(dialog));
            dialog.show();
            CommonUtil.Companion.setBooleanPreference(this, "pref_has_opened_leaderboard",true);
        }

        // missing extras give null strings, classId -1 and isFromHomeToLeaderboard false.
        if (getIntent() != null) {
            sourceUrl = getIntent().getStringExtra("sourceUrl");
            classId = getIntent().getIntExtra("classId", -1);
            classInviteLink = getIntent().getStringExtra("classInviteLink");
            groupName = getIntent().getStringExtra("ClassGroupName");
            isFromHomeToLeaderboard = getIntent().getBooleanExtra("is_from_home_to_leaderboard", false);
        }

        // the owner is this activity, so the same view model and its stored reply survive a
        // rotation.
        viewModel = new androidx.lifecycle.ViewModelProvider(LeaderBoardGroupActivity.this).get(LeaderBoardViewModel.class);
        // for example, groupName "Physics" gives "Physics Group", and a null groupName prints
        // "null Group".
        binding.titleView.setText(String.format("%s Group", groupName));
        binding.backButtonIcon.setVisibility(View.VISIBLE);

        binding.settingsIcon.setVisibility(View.VISIBLE);
        binding.settingsIcon.setOnClickListener(this);
        binding.backButtonIcon.setOnClickListener(this);
        // links the tabs to the pager before any adapter exists; setupViewPager supplies the
        // adapter later.
        binding.tabs.setupWithViewPager(binding.viewPager);

        if (viewModel != null) {
            viewModel.userCacheManager = new UserCacheManager(this);
            CommonParams.Builder builder = new CommonParams.Builder();
            builder.add("YOUR_API_KEY", "apiKey");
            // the token comes from the cached user; as elsewhere, the value comes first and the
            // key second.
            builder.add(viewModel.userCacheManager.getToken(), "token");
            builder.add(classId, "classId");
            builder.add(sourceUrl, "sourceUrl");
            CommonParams params = new CommonParams(builder);
            Call<ClassDetails> classDetailCall = RestClient.getApiService().getClassDetail(params.getMap());
            // enqueue returns at once, and the reply arrives later through ClassDetailsResolver.
            classDetailCall.enqueue(new ClassDetailsResolver(viewModel, this, params.toString()));

            // registering after enqueue loses nothing, because LiveData hands its latest value to
            // an observer once it becomes active.
            viewModel.classDetailResult.observe(LeaderBoardGroupActivity.this,
                    new LeaderBoardObserver(LeaderBoardGroupActivity.this));
        }
    }

    /**
     * static and given the activity, so a caller holding only that reference can run it; each call
     * makes a fresh adapter and fragments that replace the previous set.
     */
    public static void setupViewPager(LeaderBoardGroupActivity activity, boolean isNoDataAvailable) {
        Bundle bundle = new Bundle();
        bundle.putInt("classId", activity.classId);
        bundle.putString("ClassGroupName", activity.groupName);
        // isLessThanMinUser carries the parameter, while isNoDataAvailable is always true.
        bundle.putBoolean("isLessThanMinUser", isNoDataAvailable);
        bundle.putBoolean("isNoDataAvailable", true);
        bundle.putString("classInviteLink", activity.classInviteLink);

        activity.pagerAdapter = new HomePagerAdapter(activity.getSupportFragmentManager());

        GroupChatFragment groupChatFragment = new GroupChatFragment();
        Bundle chatArguments = new Bundle();
        chatArguments.putInt("classId", activity.classId);
        chatArguments.putString("ClassGroupName", activity.groupName);
        groupChatFragment.setArguments(chatArguments);
        // added first, so the discussion tab is position 0 and the leaderboard is position 1.
        activity.pagerAdapter.addFragment(groupChatFragment, activity.getString(R.string.discussion));
        LeaderBoardFragment leaderBoardFragment = new LeaderBoardFragment();
        // the fields are filled from the same bundle that is set as arguments; the fragment
        // manager restores arguments when it recreates the fragment, but not the fields.
        int fragmentClassId = bundle.getInt("classId");
        String fragmentGroupName = bundle.getString("ClassGroupName");
        leaderBoardFragment.classId = fragmentClassId;
        leaderBoardFragment.groupName = fragmentGroupName;
        leaderBoardFragment.setArguments(bundle);
        activity.pagerAdapter.addFragment(leaderBoardFragment, activity.getString(R.string.leaderboard_title));
        activity.binding.viewPager.setAdapter(activity.pagerAdapter);
        activity.pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 55 matches the request code used when the settings icon starts GroupDetailActivity;
        // other codes and non-OK results are ignored.
        if (requestCode == 55 && resultCode == RESULT_OK) {
            // a non-empty "ClassGroupName" means a rename; RESULT_OK with no name or no data
            // closes this screen and passes RESULT_OK on.
            if (data != null && !TextUtils.isEmpty(data.getStringExtra("ClassGroupName"))) {
                groupName = data.getStringExtra("ClassGroupName");
                if(classDetails != null) {
                    // keeps the cached details in step, so the next settings launch sends the new
                    // name.
                    classDetails.getClassDetailBean().setClassName(groupName);
                }
                binding.titleView.setText(String.format("%s Group", groupName));
                groupNameChanged = true;
            } else {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // either flag makes back finish with RESULT_OK; otherwise default back handling runs and
        // no result is set.
        if (isFromHomeToLeaderboard || groupNameChanged) {
            setResult(RESULT_OK);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        // the back icon reuses onBackPressed, so both paths return the same result.
        if (v.getId() == R.id.ivBackButton) {
            onBackPressed();
        }

        if (v.getId() == R.id.ivSettings) {
            if (classDetails != null) {
                Intent intent = new Intent(LeaderBoardGroupActivity.this,
                        GroupDetailActivity.class);
                intent.putExtra("classDetailBean", classDetails.getClassDetailBean());
                intent.putExtra("classInviteLink", classInviteLink);
                startActivityForResult(intent, 55);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            } else {
                Toast.makeText(LeaderBoardGroupActivity.this,
                        "Data not found", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
