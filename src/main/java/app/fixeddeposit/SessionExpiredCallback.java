/*
 * Resets AddFixedDepositFragment's submit controls when a request ends with a numeric code. It
 * hides submitProgress and restores the button label, which is add_transaction when forCreate is
 * set and txt_Submit otherwise. For a 401 on an attached fragment, it also shows the
 * session-expired dialog tagged "sessionExpired".
 */
package app.fixeddeposit;

import android.view.View;

import com.iw.jksecurities.R;

import lorvabex.activity.AppApplication;

public final class SessionExpiredCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AddFixedDepositFragment owner;
    public SessionExpiredCallback(AddFixedDepositFragment owner) { super(1); this.owner = owner; }
    @Override public final Object invoke(Object it) {
        int code = ((Number) it).intValue();
        AddFixedDepositFragment.bindingOf(owner).submitProgress.setVisibility(View.GONE);
        AddFixedDepositFragment.bindingOf(owner).submitProgress.hide();
        // For example, with forCreate true the button reads add_transaction again, and with it
        // false it reads txt_Submit.
        AddFixedDepositFragment.bindingOf(owner).submitButton.setText(owner.forCreate ? R.string.add_transaction : R.string.txt_Submit);
        // The isAdded test stops requireContext from throwing IllegalStateException on a detached
        // fragment. The UI reset above still runs either way.
        if (code == 401 && owner.isAdded()) {
            AppApplication app = owner.app;
            // Throws if app is null, rather than calling the dialog on nothing.
            kotlin.jvm.internal.Intrinsics.checkNotNull(app);
            app.showMessageDialog(owner.requireContext(),
                    owner.requireContext().getResources().getString(R.string.txt_session_expired),
                    owner.requireContext().getResources().getString(R.string.txt_please_login_again_for_continue),
                    "sessionExpired");
        }
        return kotlin.Unit.INSTANCE;
    }
}
