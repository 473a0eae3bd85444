/*
 * Turns a Volley error into a toast for an StpFragment, as a one-argument Kotlin function. If the
 * error carries a response body, the body is read as UTF-8 JSON and its error field is toasted. A
 * no-connection error toasts the no-internet string, and other errors show nothing. It returns
 * Unit in every case and does nothing while the fragment is not added.
 */
package app.invest;

import android.widget.Toast;

import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;

import com.iw.jksecurities.R;

import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;

import app.core.ProgressDialogHelper;

public final class ErrorResponseHandler extends Lambda implements Function1 {
    public final StpFragment owner;

    @Override
    public final Object invoke(Object obj) {
        VolleyError errorResponse = (VolleyError) obj;
        Intrinsics.checkNotNullParameter(errorResponse, "it");
        // This return comes before the dismissal, so the progress dialog stays open for a detached
        // fragment.
        if (!this.owner.isAdded()) return Unit.INSTANCE;
        ProgressDialogHelper.dismissProgress();
        NetworkResponse networkResponse = errorResponse.networkResponse;
        if (networkResponse != null && networkResponse.data != null) {
            byte[] data = errorResponse.networkResponse.data;
            Intrinsics.checkNotNullExpressionValue(data, "data");
            Charset charset = Charsets.UTF_8;
            // The body text becomes the message of a new VolleyError, and that message is what
            // gets parsed as JSON.
            String body = new String(data, charset);
            Throwable bodyError = new VolleyError(body);
            try {
                String message = bodyError.getMessage();
                // A body that is not JSON makes new JSONObject throw JSONException. It is
                // swallowed, so no toast appears.
                JSONObject errorJson = message != null ? new JSONObject(message) : null;
                // optString gives its default for a missing error field, so a JSON body without
                // one still shows a toast.
                Toast.makeText(this.owner.getActivity(), errorJson != null ? errorJson.optString("error") : null, Toast.LENGTH_LONG).show();
            } catch (JSONException e) {
            }
        } else if (errorResponse instanceof NoConnectionError) {
            StpFragment stpFragment2 = this.owner;
            Toast.makeText(stpFragment2.getActivity(), stpFragment2.getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
        } else {
            errorResponse.getLocalizedMessage();
        }
        return Unit.INSTANCE;
    }

    public ErrorResponseHandler(StpFragment stpFragment) {
        super(1);
        this.owner = stpFragment;
    }
}
