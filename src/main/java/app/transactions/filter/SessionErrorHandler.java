/*
 * Status-code callback that hides the form loader and, for HTTP 401 while the fragment is
 * attached, shows the application's session-expired alert with the expiry title and a
 * please-login-again message.
 */
package app.transactions.filter;

import android.view.View;

import com.iw.jksecurities.R;

import app.databinding.FormContentBinding;

import lorvabex.activity.AppApplication;

public final class SessionErrorHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Integer, kotlin.Unit> {

    public final FdFilterFragment owner;

    public SessionErrorHandler(FdFilterFragment fdFilterFragment) {
        super(1);
        this.owner = fdFilterFragment;
    }

    @Override
    public final kotlin.Unit invoke(Integer statusCode) {
        // A null statusCode throws here before any work is done.
        final int intValue = ((Number) statusCode).intValue();
        final FormContentBinding binding = owner.binding;
        // Runs for every code and before the attached check, so the loader is hidden even for a
        // non-401 code or a detached fragment.
        binding.loader.setVisibility(View.GONE);
        if (intValue == 401 && owner.isAdded()) {
            final AppApplication appApplication = owner.appApplication;
            // Throws if appApplication has not been set on the fragment.
            kotlin.jvm.internal.Intrinsics.checkNotNull(appApplication);
            // isAdded was checked just before, so requireContext finds the fragment attached.
            appApplication.showAlertDialog(owner.requireContext(), owner.requireContext().getResources().getString(R.string.txt_session_expired), owner.requireContext().getResources().getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        return kotlin.Unit.INSTANCE;
    }
}
