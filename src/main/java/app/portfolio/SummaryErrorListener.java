package app.portfolio;

import android.view.View;

import app.core.MintUtils;

import com.android.volley.VolleyError;

public final class SummaryErrorListener implements com.android.volley.Response.ErrorListener {
    public final  PortfolioFragment2 fragment;

    public SummaryErrorListener( PortfolioFragment2 summaryFragment) {
        this.fragment = summaryFragment;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // Nothing happens unless isAdded() is true; in that case the shimmer keeps running and no error
        // is reported.
        if (this.fragment.isAdded()) {
            fragment.shimmerContainer.stopShimmer();
            fragment.shimmerContainer.setVisibility(View.GONE);
            MintUtils.handleVolleyError(volleyError, this.fragment.client, this.fragment.clientActivity, "");
        }
    }
}
