/*
 * Hides AddTransactionFragment's progress bar for any code. For 401 on an attached fragment, it
 * shows the session-expired and login-again dialog through AppApplication.
 */
package app.fixeddeposit;

import android.view.View;

import com.iw.jksecurities.R;

import lorvabex.activity.AppApplication;

public final class SessionExpiredDialogCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AddTransactionFragment owner;
    public SessionExpiredDialogCallback(AddTransactionFragment owner) { super(1); this.owner = owner; }
    @Override public final Object invoke(Object it) {
        int code = ((Number) it).intValue();
        AddTransactionFragment.bindingOf(owner).progressBar.setVisibility(View.GONE);
        // Checking isAdded first keeps requireContext and getResources from failing after the
        // fragment is detached.
        if (code == 401 && owner.isAdded()) {
            AppApplication app = owner.appApplication;
            kotlin.jvm.internal.Intrinsics.checkNotNull(app);
            app.showMessageDialog(owner.requireContext(),
                    owner.requireContext().getResources().getString(R.string.txt_session_expired),
                    owner.requireContext().getResources().getString(R.string.txt_please_login_again_for_continue),
                    "sessionExpired");
        }
        return kotlin.Unit.INSTANCE;
    }
}
