package app.portfolio;

import lorvabex.activity.AppApplication;

import g3.q;

public final class SessionTokenListener implements q.b_2 {

    public final PortfolioFragment fragment;

    public SessionTokenListener(PortfolioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void d(Object response) {
        AppApplication.portfolioResponse = (String) response;
        fragment.showData();
    }
}
