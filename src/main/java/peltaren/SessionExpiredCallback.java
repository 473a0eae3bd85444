/*
 * Handles an HTTP status code for CasOtpAuthenticateFragment: a 401 makes the application show a
 * session-expired alert tagged "sessionExpired" in the fragment's activity, and any other code is
 * ignored.
 */
package peltaren;

import android.content.Context;
import android.content.res.Resources;

import com.iw.jksecurities.R;

import lorvabex.activity.AppApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SessionExpiredCallback extends Lambda implements Function1 {
    public final CasOtpAuthenticateFragment fragment;

    @Override
    public final Object invoke(Object result) {
        if (((Number) result).intValue() == 401) {
            AppApplication application = this.fragment.appApplication;
            // Throws NullPointerException if the fragment has no application by the time a 401
            // arrives.
            Intrinsics.checkNotNull(application);
            Context context = this.fragment.activity;
            String message = null;
            Resources titleResources;
            // Title and message each come from the activity's resources and stay null when there
            // is no activity to read them from.
            String title = (context == null || (titleResources = context.getResources()) == null) ? null : titleResources.getString(R.string.txt_session_expired);
            Context messageContext = this.fragment.activity;
            if (messageContext != null) {
                Resources messageResources = messageContext.getResources();
                if (messageResources != null) {
                    message = messageResources.getString(R.string.txt_please_login_again_for_continue);
                }
            }
            application.showAlertDialog(context, title, message, "sessionExpired");
        }
        return Unit.INSTANCE;
    }

    public SessionExpiredCallback(CasOtpAuthenticateFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
