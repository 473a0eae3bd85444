/*
 * Turns a Volley error into a long toast on CommonCheckKycFragment. A response body is decoded as
 * UTF-8, and its "error" field is shown. A NoConnectionError without a body shows the no_internet
 * string. Any other error shows nothing. The fragment must be attached, since both toasts call
 * requireContext.
 */
package app.kyc;

import android.widget.Toast;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;
import com.android.volley.NetworkResponse;

import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorToastHandler
extends Lambda<Unit>
implements Function1<Object, Unit> {
    public final CommonCheckKycFragment fragment;

    public ErrorToastHandler(CommonCheckKycFragment commonCheckKycFragment) {
        super(1);
        this.fragment = commonCheckKycFragment;
    }

    @Override
    public final Unit invoke(Object object) {
        VolleyError errorResponse = (VolleyError)object;
        Intrinsics.checkNotNullParameter(errorResponse, "it");
        NetworkResponse networkResponse = errorResponse.networkResponse;
        // The body check comes first, so an error that carries data never reaches the
        // NoConnectionError branch.
        if (networkResponse != null && networkResponse.data != null) {
            byte[] data = errorResponse.networkResponse.data;
            Intrinsics.checkNotNullExpressionValue(data, "data");
            Charset charset = kotlin.text.Charsets.UTF_8;
            // Wrapping the decoded body in a VolleyError makes getMessage return that text, which
            // is then parsed as JSON.
            Throwable throwable = new VolleyError(new String(data, charset));
            try {
                String message = throwable.getMessage();
                JSONObject errorJson = message != null ? new JSONObject(message) : null;
                // optString gives an empty string when "error" is missing, so a JSON body without
                // that key shows an empty toast.
                Toast.makeText(this.fragment.requireContext(), errorJson != null ? errorJson.optString("error") : null, Toast.LENGTH_LONG).show();
            }
            catch (JSONException jSONException) {
                // a body that is not JSON shows no toast
            }
        } else if (errorResponse instanceof NoConnectionError) {
            Toast.makeText(this.fragment.requireContext(), this.fragment.getResources().getString(com.iw.jksecurities.R.string.no_internet), Toast.LENGTH_LONG).show();
        } else {
            errorResponse.getLocalizedMessage();
        }
        return Unit.INSTANCE;
    }
}
