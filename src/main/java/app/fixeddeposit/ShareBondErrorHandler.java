/*
 * Handles a failed share-bond list request. It first sets isLoading to false and hides and stops
 * the shimmer, so the flag and placeholder are reset on every failure. It then reports like
 * ErrorResponseHandler: a response body's "error" string as a long toast, or the no-internet
 * string for a NetworkError. Other failures show no toast.
 */
package app.fixeddeposit;

import android.view.View;
import android.widget.Toast;

import com.iw.jksecurities.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows a user-facing error when the share-bond list request fails.
 */
public final class ShareBondErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ShareBondsFragment fragment;

    public ShareBondErrorHandler(ShareBondsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        com.android.volley.VolleyError it = (com.android.volley.VolleyError) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Reset before any parsing, so an unparsable body still leaves the flag false.
        this.fragment.isLoading = false;
        ShareBondsFragment.bindingOf(this.fragment).shimmerLayout.setVisibility(View.GONE);
        ShareBondsFragment.bindingOf(this.fragment).shimmerLayout.stopShimmer();
        com.android.volley.NetworkResponse networkResponse = it.networkResponse;
        if (networkResponse != null && networkResponse.data != null) {
            byte[] data = it.networkResponse.data;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(data, "data");
            String json = new String(data, kotlin.text.Charsets.UTF_8);
            Throwable error = new com.android.volley.VolleyError(json);
            try {
                String message = error.getMessage();
                JSONObject errorJson = null;

                if (message != null) {
                    // A body that is not valid JSON throws here; the shimmer is already hidden,
                    // and no toast appears.
                    errorJson = new JSONObject(message);
                } else {
                    errorJson = null;
                }
                // An absent "error" key gives an empty string, so the toast is blank.
                Toast.makeText(this.fragment.getContext(), errorJson != null ? errorJson.optString("error") : null, Toast.LENGTH_LONG).show();
            } catch (JSONException jsonException) {
            }
        } else if (it instanceof com.android.volley.NetworkError) {
            Toast.makeText(this.fragment.getContext(), this.fragment.getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
        } else {
            it.getLocalizedMessage();
        }
        return kotlin.Unit.INSTANCE;
    }
}
