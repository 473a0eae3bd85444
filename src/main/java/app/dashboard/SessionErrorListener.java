/*
 * Volley retry policy for HomeFragment2 requests that ends every retry call by rethrowing the
 * error. When the server answered with status 401, it first shows a session-expired dialog through
 * the fragment's application before rethrowing. The timeout and the retry count are both reported
 * as 50000.
 */
package app.dashboard;

import com.iw.jksecurities.R;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import lorvabex.activity.AppApplication;
import kotlin.jvm.internal.Intrinsics;

public final class SessionErrorListener implements RetryPolicy {
    public final HomeFragment2 owner;

    @Override
    public final void retry(VolleyError errorResponse) throws VolleyError {
        Intrinsics.checkNotNullParameter(errorResponse, "error");
        try {
            // A VolleyError with no networkResponse, such as a timeout, throws
            // NullPointerException here; the catch swallows it, so no dialog appears.
            if (errorResponse.networkResponse.statusCode == 401) {
                AppApplication appApplication = this.owner.application;
                Intrinsics.checkNotNull(appApplication);
                HomeFragment2 homeFragment = this.owner;
                // The "sessionExpired" tag is passed through to showAlertDialog along with the
                // fragment's parent activity and two string resources.
                appApplication.showAlertDialog(homeFragment.parentActivity, homeFragment.getString(R.string.txt_session_expired), this.owner.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
            }
        } catch (Exception unused) {
            // ignore
        }
        // Rethrowing from retry tells Volley to stop the request and deliver this error to the
        // request's error listener.
        throw errorResponse;
    }

    @Override public final int getCurrentTimeout() { return 50000; }
    @Override public final int getCurrentRetryCount() { return 50000; }

    public SessionErrorListener(HomeFragment2 homeFragment2) {
        this.owner = homeFragment2;
    }
}
