package errors;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.core.ProgressDialogHelper;

/** Error listener of requests that show the shared progress dialog; kind 12 is the market update. */
public final class RequestErrorHandler implements Response.ErrorListener {
    public final int kind;

    public RequestErrorHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Kind 12: the list stays as it was; only the progress dialog goes.
        ProgressDialogHelper.dismissProgress();
    }
}
