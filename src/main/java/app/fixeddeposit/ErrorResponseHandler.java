/*
 * Turns a failed Volley request on the transaction screen into a long toast. If the server sent a
 * body, the body is decoded as UTF-8, parsed as JSON and its "error" string is shown. Without a
 * body, a NetworkError shows the no-internet string, and any other failure shows the error's
 * localized message. It returns Unit so it fits where a one-argument Kotlin function is expected.
 */
package app.fixeddeposit;

import android.widget.Toast;

import com.iw.jksecurities.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses volley error payloads and surfaces a user-facing toast.
 */
public final class ErrorResponseHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AddTransactionFragment fragment;

    public ErrorResponseHandler(AddTransactionFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        com.android.volley.VolleyError volleyError = (com.android.volley.VolleyError) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(volleyError, "volleyError");
        com.android.volley.NetworkResponse response = volleyError.networkResponse;
        // A response body is checked before the error type, so a server message wins over the
        // generic texts.
        if (response != null && response.data != null) {
            byte[] data = volleyError.networkResponse.data;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(data, "data");
            String json = new String(data, kotlin.text.Charsets.UTF_8);
            // The decoded text is wrapped only to be read back, so message equals the body text.
            Throwable error = new com.android.volley.VolleyError(json);
            try {
                String message = error.getMessage();
                JSONObject errorJson = null;

                if (message != null) {
                    // A body that is not valid JSON, such as an HTML page, throws here, and no
                    // toast is shown.
                    errorJson = new JSONObject(message);
                } else {
                    errorJson = null;
                }
                // optString gives an empty string when the key is absent, so a body like
                // {"status":1} produces an empty toast.
                Toast.makeText(fragment.getActivity(), errorJson != null ? errorJson.optString("error") : null, Toast.LENGTH_LONG).show();
            } catch (JSONException jsonException) {
            }
        } else if (volleyError instanceof com.android.volley.NetworkError) {
            Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(fragment.getActivity(), volleyError.getLocalizedMessage(), Toast.LENGTH_LONG).show();
        }
        return kotlin.Unit.INSTANCE;
    }
}
