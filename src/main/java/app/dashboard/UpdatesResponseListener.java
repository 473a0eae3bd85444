/*
 * Parses an updates response for the AppConstants screen. On status 0 it passes the result object
 * to setUpdates; otherwise it shows the server message anchored to the popular-funds list. The
 * empty catch swallows parse errors and any exception from either path.
 */
package app.dashboard;

import androidx.recyclerview.widget.RecyclerView;

import app.core.MintUtils;
import app.core.ResultListener;
import app.databinding.ClientHomeBinding;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

final class UpdatesResponseListener implements ResultListener {

    private final AppConstants fragment;

    UpdatesResponseListener(AppConstants fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(String response) {

        AppConstants fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        try {
            JSONObject object =new JSONObject(response);
            // optInt yields 0 for a missing status, so such a response counts as success.
            if (object.optInt("status") == 0) {

                JSONObject result = object.optJSONObject("result");
                // A success response without a result object is skipped, and setUpdates is not
                // called.
                if (result != null) {
                    fragment.setUpdates(result);
                }
            } else {
                ClientHomeBinding binding = fragment.binding;
                if (binding != null) {
                    RecyclerView view = binding.content.rvPopularFunds;
                    Intrinsics.checkNotNullExpressionValue(view, "rvPopularFunds");
                    String message = object.optString("message");
                    Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                    MintUtils.showMessage(view, message, fragment.requireActivity());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

            }
        } catch (Exception e) {
        }
    }
}
