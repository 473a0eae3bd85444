package app.profile;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BseProfileBinding;
import app.databinding.GeneratedOnBoardBseProfileBinding;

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
    public final kotlin.jvm.internal.Ref.ObjectRef url;
    public final boolean loadMore;
    public final int type;

    /**
     * type selects how d casts activity: 0 needs a BseProfileActivity and any other value an
     * MfuProfileActivity. A mismatch throws ClassCastException when the response arrives.
     */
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
                // The response must be a String; any other payload type throws ClassCastException
                // here.
                String bseResponseText = (String) response;
                // Loading state, shimmer and loader are reset before parsing, so they end even
                // when the body is not valid JSON.
                bseProfileActivity.isLoading = false;
                BseProfileBinding bseProfileBinding = bseProfileActivity.binding;
                bseProfileBinding.shimmerLayout.stopShimmer();
                BseProfileBinding bseProfileBinding2 = bseProfileActivity.binding;
                bseProfileBinding2.shimmerLayout.setVisibility(View.GONE);
                BseProfileBinding bseProfileBinding3 = bseProfileActivity.binding;
                bseProfileBinding3.includeLayout.noDataView.setVisibility(View.GONE);
                BseProfileBinding bseProfileBinding4 = bseProfileActivity.binding;
                bseProfileBinding4.includeLayout.loader.hide();
                try {
                    // A body that fails to parse skips logging and all result handling. The catch
                    // below drops the JSONException, leaving only the reset above and no error
                    // view.
                    JSONObject responseJson = new JSONObject(bseResponseText);
                    String requestUrl = (String) objectRef.element;
                    // toString re-serialises the parsed object, so the logged text may differ from
                    // the raw body in key order and spacing.
                    String loggedResponse = responseJson.toString();
                    String formatDateTime = DateUtils.formatDateTime(System.currentTimeMillis());
                    bseProfileActivity.logApiRequest(requestUrl, "GET REQUEST API CONTAINS REQ IN URL", loggedResponse, formatDateTime, ApiConstants.GET_BSE_BROKER_PROFILE_API);
                    // optInt yields 0 when "status" is missing or not numeric, so such a response
                    // takes the success path.
                    if (responseJson.optInt("status") == 0) {
                        JSONObject bseResult = responseJson.optJSONObject("result");
                        // A success without a "result" object changes nothing else, and totalRows
                        // and the list keep their earlier values.
                        if (bseResult != null) {
                            // totalRows is stored before parseProfiles runs, and a missing
                            // "totalNoRows" sets it to 0.
                            bseProfileActivity.totalRows = bseResult.optInt("totalNoRows");
                            bseProfileActivity.parseProfiles(bseResult, bseLoadMore);
                        }
                    } else {
                        // A non-zero status shows the error container and hides the no-records
                        // view. It then repeats the reset from above before showing the server
                        // message.
                        BseProfileBinding bseProfileBinding5 = bseProfileActivity.binding;
                        bseProfileBinding5.errorInclude.errorContainer.setVisibility(View.VISIBLE);
                        BseProfileBinding bseProfileBinding6 = bseProfileActivity.binding;
                        bseProfileBinding6.contentInclude.noRecords.setVisibility(View.GONE);
                        bseProfileActivity.isLoading = false;
                        BseProfileBinding bseProfileBinding7 = bseProfileActivity.binding;
                        bseProfileBinding7.shimmerLayout.stopShimmer();
                        BseProfileBinding bseProfileBinding8 = bseProfileActivity.binding;
                        bseProfileBinding8.shimmerLayout.setVisibility(View.GONE);
                        BseProfileBinding bseProfileBinding9 = bseProfileActivity.binding;
                        bseProfileBinding9.includeLayout.noDataView.setVisibility(View.GONE);
                        BseProfileBinding bseProfileBinding10 = bseProfileActivity.binding;
                        bseProfileBinding10.includeLayout.loader.hide();
                        BseProfileBinding bseProfileBinding11 = bseProfileActivity.binding;
                        RecyclerView recyclerView = bseProfileBinding11.rvOnBoardBseProfile;
                        String message = responseJson.optString("message");
                        MintUtils.showRetrySnackbar(recyclerView, message, bseProfileActivity);
                    }
                } catch (JSONException unused) {
                }
                return;
            default:
                // Same steps as case 0, on MfuProfileActivity and its binding; a change to one
                // branch needs the same change in the other.
                MfuProfileActivity mfuProfileActivity = (MfuProfileActivity) activity;
                kotlin.jvm.internal.Ref.ObjectRef objectRef2 = this.url;
                boolean mfuLoadMore = this.loadMore;
                String mfuResponseText = (String) response;
                mfuProfileActivity.isLoading = false;
                GeneratedOnBoardBseProfileBinding generatedOnBoardBseProfileBinding = mfuProfileActivity.binding;
                generatedOnBoardBseProfileBinding.shimmerLayout.stopShimmer();
                GeneratedOnBoardBseProfileBinding generatedOnBoardBseProfileBinding2 = mfuProfileActivity.binding;
                generatedOnBoardBseProfileBinding2.shimmerLayout.setVisibility(View.GONE);
                GeneratedOnBoardBseProfileBinding generatedOnBoardBseProfileBinding3 = mfuProfileActivity.binding;
                generatedOnBoardBseProfileBinding3.includeLayout.noDataView.setVisibility(View.GONE);
                GeneratedOnBoardBseProfileBinding generatedOnBoardBseProfileBinding4 = mfuProfileActivity.binding;
                generatedOnBoardBseProfileBinding4.includeLayout.loader.hide();
                try {
                    JSONObject responseJson = new JSONObject(mfuResponseText);
                    String requestUrl = (String) objectRef2.element;
                    String loggedResponse = responseJson.toString();
                    String formatDateTime2 = DateUtils.formatDateTime(System.currentTimeMillis());
                    mfuProfileActivity.logApiRequest(requestUrl, "GET REQUEST API CONTAINS REQ IN URL", loggedResponse, formatDateTime2, ApiConstants.GET_BSE_BROKER_PROFILE_API);
                    if (responseJson.optInt("status") == 0) {
                        JSONObject mfuResult = responseJson.optJSONObject("result");
                        if (mfuResult != null) {
                            mfuProfileActivity.totalRows = mfuResult.optInt("totalNoRows");
                            mfuProfileActivity.parseProfiles(mfuResult, mfuLoadMore);
                        }
                    } else {
                        GeneratedOnBoardBseProfileBinding generatedOnBoardBseProfileBinding5 = mfuProfileActivity.binding;
                        generatedOnBoardBseProfileBinding5.errorInclude.errorContainer.setVisibility(View.VISIBLE);
                        GeneratedOnBoardBseProfileBinding generatedOnBoardBseProfileBinding6 = mfuProfileActivity.binding;
                        generatedOnBoardBseProfileBinding6.contentInclude.noRecords.setVisibility(View.GONE);
                        mfuProfileActivity.isLoading = false;
                        GeneratedOnBoardBseProfileBinding generatedOnBoardBseProfileBinding7 = mfuProfileActivity.binding;
                        generatedOnBoardBseProfileBinding7.shimmerLayout.stopShimmer();
                        GeneratedOnBoardBseProfileBinding generatedOnBoardBseProfileBinding8 = mfuProfileActivity.binding;
                        generatedOnBoardBseProfileBinding8.shimmerLayout.setVisibility(View.GONE);
                        GeneratedOnBoardBseProfileBinding generatedOnBoardBseProfileBinding9 = mfuProfileActivity.binding;
                        generatedOnBoardBseProfileBinding9.includeLayout.noDataView.setVisibility(View.GONE);
                        GeneratedOnBoardBseProfileBinding generatedOnBoardBseProfileBinding10 = mfuProfileActivity.binding;
                        generatedOnBoardBseProfileBinding10.includeLayout.loader.hide();
                        GeneratedOnBoardBseProfileBinding generatedOnBoardBseProfileBinding11 = mfuProfileActivity.binding;
                        // The error snackbar here anchors to rvOnBoardMfuProfile instead of the
                        // BSE list.
                        RecyclerView recyclerView2 = generatedOnBoardBseProfileBinding11.rvOnBoardMfuProfile;
                        String mfuMessage = responseJson.optString("message");
                        MintUtils.showRetrySnackbar(recyclerView2, mfuMessage, mfuProfileActivity);
                    }
                } catch (JSONException ignored) {
                }
                return;
        }
    }
}
