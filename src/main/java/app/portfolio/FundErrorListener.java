package app.portfolio;

import android.view.View;

import app.core.MintUtils;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class FundErrorListener implements Response.ErrorListener {

    public final FundDetailFragment fragment;

    public FundErrorListener(FundDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError response) {
        // If isAdded() is false the method returns at once: the loading view is untouched and
        // MintUtils.handleVolleyError is never called.
        if (!fragment.isAdded())
            return;
        fragment.loadingView.stopShimmer();
        fragment.loadingView.setVisibility(View.GONE);
        MintUtils.handleVolleyError(response, fragment.context, fragment.session, "");
    }
}
