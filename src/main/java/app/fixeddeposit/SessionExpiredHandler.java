/*
 * Receives an HTTP status code and, only for 401, shows an alert through the application object.
 * The alert uses the session-expired title, the please-login-again message and the tag
 * "sessionExpired". Every other code is ignored.
 */
package app.fixeddeposit;

import com.iw.jksecurities.R;

import lorvabex.activity.AppApplication;

/**
 * Shows a session-expired dialog when the backend responds with HTTP 401.
 */
public final class SessionExpiredHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AddTransactionFragment fragment;

    public SessionExpiredHandler(AddTransactionFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object statusCode) {
        if (((Number) statusCode).intValue() == 401) {
            AppApplication appApplication = this.fragment.appApplication;
            // appApplication must be set before a 401 arrives, or this throws.
            kotlin.jvm.internal.Intrinsics.checkNotNull(appApplication);
            appApplication.showAlertDialog(this.fragment.requireContext(), this.fragment.requireContext().getResources().getString(R.string.txt_session_expired), this.fragment.requireContext().getResources().getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        return kotlin.Unit.INSTANCE;
    }
}
