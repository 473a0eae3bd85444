package app.portfolio;

import com.iw.jksecurities.R;

import com.android.volley.VolleyError;

import lorvabex.activity.AppApplication;

public final class FundErrorHandler implements com.android.volley.RetryPolicy {
    public final PortfolioFragment2 fragment;

    public FundErrorHandler( PortfolioFragment2 mfCapitalFragment) {
        this.fragment = mfCapitalFragment;
    }

    @Override
    public void retry(VolleyError volleyError) throws VolleyError {
        // Only a networkResponse status of 401 opens the session-expired dialog; any other error gets no handling
        // here.
        if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 401) {
            ((AppApplication) this.fragment.getActivity().getApplication()).showAlertDialog(this.fragment.getActivity(), this.fragment.getString(R.string.txt_session_expired), this.fragment.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        throw volleyError;
    }

    @Override
    public int getCurrentTimeout() {
        // Returns the constant 50000, the same value that getCurrentRetryCount() returns.
        return 50000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }
}
