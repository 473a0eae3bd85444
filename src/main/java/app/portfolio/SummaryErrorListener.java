package app.portfolio;

import android.view.View;

import app.core.MintUtils;

import g3.v_2;

public final class SummaryErrorListener implements g3.q.a_2 {
    public final  SummaryFragment fragment;

    public SummaryErrorListener( SummaryFragment summaryFragment) {
        this.fragment = summaryFragment;
    }

    @Override
    public void g(v_2 volleyError) {
        // Nothing happens unless p0() is true; in that case the shimmer keeps running and no error
        // is reported.
        if (this.fragment.p0()) {
            fragment.shimmerContainer.c();
            fragment.shimmerContainer.setVisibility(View.GONE);
            MintUtils.handleError(volleyError, this.fragment.client, this.fragment.activity, "");
        }
    }
}
