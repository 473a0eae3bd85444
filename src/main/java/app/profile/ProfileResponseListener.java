/*
 * Processes a Volley string response for one of two profile screens, casting the stored activity
 * by the type given at construction. Each branch first clears the loading flag and hides the
 * shimmer, no-data view and loader. It then parses the body as JSON and logs the request URL, the
 * response and a timestamp through the activity. A status of 0 with a result object stores
 * totalNoRows and hands the result and the loadMore flag to parseProfiles. Any other status shows
 * the error container, hides the no-records view and shows a retry snackbar with the server's
 * message.
 */
package app.profile;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.core.ApiConstants;
import app.core.MintUtils;

import lorvabex.common.allprofiles.BseProfileActivity;
import lorvabex.common.allprofiles.MfuProfileActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.time.DateUtils;

/**
 * Handles the broker profile response for BseProfileActivity (type 0) or MfuProfileActivity (any other type).
 */
public final class ProfileResponseListener implements com.android.volley.Response.Listener {

    public final androidx.appcompat.app.AppCompatActivity activity;
    /**
     * The element is cast to String and used as the logged request URL. It is read only when the
     * response arrives, so it holds whatever value it has at that moment.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef url;
    /**
     * Passed unchanged to parseProfiles as its second argument.
     */
    public final boolean loadMore;
    /**
     * A value of 0 expects a BseProfileActivity and every other value expects an
     * MfuProfileActivity. A mismatched activity throws ClassCastException at the cast.
     */
    public final int type;

    public ProfileResponseListener(androidx.appcompat.app.AppCompatActivity activity, kotlin.jvm.internal.Ref.ObjectRef url, boolean loadMore, int type) {
        this.activity = activity;
        this.url = url;
        this.loadMore = loadMore;
        this.type = type;
    }

    @Override
    public final void onResponse(Object response) {
        switch (type) {
            case 0:
                BseProfileActivity bseProfileActivity = (BseProfileActivity) activity;
                kotlin.jvm.internal.Ref.ObjectRef objectRef = this.url;
                boolean bseLoadMore = this.loadMore;
                // The response must be a String. Any other body type throws ClassCastException
                // before any indicator is reset.
                String bseResponseText = (String) response;
                // The indicators are reset before parsing, so they are cleared even when the body
                // is not valid JSON.
                bseProfileActivity.isLoading = false;
                bseProfileActivity.binding.shimmerLayout.stopShimmer();
                bseProfileActivity.binding.shimmerLayout.setVisibility(View.GONE);
                bseProfileActivity.binding.includeLayout.noDataView.setVisibility(View.GONE);
                bseProfileActivity.binding.includeLayout.loader.hide();
                try {
                    JSONObject responseJson = new JSONObject(bseResponseText);
                    String requestUrl = (String) objectRef.element;
                    String loggedResponse = responseJson.toString();
                    String formatDateTime = DateUtils.formatDateTime(System.currentTimeMillis());
                    bseProfileActivity.logApiRequest(requestUrl, "GET REQUEST API CONTAINS REQ IN URL", loggedResponse, formatDateTime, ApiConstants.GET_BSE_BROKER_PROFILE_API);
                    // optInt returns 0 when status is missing or not numeric, so a response
                    // without a status field is handled as a success.
                    if (responseJson.optInt("status") == 0) {
                        JSONObject bseResult = responseJson.optJSONObject("result");
                        // A success without a result object leaves totalRows and the list
                        // unchanged.
                        if (bseResult != null) {
                            // optInt gives 0 when totalNoRows is absent.
                            bseProfileActivity.totalRows = bseResult.optInt("totalNoRows");
                            bseProfileActivity.parseProfiles(bseResult, bseLoadMore);
                        }
                    } else {
                        bseProfileActivity.binding.errorInclude.errorContainer.setVisibility(View.VISIBLE);
                        bseProfileActivity.binding.contentInclude.noRecords.setVisibility(View.GONE);
                        bseProfileActivity.isLoading = false;
                        bseProfileActivity.binding.shimmerLayout.stopShimmer();
                        bseProfileActivity.binding.shimmerLayout.setVisibility(View.GONE);
                        bseProfileActivity.binding.includeLayout.noDataView.setVisibility(View.GONE);
                        bseProfileActivity.binding.includeLayout.loader.hide();
                        RecyclerView recyclerView = bseProfileActivity.binding.rvOnBoardBseProfile;
                        String message = responseJson.optString("message");
                        // optString returns an empty string when message is absent, so the
                        // snackbar can appear without text. The RecyclerView anchors the snackbar
                        // and the activity is passed along with it.
                        MintUtils.showRetrySnackbar(recyclerView, message, bseProfileActivity);
                    }
                } catch (JSONException unused) {
                }
                return;
            default:
                // Same steps as the type 0 branch, applied to the MFU activity's binding, with
                // rvOnBoardMfuProfile as the snackbar anchor.
                MfuProfileActivity mfuProfileActivity = (MfuProfileActivity) activity;
                kotlin.jvm.internal.Ref.ObjectRef objectRef2 = this.url;
                boolean mfuLoadMore = this.loadMore;
                String mfuResponseText = (String) response;
                mfuProfileActivity.isLoading = false;
                mfuProfileActivity.binding.shimmerLayout.stopShimmer();
                mfuProfileActivity.binding.shimmerLayout.setVisibility(View.GONE);
                mfuProfileActivity.binding.includeLayout.noDataView.setVisibility(View.GONE);
                mfuProfileActivity.binding.includeLayout.loader.hide();
                try {
                    // If the body fails to parse, nothing is logged and no error view is shown;
                    // only the indicator reset above takes effect.
                    JSONObject responseJson = new JSONObject(mfuResponseText);
                    String requestUrl = (String) objectRef2.element;
                    String loggedResponse = responseJson.toString();
                    String formatDateTime2 = DateUtils.formatDateTime(System.currentTimeMillis());
                    mfuProfileActivity.logApiRequest(requestUrl, "GET REQUEST API CONTAINS REQ IN URL", loggedResponse, formatDateTime2, ApiConstants.GET_BSE_BROKER_PROFILE_API);
                    // As in the other branch, a missing status reads as 0 and counts as success.
                    if (responseJson.optInt("status") == 0) {
                        JSONObject mfuResult = responseJson.optJSONObject("result");
                        if (mfuResult != null) {
                            mfuProfileActivity.totalRows = mfuResult.optInt("totalNoRows");
                            mfuProfileActivity.parseProfiles(mfuResult, mfuLoadMore);
                        }
                    } else {
                        mfuProfileActivity.binding.errorInclude.errorContainer.setVisibility(View.VISIBLE);
                        mfuProfileActivity.binding.contentInclude.noRecords.setVisibility(View.GONE);
                        mfuProfileActivity.isLoading = false;
                        mfuProfileActivity.binding.shimmerLayout.stopShimmer();
                        mfuProfileActivity.binding.shimmerLayout.setVisibility(View.GONE);
                        mfuProfileActivity.binding.includeLayout.noDataView.setVisibility(View.GONE);
                        mfuProfileActivity.binding.includeLayout.loader.hide();
                        RecyclerView recyclerView2 = mfuProfileActivity.binding.rvOnBoardMfuProfile;
                        String mfuMessage = responseJson.optString("message");
                        // Shown after the repeated indicator reset, using the server message or an
                        // empty string.
                        MintUtils.showRetrySnackbar(recyclerView2, mfuMessage, mfuProfileActivity);
                    }
                } catch (JSONException ignored) {
                }
                return;
        }
    }
}
