package app.bank;

import bf.x_2;

import app.core.ProgressDialogHelper;

import com.iw.jksecurities.R;

import lorvabex.activity.AppApplication;
import lorvabex.client.bank.AddBankActivity;

/**
 * Status-code callback. It always dismisses the progress dialog. Only 401 shows the
 * session-expired alert tagged "sessionExpired", and every other code is ignored.
 */
public final class SessionExpiredHandler extends nf.l_2 implements mf.l_2 {
    public final AddBankActivity activity;
    public SessionExpiredHandler(AddBankActivity addBankActivity) {
        super(1);
        this.activity = addBankActivity;
    }
    @Override
    public final Object j(Object object) {
        int i = ((Number)object).intValue();
        ProgressDialogHelper.dismissProgress();
        if (i == 401) {
            AppApplication application = this.activity.app;
            nf.j_2.b(application);
            application.showAlert(this.activity, this.activity.getResources().getString(R.string.txt_session_expired), this.activity.getResources().getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        return x_2.a;
    }
}
