package app.portfolio;

import android.view.View;

import app.core.MintUtils;

import com.android.volley.VolleyError;

public final class TableErrorListener implements com.android.volley.Response.ErrorListener {
    public final PortfolioFragment2 fragment;

    public TableErrorListener( PortfolioFragment2 mfCapitalFragment) {
        this.fragment = mfCapitalFragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Nothing happens unless isAdded() is true; in that case the shimmer keeps running and no error
        // is reported.
        if (fragment.isAdded()) {
            fragment.shimmerContainer.stopShimmer();
            fragment.shimmerContainer.setVisibility(View.GONE);
            MintUtils.handleVolleyError(error,this.fragment.client, this.fragment.activity, "");
        }
    }
}
