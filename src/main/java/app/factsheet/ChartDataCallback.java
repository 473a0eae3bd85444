/*
 * Loads the NAV history behind the fact sheet chart. While the request runs, onLoadingChanged
 * starts and shows the chart shimmer, then stops and hides it. On status 0 the "data" array of the
 * result replaces the activity's navHistory, and the chart is filtered to a default window. Any
 * other status shows the server message in a retry snackbar anchored on the holdings list. A reply
 * that fails to parse is ignored.
 */
package app.factsheet;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import app.core.MintUtils;
import app.core.ResultListener;

import app.databinding.FactSheetBinding;

import lorvabex.common.factsheet.FactSheetActivity;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ChartDataCallback implements ResultListener {
    /**
     * Source of the binding and target of the new history; each step re-reads activity.binding.
     */
    public final FactSheetActivity activity;

    @Override
    public final void onLoadingChanged(boolean isLoading) {
        // Each branch throws UninitializedPropertyAccessException if the activity has not set its
        // binding yet.
        if (isLoading) {
            FactSheetBinding binding = this.activity.binding;
            if (binding != null) {
                binding.shimmerChart.startShimmer();
                FactSheetBinding binding2 = this.activity.binding;
                if (binding2 != null) {
                    binding2.shimmerChart.setVisibility(View.VISIBLE);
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
            // The shimmer animation is stopped before the view is removed with GONE, so it does
            // not keep running while hidden.
            binding3.shimmerChart.stopShimmer();
            FactSheetBinding binding4 = this.activity.binding;
            if (binding4 != null) {
                binding4.shimmerChart.setVisibility(View.GONE);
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
            // optInt gives 0 for a missing status, so only an explicit non-zero value reaches the
            // error path.
            if (json.optInt("status") != 0) {
                FactSheetBinding binding = this.activity.binding;
                if (binding != null) {
                    RecyclerView recyclerView = binding.rvHolding;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "rvTopHolding");
                    FactSheetActivity factSheetActivity = this.activity;
                    String message = json.optString("message");
                    Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                    // The message and the activity are handed to the snackbar helper, and the
                    // holdings list is the anchor view.
                    MintUtils.showRetrySnackbar(recyclerView, message, factSheetActivity);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // A reply with status 0 but no "result" object changes nothing.
            JSONObject result = json.optJSONObject("result");
            if (result != null) {
                FactSheetActivity factSheetActivity2 = this.activity;
                JSONArray data = result.optJSONArray("data");
                // A result without a "data" array fails this check and throws
                // NullPointerException, which the JSONException catch does not handle.
                Intrinsics.checkNotNullExpressionValue(data, "let(...)");
                factSheetActivity2.navHistory = data;
                // Show the last 60 months by default
                factSheetActivity2.filterNavByMonths(60);
            }
        } catch (JSONException unused) {
        }
    }

    public ChartDataCallback(FactSheetActivity factSheetActivity) {
        this.activity = factSheetActivity;
    }
}
