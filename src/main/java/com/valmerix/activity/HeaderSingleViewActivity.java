package com.valmerix.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmerix.adapter.HeaderSingleViewAdapter;
import com.valmerix.databinding.ActivityHeaderSingleViewBinding;
import com.valmerix.datamodels.CourseContent;
import com.valmerix.datamodels.CourseDetailsObject;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One course's content of one type (extras courseID, TYPE such as "TEST", Title and SubTitle),
 * with All and Done filter tabs.
 */
public class HeaderSingleViewActivity extends BaseActivity {
    public ActivityHeaderSingleViewBinding binding;
    public HeaderSingleViewAdapter adapter;
    public final ArrayList<CourseContent> contents = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHeaderSingleViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String title = getIntent().getStringExtra("Title");
        setTitle(title != null ? title : "");
        binding.screenTitle.setText(getTitle());
        adapter = new HeaderSingleViewAdapter(contents);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        binding.rvContent.setAdapter(adapter);
        binding.tvAll.setSelected(true);
        binding.tvAll.setOnClickListener(new ViewClickHandler(this, 0));
        binding.tvFiltered.setOnClickListener(new SingleTargetClickListener(this, 0));
        loadContents();
    }

    /**
     * Asks the server for the course and keeps the contents of this screen's type.
     */
    public void loadContents() {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(getIntent().getStringExtra("courseID"), "courseId");
        builder.add(new UserCacheManager(this).getToken(), "token");
        RestClient.getApiService().getCourseDetails(new CommonParams(builder).getMap())
                .enqueue(new Callback<CourseDetailsObject>() {
                    @Override
                    public void onResponse(Call<CourseDetailsObject> call, Response<CourseDetailsObject> response) {
                        if (response.body() == null || response.body().getContents() == null) {
                            return;
                        }
                        boolean tests = "TEST".equals(getIntent().getStringExtra("TYPE"));
                        for (CourseContent content : response.body().getContents()) {
                            if (content.isTest() == tests) {
                                contents.add(content);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Call<CourseDetailsObject> call, Throwable t) {
                    }
                });
    }
}
