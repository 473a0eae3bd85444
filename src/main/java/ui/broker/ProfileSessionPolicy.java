package ui.broker;

import com.iw.jksecurities.R;

import lorvabex.activity.AppApplication;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Both e() and g() return 50000; retry gives up at the first failure.
 */
public final class ProfileSessionPolicy implements RetryPolicy {
    public final ProfileFragment fragment;

    public ProfileSessionPolicy(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }

    @Override
    public final void retry(VolleyError error) throws VolleyError {
        // A 401 raises the session-expired alert tagged "sessionExpired"; every error then goes to
        // the request's error listener.
        if (error.networkResponse != null && error.networkResponse.statusCode==401) {
            AppApplication  application = (AppApplication) this.fragment.getActivity().getApplication();
            application.showAlertDialog(this.fragment.getActivity(), this.fragment.getString(R.string.txt_session_expired), this.fragment.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        throw error;
    }
}
