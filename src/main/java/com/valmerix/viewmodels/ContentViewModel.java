/*
 * Holds what the content screens observe and starts their server calls. init must run before any
 * request, because every request begins with the token read from the UserCacheManager that init
 * creates, plus the content id. Each call is enqueued with a ResponseResolver whose success writes
 * to one LiveData. Loading content also keeps the plan fields that the screen later passes on.
 * When the highlight, link or report calls fail, nothing changes, so their observers are not
 * called.
 */
package com.valmerix.viewmodels;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.preference.PreferenceManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.datamodels.ApplyCourseResponse;
import com.valmerix.datamodels.ContentDetail;
import com.valmerix.datamodels.DeepLinkResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

/**
 * The content screens' data: the content the server sent for the user, the plan it belongs to,
 * and the server calls made from the screens (highlights, share links, reports).
 */
public class ContentViewModel extends ViewModel {
    /**
     * These three are null until init runs. This class itself reads only userCacheManager.
     */
    public SharedPreferences defaultPreferences;
    public FirebaseAnalytics firebaseAnalytics;
    public UserCacheManager userCacheManager;
    /**
     * Whether the content's course comes with the Infinity plan, and the plan's bundle, as the
     * plans screen is opened with them.
     */
    public boolean isInfinity;
    /**
     * The bundle and course of the last content loaded, written together with isInfinity in
     * loadContent.
     */
    public int currentBundleId;
    public String courseId;
    public final MutableLiveData<ContentDetail> getContentDetailLiveData = new MutableLiveData<>();
    /**
     * Why the content could not be loaded; null when the server could not be reached.
     */
    public final MutableLiveData<String> contentError = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isActiveSubscriptionOfCourseID = new MutableLiveData<>();
    /**
     * The server's answer to the last highlight save, share link or report.
     */
    public final MutableLiveData<String> highlightsSaved = new MutableLiveData<>();
    public final MutableLiveData<String> deepLink = new MutableLiveData<>();
    public final MutableLiveData<String> reportResult = new MutableLiveData<>();

    public void init(Context context) {
        defaultPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        userCacheManager = new UserCacheManager(context);
    }

    /**
     * A new builder is made for each request, so the token is read when the request is made; with
     * no stored user it is "".
     */
    private CommonParams.Builder params(long conId) {
        return new CommonParams.Builder().add(userCacheManager.getToken(), "token").add(conId, "conId");
    }

    public void loadContent(Context context, long conId, String contentType) {
        // A null contentType is sent as an empty value, so the key is always present.
        CommonParams params = new CommonParams(params(conId).add(contentType == null ? "" : contentType, "contentType"));
        RestClient.getApiService().getContentDetails(params.getMap()).enqueue(
                new ResponseResolver<ContentDetail>(context, "GetContentDetails", params.toString()) {
                    @Override
                    public void success(ContentDetail body) {
                        // The plan fields are written before the LiveData is set, so an observer
                        // that reacts to the new content already reads matching isInfinity, bundle
                        // and course values.
                        isInfinity = body.isInfinity();
                        currentBundleId = body.getBundleId();
                        courseId = body.getCourseId();
                        getContentDetailLiveData.setValue(body);
                    }

                    @Override
                    public void failure(APIError error) {
                        contentError.setValue(error.getMessage());
                    }
                });
    }

    public void saveHighlights(Context context, long conId, String highlights) {
        CommonParams params = new CommonParams(params(conId).add(highlights, "highlights"));
        RestClient.getApiService().saveContentHighlights(params.getMap()).enqueue(
                new ResponseResolver<ApplyCourseResponse>(context, false, true, "SaveContentHighlights", params.toString()) {
                    @Override
                    public void success(ApplyCourseResponse body) {
                        // Only this call writes highlightsSaved; share links go to deepLink and
                        // reports go to reportResult.
                        highlightsSaved.setValue(body.getMessage());
                    }

                    // A failed save leaves highlightsSaved as it was, so the screen gets no
                    // callback for it.
                    @Override
                    public void failure(APIError error) {
                    }
                });
    }

    public void createDeepLink(Context context, long conId, int index, int sourceType, int shareType) {
        // index, sourceType and shareType are sent unchanged under their own keys.
        CommonParams params = new CommonParams(params(conId).add(index, "index").add(sourceType, "sourceType")
                .add(shareType, "shareType"));
        RestClient.getApiService().createContentDeepLink(params.getMap()).enqueue(
                new ResponseResolver<DeepLinkResponse>(context, true, true, "CreateContentDeepLink", params.toString()) {
                    @Override
                    public void success(DeepLinkResponse body) {
                        // Only the link string is kept from the response.
                        deepLink.setValue(body.getLink());
                    }

                    @Override
                    public void failure(APIError error) {
                    }
                });
    }

    public void reportContent(Context context, long conId, String problem) {
        CommonParams params = new CommonParams(params(conId).add(problem, "problem"));
        RestClient.getApiService().reportContent(params.getMap()).enqueue(
                new ResponseResolver<ApplyCourseResponse>(context, true, true, "ReportContent", params.toString()) {
                    @Override
                    public void success(ApplyCourseResponse body) {
                        // The report's message is posted even when it repeats the last one, and
                        // observers are called again.
                        reportResult.setValue(body.getMessage());
                    }

                    @Override
                    public void failure(APIError error) {
                    }
                });
    }
}
