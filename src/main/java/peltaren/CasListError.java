/*
 * Error callback for the CAS list request that turns a Volley failure into a toast. It prefers the
 * server's own "error" text when the failure carries a response body, and falls back to the
 * no_internet string for a NetworkError without one.
 */
package peltaren;

import android.widget.Toast;

import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;
import org.json.JSONException;
import org.json.JSONObject;

public final class CasListError extends Lambda implements Function1 {
    public final CasListFragment fragment;

    public CasListError(CasListFragment casListFragment) {
        super(1);
        this.fragment = casListFragment;
    }

    @Override
    public final Object invoke(Object error) {
        VolleyError errorResponse = (VolleyError) error;
        byte[] bodyBytes;
        NetworkResponse networkResponse = errorResponse.networkResponse;
        // The assignment inside the condition captures the body only when a response exists; when
        // there is no body and the error is not a NetworkError, no toast is shown.
        if (networkResponse == null || (bodyBytes = networkResponse.data) == null) {
            if (errorResponse instanceof NetworkError) {
                Toast.makeText(this.fragment.getContext(), this.fragment.getResources().getString(com.iw.jksecurities.R.string.no_internet), Toast.LENGTH_LONG).show();
            } else {
                errorResponse.getLocalizedMessage();
            }
        } else {
            // The body is decoded as UTF-8 and parsed as JSON, so a body of {"error":"Invalid
            // client"} toasts "Invalid client"; a non-JSON body throws JSONException, which is
            // caught below, and no toast appears.
            VolleyError bodyError = new VolleyError(new String(bodyBytes, Charsets.UTF_8));
            try {
                String message = bodyError.getMessage();
                JSONObject errorJson = message != null ? new JSONObject(message) : null;
                Toast.makeText(this.fragment.getContext(), errorJson != null ? errorJson.optString("error") : null, Toast.LENGTH_LONG).show();
            } catch (JSONException unused) {
            }
        }
        return Unit.INSTANCE;
    }
}
