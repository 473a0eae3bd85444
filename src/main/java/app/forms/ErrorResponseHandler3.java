/*
 * Error callback for BankDetailsFragment requests. It closes the progress dialog and shows a toast
 * built from the VolleyError. With no response body, only a NetworkError produces a toast. With a
 * body, the bytes are decoded as UTF-8 and parsed as JSON, and the "error" field is shown.
 */
package app.forms;

import androidx.fragment.app.Fragment;
import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import app.core.DateUtilsKt;
import app.core.ProgressDialogHelper;
import java.nio.charset.Charset;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorResponseHandler3 extends Lambda<Unit> implements Function1<Object, Unit> {
    public final BankDetailsFragment fragment;

    @Override
    public final Unit invoke(Object obj) {
        VolleyError errorResponse = (VolleyError) obj;
        Intrinsics.checkNotNullParameter(errorResponse, "it");
        ProgressDialogHelper.dismissProgress();
        NetworkResponse networkResponse = errorResponse.networkResponse;
        // With no response body, only a NetworkError error shows a toast, using the no_internet string.
        if (networkResponse == null || networkResponse.data == null) {
            if (errorResponse instanceof com.android.volley.NetworkError) {
                Fragment host = this.fragment;
                DateUtilsKt.showFragmentToast(host, host.getResources().getString(com.iw.jksecurities.R.string.no_internet));
            } else {
                errorResponse.getLocalizedMessage();
            }
        } else {
            byte[] data = errorResponse.networkResponse.data;
            Intrinsics.checkNotNullExpressionValue(data, "data");
            Charset charset = kotlin.text.Charsets.UTF_8;
            // Wrapping the decoded text in a VolleyError and reading getMessage back gives the
            // same body string.
            Throwable th = new VolleyError(new String(data, charset));
            // A body that is not a JSON object throws JSONException, which is swallowed, so no
            // toast appears.
            try {
                String message = th.getMessage();
                String error = null;
                // message is never null here because it was built from the body, so a parse
                // failure throws rather than leaving errorJson null.
                JSONObject errorJson = message != null ? new JSONObject(message) : null;
                Fragment host = this.fragment;
                if (errorJson != null) {
                    // For example, a body of {"error":"Invalid IFSC"} shows "Invalid IFSC".
                    // optString returns an empty string for a missing key, so a toast is still
                    // requested.
                    error = errorJson.optString("error");
                }
                DateUtilsKt.showFragmentToast(host, error);
            } catch (JSONException unused) {
            }
        }
        return Unit.INSTANCE;
    }

    public ErrorResponseHandler3(BankDetailsFragment bankDetailsFragment) {
        super(1);
        this.fragment = bankDetailsFragment;
    }
}
