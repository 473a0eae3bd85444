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
    public final int e() {
        return 50000;
    }

    @Override
    public final void d(VolleyError error) {

        // Only 401 in error.n.a shows the dialog tagged "sessionExpired"; every other error passes
        // without any action.
        if (error.n.a == 401) {
            AppApplication appApplication = (AppApplication) fragment.b0().getApplication();
            appApplication.showAlertDialog(fragment.b0(), fragment.k0(R.string.txt_session_expired), fragment.k0(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }

    }

    @Override
    public final int g() {
        return 50000;
    }
}
