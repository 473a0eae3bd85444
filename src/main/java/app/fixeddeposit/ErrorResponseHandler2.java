/*
 * Turns a failed Volley request made for AddFixedDepositFragment into a long toast, and does
 * nothing once the fragment is no longer added. Without a response body, a NetworkError shows the
 * no-internet string and any other error shows its localized message. With a body, the bytes are
 * decoded as UTF-8 and parsed as JSON, and the toast shows the error field.
 */
package app.fixeddeposit;

import android.widget.Toast;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.iw.jksecurities.R;

import java.nio.charset.Charset;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONException;
import org.json.JSONObject;

/** Shows the error of a failed request as a toast. */
public final class ErrorResponseHandler2 extends Lambda implements Function1 {
    public final AddFixedDepositFragment fragment;

    public ErrorResponseHandler2(AddFixedDepositFragment addFixedDepositFragment) {
        super(1);
        this.fragment = addFixedDepositFragment;
    }

    @Override
    public Object invoke(Object obj) {
        VolleyError volleyError = (VolleyError) obj;
        Intrinsics.checkNotNullParameter(volleyError, "volleyError");
        if (!this.fragment.isAdded()) return Unit.INSTANCE;
        NetworkResponse networkResponse = volleyError.networkResponse;
        if (networkResponse == null || networkResponse.data == null) {
            (volleyError instanceof com.android.volley.NetworkError ? Toast.makeText(this.fragment.getContext(), this.fragment.getResources().getString(R.string.no_internet), Toast.LENGTH_LONG) : Toast.makeText(this.fragment.getContext(), volleyError.getLocalizedMessage(), Toast.LENGTH_LONG)).show();
        } else {
            byte[] data = volleyError.networkResponse.data;
            Intrinsics.checkNotNullExpressionValue(data, "data");
            Charset charset = kotlin.text.Charsets.UTF_8;
            // Wrapping the decoded text in a VolleyError and reading getMessage hands the same
            // text to the JSON parser.
            Throwable error = new VolleyError(new String(data, charset));
            try {
                String message = error.getMessage();
                JSONObject response = message != null ? new JSONObject(message) : null;
                // A missing error field gives an empty toast through optString. A body that is not
                // JSON throws JSONException, which is swallowed, so no toast appears.
                Toast.makeText(this.fragment.getContext(), response != null ? response.optString("error") : null, Toast.LENGTH_LONG).show();
            } catch (JSONException unused) {
            }
        }
        return Unit.INSTANCE;
    }
}
