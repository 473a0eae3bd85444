/*
 * Takes an HTTP status code for an StpFragment request and always closes the shared progress
 * dialog, as a one-argument Kotlin function. For 401, while the fragment is added, it shows the
 * session-expired alert through the fragment's AppApplication.
 */
package app.invest;

import android.content.Context;

import com.iw.jksecurities.R;

import lorvabex.activity.AppApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.core.ProgressDialogHelper;

public final class UnauthorizedHandler extends Lambda implements Function1 {
    public final StpFragment owner;

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number or this cast throws. Codes other than 401 only close the
        // dialog.
        int intValue = ((Number) obj).intValue();
        ProgressDialogHelper.dismissProgress();
        // A 401 that arrives after the fragment is detached shows no alert.
        if (intValue == 401 && this.owner.isAdded()) {
            // appApplication must already be set.
            AppApplication appApplication = this.owner.appApplication;
            Intrinsics.checkNotNull(appApplication);
            Context context = this.owner.requireContext();
            String title = this.owner.requireContext().getResources().getString(R.string.txt_session_expired);
            String message = this.owner.requireContext().getResources().getString(R.string.txt_please_login_again_for_continue);
            // The sessionExpired tag is the same one that SessionExpiredHandler2 passes to
            // showAlertDialog.
            appApplication.showAlertDialog(context, title, message, "sessionExpired");
        }
        return Unit.INSTANCE;
    }

    public UnauthorizedHandler(StpFragment stpFragment) {
        super(1);
        this.owner = stpFragment;
    }
}
