/*
 * Status-code callback that shows the application's session-expired alert for HTTP 401 while the
 * fragment is attached; unlike SessionErrorHandler, it never touches the loader.
 */
package app.transactions.filter;

import com.iw.jksecurities.R;

import lorvabex.activity.AppApplication;

public final class SessionExpiredHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Integer, kotlin.Unit> {

    public final FdFilterFragment owner;

    public SessionExpiredHandler(FdFilterFragment fdFilterFragment) {
        super(1);
        this.owner = fdFilterFragment;
    }

    @Override
    public final kotlin.Unit invoke(Integer statusCode) {
        // Any other code, for example 500, returns without effect; a null code throws while
        // unboxing.
        if (((Number) statusCode).intValue() == 401 && owner.isAdded()) {
            final AppApplication appApplication = owner.appApplication;
            // Throws if appApplication is null, but only once a 401 arrives for an attached
            // fragment.
            kotlin.jvm.internal.Intrinsics.checkNotNull(appApplication);
            appApplication.showAlertDialog(owner.requireContext(), owner.requireContext().getResources().getString(R.string.txt_session_expired), owner.requireContext().getResources().getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        return kotlin.Unit.INSTANCE;
    }
}
