/*
 * Shows the session-expired alert for the STP fragment when a callback reports HTTP 401 while the
 * fragment is attached; any other code is ignored.
 */
package app.invest;

import android.content.Context;

import com.iw.jksecurities.R;

import lorvabex.activity.AppApplication;

public final class SessionExpiredHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Integer, kotlin.Unit> {
    public final StpFragment2 fragment;

    public SessionExpiredHandler(StpFragment2 stpFragment2) {
        super(1);
        this.fragment = stpFragment2;
    }

    @Override
    public final kotlin.Unit invoke(Integer obj) {
        // Both conditions must hold. A 401 for a detached fragment is dropped, since
        // requireContext() and getString() below need an attached fragment.
        if (((Number) obj).intValue() == 401 && this.fragment.isAdded()) {
            StpFragment2 stpFragment2 = this.fragment;
            AppApplication appApplication = stpFragment2.appApplication;
            // appApplication must be set, or the call fails before any dialog appears.
            kotlin.jvm.internal.Intrinsics.checkNotNull(appApplication);
            Context context = stpFragment2.requireContext();
            String title = stpFragment2.getString(R.string.txt_session_expired);
            String message = stpFragment2.getString(R.string.txt_please_login_again_for_continue);
            appApplication.showAlertDialog(context, title, message, "sessionExpired");
        }
        return kotlin.Unit.INSTANCE;
    }
}
