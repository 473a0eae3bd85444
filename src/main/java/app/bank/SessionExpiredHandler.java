/*
 * Callback that receives an HTTP status code for AddBankActivity. It always closes the shared
 * progress dialog. For 401 it also shows the session-expired alert through the activity's app,
 * tagged "sessionExpired".
 */
package app.bank;

import kotlin.Unit;

import app.core.ProgressDialogHelper;

import com.iw.jksecurities.R;

import lorvabex.activity.AppApplication;
import lorvabex.client.bank.AddBankActivity;

public final class SessionExpiredHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final AddBankActivity activity;
    public SessionExpiredHandler(AddBankActivity addBankActivity) {
        super(1);
        this.activity = addBankActivity;
    }
    @Override
    public final kotlin.Unit invoke(Object object) {
        // The argument must be a Number; codes other than 401 only close the dialog.
        int i = ((Number)object).intValue();
        ProgressDialogHelper.dismissProgress();
        if (i == 401) {
            AppApplication application = this.activity.app;
            // app must be non-null when a 401 arrives, or checkNotNull throws before the alert.
            kotlin.jvm.internal.Intrinsics.checkNotNull(application);
            application.showAlertDialog(this.activity, this.activity.getResources().getString(R.string.txt_session_expired), this.activity.getResources().getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        return Unit.INSTANCE;
    }
}
