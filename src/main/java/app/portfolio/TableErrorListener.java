package app.portfolio;

import android.view.View;

import app.core.MintUtils;

import g3.v_2;

public final class TableErrorListener implements g3.q.a_2 {
    public final PortfolioFragment2 fragment;

    public TableErrorListener( PortfolioFragment2 mfCapitalFragment) {
        this.fragment = mfCapitalFragment;
    }

    @Override
    public void g(v_2 error) {
        // Nothing happens unless p0() is true; in that case the shimmer keeps running and no error
        // is reported.
        if (fragment.p0()) {
            fragment.shimmerContainer.c();
            fragment.shimmerContainer.setVisibility(View.GONE);
            MintUtils.handleError(error,this.fragment.client, this.fragment.activity, "");
        }
    }
}
