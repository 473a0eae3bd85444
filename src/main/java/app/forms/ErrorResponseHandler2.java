/*
 * Kotlin function object that NomineeFormFragment uses to handle VolleyError results. It closes
 * the progress dialog and turns the failure into at most one toast. A response body is read as
 * UTF-8 JSON and its error field is shown. A NetworkError with no body shows the no-internet
 * string, and any other error shows nothing.
 */
package app.forms;

import com.iw.jksecurities.R;

import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.android.volley.NetworkError;
import app.core.DateUtilsKt;
import app.core.ProgressDialogHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;

public final class ErrorResponseHandler2 extends Lambda<Unit> implements Function1<Object, Unit> {
    public final NomineeFormFragment fragment;

    public ErrorResponseHandler2(NomineeFormFragment nomineeFormFragment) {
        super(1);
        this.fragment = nomineeFormFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        VolleyError it = (VolleyError) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        ProgressDialogHelper.dismissProgress();
        NetworkResponse networkResponse = it.networkResponse;
        if (networkResponse != null && networkResponse.data != null) {
            byte[] data = it.networkResponse.data;
            Intrinsics.checkNotNullExpressionValue(data, "data");
            Charset charset = Charsets.UTF_8;
            // Wrapping the body in a VolleyError makes getMessage() return the decoded text
            // itself, which is then parsed as JSON.
            Throwable error = new VolleyError(new String(data, charset));
            try {
                String message = error.getMessage();
                JSONObject errorJson = message != null ? new JSONObject(message) : null;
                NomineeFormFragment nomineeFormFragment = this.fragment;
                // The toast text is taken from the error key of the parsed body. The dialog was
                // already dismissed above, so it closes whether or not a toast follows.
                DateUtilsKt.showFragmentToast(nomineeFormFragment, errorJson != null ? DateUtilsKt.optStringOrEmpty(errorJson, "error") : null);
            } catch (JSONException e) {
                // A body that is not JSON shows no message.
            }
        } else if (it instanceof NetworkError) {
            NomineeFormFragment nomineeFormFragment = this.fragment;
            DateUtilsKt.showFragmentToast(nomineeFormFragment, nomineeFormFragment.getResources().getString(R.string.no_internet));
        } else {
            it.getLocalizedMessage();
        }
        return Unit.INSTANCE;
    }
}
