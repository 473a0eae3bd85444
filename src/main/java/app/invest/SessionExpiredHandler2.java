/*
 * Volley retry policy for FundDetailsFragment requests that never retries, because retry rethrows
 * every error it gets. For an HTTP 401 response it first asks the application to show the
 * session-expired alert with the sessionExpired tag.
 */
package app.invest;

import androidx.fragment.app.FragmentActivity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import com.iw.jksecurities.R;

import lorvabex.activity.AppApplication;

public final class SessionExpiredHandler2 implements RetryPolicy {
    public final FundDetailsFragment owner;

    public SessionExpiredHandler2(FundDetailsFragment fundDetailsFragment) {
        this.owner = fundDetailsFragment;
    }

    @Override
    public final void retry(VolleyError errorResponse) throws VolleyError {
        // Only a response with status 401 raises the alert. Errors with no network response are
        // rethrown without one.
        if (errorResponse.networkResponse != null && errorResponse.networkResponse.statusCode == 401) {
            // The fragment must still be attached here, because getActivity is dereferenced
            // directly.
            AppApplication appApplication = (AppApplication) owner.getActivity().getApplication();
            FragmentActivity activity = owner.getActivity();
            String title = owner.getString(R.string.txt_session_expired);
            String message = owner.getString(R.string.txt_please_login_again_for_continue);
            appApplication.showAlertDialog(activity, title, message, "sessionExpired");
        }
        throw errorResponse;
    }

    @Override
    public final int getCurrentTimeout() {
        // Volley reads this as milliseconds, so 50000 is a 50-second timeout.
        return 50000;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }
}
