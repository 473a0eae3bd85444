/*
 * Receives an HTTP status code for CasArnListFragment and, only for 401, asks the application to
 * show a session-expired alert in the fragment's activity, with title and message strings taken
 * from that activity's resources.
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

public final class FragSessionExpiredCallback extends Lambda implements Function1 {
    public final CasArnListFragment fragment;

    @Override
    public final Object invoke(Object result) {
        // Any status other than 401 is ignored and the callback just returns Unit.
        if (((Number) result).intValue() == 401) {
            AppApplication application = this.fragment.appApplication;
            // checkNotNull throws NullPointerException if the fragment holds no application.
            Intrinsics.checkNotNull(application);
            Context context = this.fragment.activity;
            String message = null;
            Resources titleResources;
            // With no activity, title and message both stay null.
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

    public FragSessionExpiredCallback(CasArnListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
