/*
 * A Volley retry policy tied to a PeltaRen fragment. It reports a fixed 50000 for both timeout and
 * retry count, and its retry step may prompt the user to log in again.
 */
package app.onboarding;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.iw.jksecurities.R;

import lorvabex.activity.AppApplication;

public final class SessionExpiredErrorListener2 implements RetryPolicy {
    public final PeltaRenFragment fragment;

    public SessionExpiredErrorListener2(PeltaRenFragment peltaRenFragment) {
        this.fragment = peltaRenFragment;
    }

    @Override // com.android.volley.RetryPolicy
    public final int getCurrentTimeout() {
        // Volley reads this value in milliseconds, so each attempt may run for up to 50 seconds.
        return 50000;
    }

    @Override // com.android.volley.RetryPolicy
    public final int getCurrentRetryCount() {
        // retry() never changes this, so the reported count stays at 50000.
        return 50000;
    }

    @Override // com.android.volley.RetryPolicy
    public final void retry(VolleyError error) throws VolleyError {
        // A 401 shows the session-expired dialog on the import activity. retry() rethrows every
        // error, so Volley stops at the first failure.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            // The alert is raised through the application object, so an application that is not an
            // AppApplication would throw on this cast. The fragment's activity hosts it, its two
            // texts come from string resources, and the string "sessionExpired" is the last
            // argument.
            AppApplication appApplication = (AppApplication) this.fragment.peltaRenActivity.getApplication();
            PeltaRenFragment peltaRenFragment = this.fragment;
            appApplication.showAlertDialog(peltaRenFragment.peltaRenActivity, peltaRenFragment.getString(R.string.txt_session_expired), this.fragment.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        throw error;
    }
}
