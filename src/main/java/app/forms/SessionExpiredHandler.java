/*
 * Kotlin function object that receives an HTTP status code for NomineeFormFragment and always
 * closes the progress dialog. On 401 it shows a session-expired alert tagged sessionExpired
 * through a new AppApplication instance. Other codes have no further effect.
 */
package app.forms;

import com.iw.jksecurities.R;

import lorvabex.activity.AppApplication;

import app.core.ProgressDialogHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SessionExpiredHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final NomineeFormFragment fragment;

    public SessionExpiredHandler(NomineeFormFragment nomineeFormFragment) {
        super(1);
        this.fragment = nomineeFormFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        // The argument must be a Number; anything else fails this cast.
        int code = ((Number) obj).intValue();
        ProgressDialogHelper.dismissProgress();
        if (code == 401) {
            NomineeFormFragment nomineeFormFragment = this.fragment;
            new AppApplication().showAlertDialog(nomineeFormFragment.requireContext(), nomineeFormFragment.requireContext().getResources().getString(R.string.txt_session_expired), nomineeFormFragment.requireContext().getResources().getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        return Unit.INSTANCE;
    }
}
