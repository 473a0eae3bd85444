/*
 * Error listener for FilterFragment list requests. It stops and hides the shimmer loader, shows
 * the list layout, and hands the error to MintUtils.handleVolleyError with the fragment's
 * appSession and activity.
 */
package ui.broker;

import app.core.MintUtils;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class FilterErrorHandler implements Response.ErrorListener {
    public final FilterFragment owner;

    public FilterErrorHandler(FilterFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // When owner.isAdded() is false nothing happens, so the loading view stays visible.
        if (!this.owner.isAdded()) {
        } else {
            // These three view steps match the finally block of ReviewResponseListener, so loading
            // ends the same way on success and failure.
            this.owner.loadingView.stopShimmer();
            this.owner.loadingView.setVisibility(android.view.View.GONE);
            this.owner.listLayout.setVisibility(android.view.View.VISIBLE);
            MintUtils.handleVolleyError(error, this.owner.appSession, this.owner.activity, "");
        }
    }
}
