package app.callbacks;

import android.view.View;

import app.core.MintUtils;

/**
 * Failure callback for DetailRequest.
 */
public final class DetailErrorListener implements com.android.volley.Response.ErrorListener {
    public final HomeFragment fragment;

    public DetailErrorListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The shimmer is hidden and the content shown before the isAdded() check, so the loading state ends
     * even when the error is not passed on.
     */
    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {

        fragment.contentLayout.setVisibility(View.VISIBLE);
        fragment.shimmerLayout.setVisibility(View.GONE);
        fragment.shimmerLayout.stopShimmer();
        if (!fragment.isAdded())
            return;

        MintUtils.handleVolleyError(error, fragment.getUserSession(), fragment.context, "");
    }
}
