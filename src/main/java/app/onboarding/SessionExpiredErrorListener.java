package app.onboarding;

import com.iw.jksecurities.R;

import lorvabex.activity.AppApplication;

public final class SessionExpiredErrorListener implements com.android.volley.RetryPolicy {
    public final PeltaRenFragment owner;

    public SessionExpiredErrorListener(PeltaRenFragment peltaRenFragment) {
        this.owner = peltaRenFragment;
    }

    @Override
    public final int getCurrentTimeout() {
        // Both getCurrentTimeout() and getCurrentRetryCount() return the same 50000 value, matching NoOpErrorListener.
        return 50000;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }

    @Override
    public final void retry(com.android.volley.VolleyError errorResponse) throws com.android.volley.VolleyError {
        // Only a 401 value shows the session-expired dialog. Every error then goes to the request's
        // error listener.
        if (errorResponse.networkResponse != null && errorResponse.networkResponse.statusCode == 401) {
            AppApplication appApplication = (AppApplication) this.owner.activity.getApplication();
            appApplication.showAlertDialog(this.owner.activity, this.owner.getString(R.string.txt_session_expired), this.owner.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        throw errorResponse;
    }
}
