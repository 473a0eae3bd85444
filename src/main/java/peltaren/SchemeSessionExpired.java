/*
 * Session-expiry callback bound to SchemeMappingFragment2. When the reported status code is 401,
 * it has the fragment's AppApplication show an alert with the session-expired title, the
 * login-again message and the tag "sessionExpired"; other codes return without effect.
 */
package peltaren;

import android.content.Context;
import android.content.res.Resources;

import lorvabex.activity.AppApplication;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SchemeSessionExpired extends Lambda implements Function1 {
    public final SchemeMappingFragment2 fragment;

    public SchemeSessionExpired(SchemeMappingFragment2 fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object statusCode) {
        if (((Number) statusCode).intValue() == 401) {
            AppApplication appApplication = this.fragment.appApplication;
            // The fragment's appApplication must be set; checkNotNull throws NullPointerException
            // if it is not.
            Intrinsics.checkNotNull(appApplication);
            Context context = this.fragment.activity;
            String message = null;
            Resources titleResources;
            // Title and message come from the fragment's activity resources and stay null when
            // there is no activity, which is also passed as the dialog context.
            String title = (context == null || (titleResources = context.getResources()) == null) ? null : titleResources.getString(com.iw.jksecurities.R.string.txt_session_expired);
            Context messageContext = this.fragment.activity;
            Resources messageResources;
            if (!(messageContext == null || (messageResources = messageContext.getResources()) == null)) {
                message = messageResources.getString(com.iw.jksecurities.R.string.txt_please_login_again_for_continue);
            }
            appApplication.showAlertDialog(context, title, message, "sessionExpired");
        }
        return Unit.INSTANCE;
    }
}
