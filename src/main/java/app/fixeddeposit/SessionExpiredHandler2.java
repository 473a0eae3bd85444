/*
 * Receives a status code and, only for 401 while AddFixedDepositFragment is still added, asks the
 * application to show the session expired alert. Every other code is ignored.
 */
package app.fixeddeposit;

import com.iw.jksecurities.R;

import lorvabex.activity.AppApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Shows the session expired dialog on an HTTP 401. */
public final class SessionExpiredHandler2 extends Lambda implements Function1 {
    public final AddFixedDepositFragment fragment;

    public SessionExpiredHandler2(AddFixedDepositFragment addFixedDepositFragment) {
        super(1);
        this.fragment = addFixedDepositFragment;
    }

    @Override
    public Object invoke(Object statusCode) {
        if (((Number) statusCode).intValue() == 401 && this.fragment.isAdded()) {
            AppApplication appApplication = this.fragment.app;
            Intrinsics.checkNotNull(appApplication);
            // app must be non-null here. The two resource strings are passed to showAlertDialog
            // together with the tag sessionExpired.
            appApplication.showAlertDialog(this.fragment.requireContext(), this.fragment.requireContext().getResources().getString(R.string.txt_session_expired), this.fragment.requireContext().getResources().getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        return Unit.INSTANCE;
    }
}
