/*
 * Shows toasts for the fund details fragment's add and error callbacks, with the int kind picking
 * the branch. Kind 0 takes a JSON reply: status 0 calls onItemAdded() and toasts the success text,
 * and any other status toasts the server message. Kind 1 and every other kind take a VolleyError.
 * Without a response body, a network error toasts the no-internet text; with a body, the body is
 * parsed as JSON and its error field is toasted. The default kind also returns early for a
 * detached fragment and dismisses the progress dialog before toasting.
 */
package app.invest;

import android.widget.Toast;

import com.iw.jksecurities.R;

import app.core.ProgressDialogHelper;

import org.json.JSONException;
import org.json.JSONObject;

public final class ToastResponseHandler implements kotlin.jvm.functions.Function1 {
    // selects which of the callbacks this instance serves
    public final int kind;
    public final FundDetailsFragment fragment;

    public ToastResponseHandler(FundDetailsFragment fundDetailsFragment, int kind) {
        this.kind = kind;
        this.fragment = fundDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Toast toast;
        switch (this.kind) {
            case 0:
                JSONObject response = (JSONObject) obj;
                FundDetailsFragment fundDetailsFragment = this.fragment;
                try {
                    // optInt yields 0 for a missing status, so such a reply counts as a success.
                    // Any exception from the fragment calls is swallowed and nothing is shown.
                    if (response.optInt("status") == 0) {
                        fundDetailsFragment.onItemAdded();
                        toast = Toast.makeText(fundDetailsFragment.requireContext(), fundDetailsFragment.getString(R.string.added_successfully), Toast.LENGTH_LONG);
                    } else {
                        toast = Toast.makeText(fundDetailsFragment.requireContext(), response.optString("message"), Toast.LENGTH_LONG);
                    }
                    toast.show();
                } catch (Exception unused) {
                }
                return null;
            case 1:
                com.android.volley.VolleyError errorResponse = (com.android.volley.VolleyError) obj;
                FundDetailsFragment fundDetailsFragment2 = this.fragment;
                com.android.volley.NetworkResponse networkResponse = errorResponse.networkResponse;
                // Without a response body, only a NetworkError produces a toast; other errors end
                // here with no message shown.
                if (networkResponse == null || networkResponse.data == null) {
                    if (errorResponse instanceof com.android.volley.NetworkError) {
                        Toast.makeText(fundDetailsFragment2.requireContext(), fundDetailsFragment2.requireContext().getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
                    } else {
                        errorResponse.getLocalizedMessage();
                    }
                    return null;
                }
                try {
                    // The body bytes are decoded with the platform default charset and wrapped so
                    // that getMessage() returns that text. A body of {"error":"Limit exceeded"}
                    // toasts Limit exceeded, while a non-JSON body throws JSONException and shows
                    // nothing.
                    com.android.volley.VolleyError bodyError = new com.android.volley.VolleyError(new String(errorResponse.networkResponse.data));
                    JSONObject errorJson = new JSONObject(bodyError.getMessage());
                    // optString gives an empty string when the JSON has no error field, so the
                    // toast then carries empty text.
                    Toast.makeText(fundDetailsFragment2.requireContext(), errorJson.optString("error"), Toast.LENGTH_LONG).show();
                } catch (JSONException ignored) {
                }
                return null;
            default:
                com.android.volley.VolleyError error = (com.android.volley.VolleyError) obj;
                FundDetailsFragment fundDetailsFragment3 = this.fragment;
                // A detached fragment is left untouched, including the progress dialog, which is
                // dismissed only past this check.
                if (!fundDetailsFragment3.isAdded()) return null;
                ProgressDialogHelper.dismissProgress();
                com.android.volley.NetworkResponse networkResponse2 = error.networkResponse;
                if (networkResponse2 == null || networkResponse2.data == null) {
                    if (error instanceof com.android.volley.NetworkError) {
                        toast = Toast.makeText(fundDetailsFragment3.requireActivity(), fundDetailsFragment3.getResources().getString(R.string.no_internet), Toast.LENGTH_LONG);
                    } else {
                        String localizedMessage = error.getLocalizedMessage();
                        // A null localized message returns without any toast. A non-null one uses
                        // the short duration, unlike the long toasts elsewhere.
                        if (!(localizedMessage == null)) {
                            toast = Toast.makeText(fundDetailsFragment3.requireActivity(), localizedMessage, Toast.LENGTH_SHORT);
                        } else {
                            return null;
                        }
                    }
                    toast.show();
                    return null;
                }
                try {
                    com.android.volley.VolleyError bodyError = new com.android.volley.VolleyError(new String(error.networkResponse.data));
                    // The body is decoded as in kind 1, but the toast is shown on the activity
                    // from requireActivity() rather than on the context.
                    JSONObject errorJson = bodyError.getMessage() != null ? new JSONObject(bodyError.getMessage()) : null;
                    Toast.makeText(fundDetailsFragment3.requireActivity(), errorJson != null ? errorJson.optString("error") : null, Toast.LENGTH_LONG).show();
                    return null;
                } catch (JSONException ignored) {
                    return null;
                }
        }
    }
}
