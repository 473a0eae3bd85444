package app.portfolio;

import android.view.View;

import app.core.ApiUtils;

import g3.q;
import g3.v_2;

public final class FundErrorListener implements q.a_2 {

    public final FundDetailFragment fragment;

    public FundErrorListener(FundDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void g(v_2 response) {
        // If p0() is false the method returns at once: the loading view is untouched and
        // handleError is never called.
        if (!fragment.p0())
            return;
        fragment.loadingView.c();
        fragment.loadingView.setVisibility(View.GONE);
        ApiUtils.handleError(response, fragment.context, fragment.session, "");
    }
}
