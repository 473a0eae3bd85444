package app.portfolio;

import lorvabex.activity.AppApplication;

import g3.q;

public final class TokenListener implements q.b_2 {

    public final FundDetailFragment fragment;

    public TokenListener(FundDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void d(Object response) {
        // The response goes into the static field before showData() runs, so that call reads this
        // response.
        AppApplication.fundDetailResponse = (String) response;
        fragment.showData();
    }
}
