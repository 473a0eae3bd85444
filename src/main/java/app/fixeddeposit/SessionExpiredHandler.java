package app.fixeddeposit;

import com.iw.jksecurities.R;

import lorvabex.activity.AppApplication;

/**
 * Shows a session-expired dialog when the backend responds with HTTP 401.
 */
public final class SessionExpiredHandler extends nf.l_2 implements mf.l_2 {
    public final AddTransactionFragment fragment;

    public SessionExpiredHandler(AddTransactionFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * Only HTTP 401 shows the session-expired dialog; every other status code is ignored here.
     */
    @Override
    public Object j(Object obj) {
        if (((Number) obj).intValue() == 401) {
            AppApplication appApplication = this.fragment.appApplication;
            nf.j_2.b(appApplication);
            appApplication.showAlertDialog(this.fragment.S0(), this.fragment.S0().getResources().getString(R.string.txt_session_expired), this.fragment.S0().getResources().getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        return bf.x_2.a;
    }
}
