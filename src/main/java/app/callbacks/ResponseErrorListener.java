/*
 * Volley error listener that passes request failures to MintUtils.handleVolleyError with the
 * fragment's errorTarget, its context and an empty string.
 */
package app.callbacks;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import app.core.MintUtils;

public final class ResponseErrorListener implements Response.ErrorListener {

    public final ListFragment fragment;

    public ResponseErrorListener(ListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Errors that arrive while fragment.isAdded() is false are dropped unhandled.
        if (!fragment.isAdded())
            return;

        MintUtils.handleVolleyError(error, fragment.errorTarget, fragment.mContext, "");
    }
}
