/*
 * Kotlin one-argument callback that handles a failed Volley request for
 * JointHolderPersonalInfoFragment. It dismisses the progress dialog first, then, when the error
 * carries response bytes, reads them as a JSON object and toasts its "error" field on the
 * fragment.
 */
package app.forms;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.DateUtilsKt;
import app.core.ProgressDialogHelper;
import com.android.volley.VolleyError;
import com.iw.jksecurities.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;

public final class ErrorResponseHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final JointHolderPersonalInfoFragment fragment;

    public ErrorResponseHandler(JointHolderPersonalInfoFragment jointHolderPersonalInfoFragment) {
        super(1);
        this.fragment = jointHolderPersonalInfoFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        // The argument must be a VolleyError; any other type fails this cast.
        VolleyError error = (VolleyError) obj;
        Intrinsics.checkNotNullParameter(error, "it");
        ProgressDialogHelper.dismissProgress();
        // Without response data, only NetworkError errors show a toast, using the no_internet string.
        // All other errors show nothing.
        if (error.networkResponse == null || error.networkResponse.data == null) {
            if (error instanceof com.android.volley.NetworkError) {
                DateUtilsKt.showFragmentToast(this.fragment, this.fragment.getResources().getString(R.string.no_internet));
            } else {
                error.getLocalizedMessage();
            }
        } else {
            // A body that is not a JSON object throws JSONException, which is caught here, so no
            // toast appears.
            try {
                String body = new String(error.networkResponse.data, Charsets.UTF_8);
                // Wrapping the body in a VolleyError and reading getMessage gives back the same
                // text. For example, the body {"error":"Bad request"} toasts Bad request, and a
                // body with no error key passes an empty string.
                VolleyError parsedError = new VolleyError(body);
                String message = parsedError.getMessage();
                JSONObject errorJson = message != null ? new JSONObject(message) : null;
                DateUtilsKt.showFragmentToast(this.fragment, errorJson != null ? errorJson.optString("error") : null);
            } catch (JSONException unused) {
            }
        }
        return Unit.INSTANCE;
    }
}
