/*
 * Receives an HTTP status code for a BankDetailsFragment request and always closes the progress
 * dialog first. For 401 it shows a session-expired alert built from string resources, with the tag
 * "sessionExpired".
 */
package app.forms;

import app.core.ProgressDialogHelper;
import lorvabex.activity.AppApplication;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SessionExpiredHandler3 extends Lambda<Unit> implements Function1<Object, Unit> {
    public final BankDetailsFragment fragment;

    @Override
    public final Unit invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        ProgressDialogHelper.dismissProgress();
        // isAdded guards the requireContext calls below, which throw when the fragment is not
        // attached. Any other code, for example 500, only closes the dialog.
        if (intValue == 401 && this.fragment.isAdded()) {
            BankDetailsFragment fragment = this.fragment;
            new AppApplication().showAlertDialog(fragment.requireContext(),
                    fragment.requireContext().getResources().getString(com.iw.jksecurities.R.string.txt_session_expired),
                    fragment.requireContext().getResources().getString(com.iw.jksecurities.R.string.txt_please_login_again_for_continue),
                    "sessionExpired");
        }
        return Unit.INSTANCE;
    }

    public SessionExpiredHandler3(BankDetailsFragment bankDetailsFragment) {
        super(1);
        this.fragment = bankDetailsFragment;
    }
}
