package app.portfolio;

import android.view.View;

import app.core.MintUtils;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ProgressErrorListener implements Response.ErrorListener {

    public final PortfolioFragment fragment;

    public ProgressErrorListener(PortfolioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError response) {
        // When isAdded() is false nothing else runs: the loading view stays as it is and MintUtils.handleVolleyError is
        // never called.
        if (!fragment.isAdded())
            return;
        fragment.loadingView.stopShimmer();
        fragment.loadingView.setVisibility(View.GONE);
        MintUtils.handleVolleyError(response, fragment.context, fragment.session, "");
    }
}
