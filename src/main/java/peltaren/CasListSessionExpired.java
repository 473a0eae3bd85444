/*
 * Session-expiry callback for the CAS list request. For status code 401 it asks the AppApplication
 * held by CasListFragment to show an alert titled with the session-expired string, carrying the
 * login-again message and the tag "sessionExpired"; every other code is ignored.
 */
package peltaren;

import android.content.Context;
import android.content.res.Resources;

import lorvabex.activity.AppApplication;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CasListSessionExpired extends Lambda implements Function1 {
    public final CasListFragment fragment;

    public CasListSessionExpired(CasListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object statusCode) {
        if (((Number) statusCode).intValue() == 401) {
            AppApplication application = this.fragment.application;
            // The application reference must be set; checkNotNull throws NullPointerException
            // otherwise.
            Intrinsics.checkNotNull(application);
            Context context = this.fragment.activity;
            String message = null;
            Resources titleResources;
            // With no activity attached, the title and message stay null, and null is passed as
            // the dialog context.
            String title = (context == null || (titleResources = context.getResources()) == null) ? null : titleResources.getString(com.iw.jksecurities.R.string.txt_session_expired);
            Context messageContext = this.fragment.activity;
            Resources messageResources;
            if (!(messageContext == null || (messageResources = messageContext.getResources()) == null)) {
                message = messageResources.getString(com.iw.jksecurities.R.string.txt_please_login_again_for_continue);
            }
            application.showAlertDialog(context, title, message, "sessionExpired");
        }
        return Unit.INSTANCE;
    }
}
