/*
 * Stores a successful portfolio response globally and asks PortfolioFragment to display it.
 */
package app.portfolio;

import lorvabex.activity.AppApplication;

import com.android.volley.Response;

public final class SessionTokenListener implements Response.Listener {

    public final PortfolioFragment fragment;

    public SessionTokenListener(PortfolioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Object response) {
        // The body is stored before showData() runs, since that call is given no argument.
        AppApplication.portfolioResponse = (String) response;
        fragment.showData();
    }
}
