/*
 * Does the same work as ErrorMessageListener for a ListFragment2: when the fragment is attached,
 * the error goes to MintUtils.handleErrorResponse with its session and request tag.
 */
package app.callbacks;

import app.core.MintUtils;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ErrorReportListener implements Response.ErrorListener {

    public final ListFragment2 screen;

    public ErrorReportListener(ListFragment2 fragment) {
        this.screen = fragment;
    }


    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // A detached fragment stops the handling here.
        if (!screen.isAdded()) {
            return;
        }
        MintUtils.handleErrorResponse(volleyError, screen.session, screen.requestTag, "");
    }
}
