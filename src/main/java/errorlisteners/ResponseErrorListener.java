/*
 * Holds whether a loader was shown and the BSE mandate form activity. On an error it hides the
 * activity's status loader only when showLoader is true, then passes the error with the activity's
 * session to MintUtils.handleVolleyError.
 */
package errorlisteners;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.core.MintUtils;

import lorvabex.client.fragments.mandate.BseMandateFormActivity;

/** A failed e-NACH activation status request of the BSE mandate form. */
public final class ResponseErrorListener implements Response.ErrorListener {
    /**
     * False leaves statusLoader untouched.
     */
    public final boolean showLoader;
    public final BseMandateFormActivity activity;

    public ResponseErrorListener(boolean showLoader, BseMandateFormActivity activity) {
        this.showLoader = showLoader;
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (showLoader) {
            activity.statusLoader.hide();
        }
        // The activity serves as the context, with an empty string as the last argument.
        MintUtils.handleVolleyError(error, activity.userSession, activity, "");
    }
}
