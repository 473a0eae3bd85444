/*
 * Acts as a Volley retry policy for PortfolioSummaryFragment requests: every failure is rethrown
 * so the request is never repeated, and a 401 first shows the session-expired alert.
 */
package app.portfolio;

import com.iw.jksecurities.R;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import lorvabex.activity.AppApplication;

public final class SessionExpiredErrorListener implements RetryPolicy {

    public final PortfolioSummaryFragment fragment;

    public SessionExpiredErrorListener(PortfolioSummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public final void retry(VolleyError error) throws VolleyError {

        // Only 401 in error.networkResponse shows the dialog tagged "sessionExpired"; every other error shows
        // nothing here.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            // The activity supplies both the application that shows the dialog and the dialog's
            // host.
            AppApplication appApplication = (AppApplication) fragment.getActivity().getApplication();
            appApplication.showAlertDialog(fragment.getActivity(), fragment.getString(R.string.txt_session_expired), fragment.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }

        // Throwing here ends the attempts, even for a 401, so the error still reaches the
        // request's error listener.
        throw error;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }
}
