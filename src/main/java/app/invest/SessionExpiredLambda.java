/*
 * Takes an HTTP status code, and for 401 only, while SwpFragment is still added, asks
 * AppApplication to show the session-expired alert tagged "sessionExpired". Other codes do
 * nothing.
 */
package app.invest;

import com.iw.jksecurities.R;

import lorvabex.activity.AppApplication;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SessionExpiredLambda extends Lambda<kotlin.Unit> implements Function1<Integer, kotlin.Unit> {
    public final SwpFragment owner;

    public SessionExpiredLambda(SwpFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public kotlin.Unit invoke(Integer obj) {
        // The isAdded check keeps requireActivity and getString from running on a detached
        // fragment, where they would throw.
        if (((Number) obj).intValue() == 401 && this.owner.isAdded()) {
            AppApplication appApplication = this.owner.appApplication;
            Intrinsics.checkNotNull(appApplication);
            appApplication.showAlertDialog(this.owner.requireActivity(), this.owner.getString(R.string.txt_session_expired), this.owner.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        return Unit.INSTANCE;
    }
}
