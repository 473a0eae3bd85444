/*
 * Turns a failed Volley request from CasOtpAuthenticateFragment into a long toast: a response body
 * is parsed as JSON and its "error" field shown, a NetworkError without a body shows the
 * no-internet string, and other errors show no toast.
 */
package peltaren;

import android.widget.Toast;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.iw.jksecurities.R;

import java.nio.charset.Charset;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;

import org.json.JSONException;
import org.json.JSONObject;

public final class FetchErrorCallback extends Lambda implements Function1 {
    public final CasOtpAuthenticateFragment fragment;

    @Override
    public final Object invoke(Object result) {
        VolleyError errorResponse = (VolleyError) result;
        NetworkResponse networkResponse = errorResponse.networkResponse;
        // A VolleyError without a response has a null networkResponse, and a response may have no
        // body, so both are checked.
        if (networkResponse != null && networkResponse.data != null) {
            byte[] bodyBytes = errorResponse.networkResponse.data;
            Charset charset = Charsets.UTF_8;
            String body = new String(bodyBytes, charset);
            // Wrapping only round-trips the body, so message equals the decoded UTF-8 text.
            Throwable wrapped = new VolleyError(body);
            try {
                String message = wrapped.getMessage();
                JSONObject json;
                if (message != null) {
                    json = new JSONObject(message);
                } else {
                    json = null;
                }
                // For a body of {"error":"Invalid OTP"} the toast reads Invalid OTP; a missing
                // field gives an empty toast, and a non-JSON body throws JSONException so no toast
                // appears.
                Toast.makeText(this.fragment.getActivity(), json != null ? json.optString("error") : null, Toast.LENGTH_LONG).show();
            } catch (JSONException unused) {
            }
        } else if (errorResponse instanceof com.android.volley.NetworkError) {
            Toast.makeText(this.fragment.getActivity(), this.fragment.getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
        } else {
            errorResponse.getLocalizedMessage();
        }
        return Unit.INSTANCE;
    }

    public FetchErrorCallback(CasOtpAuthenticateFragment casOtpAuthenticateFragment) {
        super(1);
        this.fragment = casOtpAuthenticateFragment;
    }
}
