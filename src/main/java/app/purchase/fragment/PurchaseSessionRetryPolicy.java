/*
 * Volley retry policy tied to a ScheduleItem that stops at the first failure, because retry always
 * rethrows the error it receives. Before that, a 401 response makes the application show a
 * session-expired alert asking the user to log in again.
 */
package app.purchase.fragment;

import androidx.fragment.app.FragmentActivity;

import com.iw.jksecurities.R;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import lorvabex.activity.AppApplication;

/**
 * Retry policy for ScheduleItem requests. getCurrentTimeout() and getCurrentRetryCount() both return the fixed value 50000.
 */
public final class PurchaseSessionRetryPolicy implements RetryPolicy {
    public final ScheduleItem fragment;

    public PurchaseSessionRetryPolicy(ScheduleItem fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int getCurrentTimeout() {
        // Volley treats this value as milliseconds, so the timeout is 50 seconds.
        return 50000;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }

    @Override
    public final void retry(VolleyError volleyError) throws VolleyError {
        // a 401 response means the login session has expired
        if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 401) {
            // This needs an attached fragment whose application is an AppApplication; otherwise it
            // throws here before the VolleyError.
            AppApplication app = (AppApplication) fragment.getActivity().getApplication();
            FragmentActivity activity = fragment.getActivity();
            app.showAlertDialog(activity, fragment.getString(R.string.txt_session_expired), fragment.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        throw volleyError;
    }
}
