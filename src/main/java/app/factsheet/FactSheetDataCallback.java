/*
 * Handles the fact sheet data reply. Each reply that parses is first logged as an AnalyticsEvent
 * on the disk executor. The event holds the request URL from the shared reference, the response
 * text, a timestamp and the GET_FACT_SHEET_DATA endpoint. The shimmer is then stopped and hidden.
 * Status 0 with a result.data object goes to FactSheetActivity.showFundDetails, and any other
 * status shows a retry snackbar. onLoadingChanged toggles the same shimmer while the request runs.
 */
package app.factsheet;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import app.apidata.AnalyticsEvent;
import app.apidata.AppExecutors;

import app.core.ApiConstants;
import app.core.MintUtils;
import app.core.ResultListener;

import app.databinding.FactSheetBinding;

import app.time.DateUtils;

import lorvabex.common.factsheet.FactSheetActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import org.json.JSONException;
import org.json.JSONObject;

public final class FactSheetDataCallback implements ResultListener {
    public final FactSheetActivity activity;
    /**
     * A mutable holder whose element is read only when the reply arrives, so the caller can fill
     * in the URL after building this callback. It may still be null then.
     */
    public final Ref.ObjectRef<String> dataCallback;

    @Override
    public final void onLoadingChanged(boolean isLoading) {
        // Each branch throws UninitializedPropertyAccessException if the activity has not set its
        // binding.
        if (isLoading) {
            FactSheetBinding binding = this.activity.binding;
            if (binding != null) {
                binding.shimmerFactSheet.startShimmer();
                FactSheetBinding binding2 = this.activity.binding;
                if (binding2 != null) {
                    binding2.shimmerFactSheet.setVisibility(View.VISIBLE);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FactSheetBinding binding3 = this.activity.binding;
        if (binding3 != null) {
            binding3.shimmerFactSheet.stopShimmer();
            FactSheetBinding binding4 = this.activity.binding;
            if (binding4 != null) {
                binding4.shimmerFactSheet.setVisibility(View.GONE);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onResult(String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            JSONObject json = new JSONObject(response);
            FactSheetActivity factSheetActivity = this.activity;
            // Logging comes before the status check, so error replies are recorded as well.
            String requestUrl = this.dataCallback.element;
            String responseText = json.toString();
            Intrinsics.checkNotNullExpressionValue(responseText, "toString(...)");
            // Current time in milliseconds, turned into a text timestamp for the event.
            String timestamp = DateUtils.formatDateTime(System.currentTimeMillis());
            String endpoint = ApiConstants.GET_FACT_SHEET_DATA;
            Intrinsics.checkNotNullExpressionValue(endpoint, "GET_FACT_SHEET_DATA");
            // Record the request and its response off the main thread
            AnalyticsEvent event = new AnalyticsEvent(requestUrl, "GET REQUEST URL", responseText, "Factsheet", timestamp, endpoint);
            // The lambda captures the activity and the event, so the insert may finish after this
            // method returns.
            AppExecutors.getInstance().diskIO.execute(() -> factSheetActivity.apiDataBase.analyticsEventDao().insert(event));
            FactSheetBinding binding = this.activity.binding;
            if (binding != null) {
                // The shimmer is hidden here as well as in onLoadingChanged(false), so the result
                // area is shown as soon as the reply is handled.
                binding.shimmerFactSheet.stopShimmer();
                FactSheetBinding binding2 = this.activity.binding;
                if (binding2 != null) {
                    binding2.shimmerFactSheet.setVisibility(View.GONE);
                    if (json.optInt("status") == 0) {
                        JSONObject result = json.optJSONObject("result");
                        // A missing "result" or "data" object leaves the screen blank without any
                        // message.
                        JSONObject data = result != null ? result.optJSONObject("data") : null;
                        if (data != null) {
                            // Static entry point that receives the activity explicitly along with
                            // the data object.
                            FactSheetActivity.showFundDetails(this.activity, data);
                        }
                    } else {
                        FactSheetBinding binding3 = this.activity.binding;
                        if (binding3 != null) {
                            RecyclerView recyclerView = binding3.rvHolding;
                            Intrinsics.checkNotNullExpressionValue(recyclerView, "rvTopHolding");
                            FactSheetActivity factSheetActivity2 = this.activity;
                            String message = json.optString("message");
                            Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                            // Same retry snackbar as the chart callback, anchored on the holdings
                            // list.
                            MintUtils.showRetrySnackbar(recyclerView, message, factSheetActivity2);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } catch (JSONException unused) {
        }
    }

    /**
     * The reference is stored as is, not its current value, so later writes to element are seen in
     * onResult.
     */
    public FactSheetDataCallback(FactSheetActivity factSheetActivity, Ref.ObjectRef<String> objectRef) {
        this.activity = factSheetActivity;
        this.dataCallback = objectRef;
    }
}
