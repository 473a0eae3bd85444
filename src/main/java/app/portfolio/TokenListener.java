/*
 * Stores a successful fund detail response globally and asks FundDetailFragment to display it.
 */
package app.portfolio;

import lorvabex.activity.AppApplication;

import com.android.volley.Response;

public final class TokenListener implements Response.Listener {

    public final FundDetailFragment fragment;

    public TokenListener(FundDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Object response) {
        // The body is stored before showData() runs, since that call is given no argument.
        AppApplication.fundDetailResponse = (String) response;
        fragment.showData();
    }
}
