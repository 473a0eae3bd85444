/*
 * Handles the text body of a profile GET for an NseProfileActivity. It clears the loading state
 * and the loaders, parses the JSON and logs the request URL with the response and the current
 * time. A status of 0 updates totalRows and passes the result to parseProfiles; any other status
 * shows the no-data message and a retry snackbar with the server's message.
 */
package app.profile;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ApiConstants;
import app.core.MintUtils;
import app.time.DateUtils;

import lorvabex.common.allprofiles.NseProfileActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * append is passed to parseProfiles unchanged. The URL is read from the holder only when the
 * response arrives.
 */
public final class NseProfileResponseListener implements com.android.volley.Response.Listener {

    public final NseProfileActivity activity;

    /**
     * Holder shared with the request code, so the URL logged is whatever it holds when the
     * response arrives.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef url;

    public final boolean append;

    public NseProfileResponseListener(NseProfileActivity nseProfileActivity, kotlin.jvm.internal.Ref.ObjectRef objectRef, boolean append) {
        this.activity = nseProfileActivity;
        this.url = objectRef;
        this.append = append;
    }

    @Override
    public void onResponse(Object response) {
        NseProfileActivity activity = this.activity;
        kotlin.jvm.internal.Ref.ObjectRef url = this.url;
        boolean append = this.append;
        String responseText = (String) response;
        // Loading state and loaders are cleared before parsing, so they are off even when the body
        // is not valid JSON.
        activity.isLoading = false;
        activity.binding.shimmerView.stopShimmer();
        activity.binding.shimmerView.setVisibility(View.GONE);
        activity.binding.loaderLayout.container.setVisibility(View.GONE);
        activity.binding.loaderLayout.shimmerView.stopShimmer();
        try {
            JSONObject object = new JSONObject(responseText);
            String requestUrl = (String) url.element;
            String responseJson = object.toString();
            String loggedInSystemTime = DateUtils.formatDateTime(System.currentTimeMillis());
            // Logged before the status check, so both success and failure responses are recorded.
            activity.logApiRequest(requestUrl, "GET REQUEST API CONTAINS REQ IN URL", responseJson, loggedInSystemTime, ApiConstants.GET_BSE_BROKER_PROFILE_API);
            // Status 0 means success. A missing "result" object leaves the list and totalRows
            // unchanged.
            if (object.optInt("status") == 0) {
                JSONObject result = object.optJSONObject("result");
                if (result != null) {
                    // totalRows is set from "totalNoRows" before parseProfiles runs; optInt gives
                    // 0 when the key is missing.
                    activity.totalRows = result.optInt("totalNoRows");
                    activity.parseProfiles(result, append);
                }
                return;
            }
            activity.binding.noDataLayout.messageView.setVisibility(View.VISIBLE);
            activity.binding.headerLayout.contentView.setVisibility(View.GONE);
            activity.isLoading = false;
            activity.binding.shimmerView.stopShimmer();
            activity.binding.shimmerView.setVisibility(View.GONE);
            activity.binding.loaderLayout.container.setVisibility(View.GONE);
            activity.binding.loaderLayout.shimmerView.stopShimmer();
            RecyclerView recyclerView = activity.binding.rvOnBoardBseProfile;
            // optString gives an empty string when "message" is missing.
            String message = object.optString("message");
            MintUtils.showRetrySnackbar(recyclerView, message, activity);
        } catch (JSONException unused) {
        }
    }

}
