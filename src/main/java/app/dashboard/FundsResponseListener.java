/*
 * Parses a JSON response for the AppConstants home screen in one of two ways, chosen by kind. Kind
 * 0 stores the result array as the fragment's popular funds, or shows the server message over the
 * popular-funds list. Any other kind reads the NAV update date from the result object and shows it
 * in a label, or hides that label when the status is non-zero. Both paths treat status 0 as
 * success.
 */
package app.dashboard;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.MintUtils;
import app.core.ResultListener;
import app.databinding.ClientHomeBinding;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class FundsResponseListener implements ResultListener {
    private final AppConstants fragment;
    private final int kind;

    FundsResponseListener(AppConstants fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onResult(String response) {
        switch (kind) {
            case 0:
                AppConstants fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                try {
                    JSONObject object = new JSONObject(response);
                    // optInt returns 0 for a missing or non-numeric status, so a response without
                    // one takes the success path.
                    if (object.optInt("status") == 0) {
                        JSONArray json = object.optJSONArray("result");
                        // A success response whose result is absent or not an array fails this
                        // check. The catch below swallows the exception and popularFunds keeps its
                        // old value.
                        Intrinsics.checkNotNull(json);
                        // Only the stored array changes; nothing here redraws the list.
                        fragment.popularFunds = json;
                    } else {
                        ClientHomeBinding binding = fragment.binding;
                        if (binding != null) {
                            RecyclerView view = binding.content.rvPopularFunds;
                            Intrinsics.checkNotNullExpressionValue(view, "rvPopularFunds");
                            String message = object.optString("message");
                            Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                            // optString gives an empty string for an absent message, so
                            // showMessage is still called, anchored to the popular-funds
                            // RecyclerView.
                            MintUtils.showMessage(view, message, fragment.requireActivity());
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                } catch (Exception e) {
                }

                break;

            default:
                AppConstants fragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");

                // Only JSONException is caught here, which a missing result object throws. An unset
                // binding escapes to the caller.
                try {
                    JSONObject object2 = new JSONObject(response);
                    if (object2.optInt("status") == 0) {
                        // getJSONObject throws JSONException when result is missing or not an
                        // object, which ends the branch without touching the date label.
                        JSONObject json2 = object2.getJSONObject("result");
                        ClientHomeBinding binding2 = fragment2.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Visibility is set back to VISIBLE on every success because an earlier
                        // non-zero status may have hidden the label.
                        binding2.content.tvNavDate.setVisibility(View.VISIBLE);
                        ClientHomeBinding binding3 = fragment2.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView navDate = binding3.content.tvNavDate;
                        String updatedUpTo = json2.optString("navUpdatedUpTo");
                        Intrinsics.checkNotNullExpressionValue(updatedUpTo, "optString(...)");
                        // The navUpdatedUpTo value goes through MintUtils.formatDate and is
                        // wrapped as "(as on <formatted date>)"; a missing value reaches
                        // formatDate as an empty string.
                        navDate.setText("(as on " + MintUtils.formatDate(updatedUpTo) + ")");
                    } else {
                        ClientHomeBinding binding4 = fragment2.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // A non-zero status hides the date label instead of leaving earlier text
                        // visible.
                        binding4.content.tvNavDate.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                }
        }
    }

}
