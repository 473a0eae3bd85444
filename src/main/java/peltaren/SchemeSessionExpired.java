package peltaren;

import android.content.Context;
import android.content.res.Resources;

import lorvabex.activity.AppApplication;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Handles the session status reported for the scheme list request.
 */
public final class SchemeSessionExpired extends Lambda implements Function1 {
    public final SchemeMappingFragment2 fragment;

    public SchemeSessionExpired(SchemeMappingFragment2 schemeMappingFragment2) {
        super(1);
        this.fragment = schemeMappingFragment2;
    }

    @Override
    public final Object invoke(Object statusCode) {
        // Only 401 opens the session-expired dialog; every other code is ignored.
        if (((Number) statusCode).intValue() == 401) {
            AppApplication appApplication = this.fragment.appApplication;
            // appApplication must be set, otherwise this throws first.
            Intrinsics.checkNotNull(appApplication);
            SchemeMappingFragment2 schemeMappingFragment2 = this.fragment;
            Context context = schemeMappingFragment2.activity;
            String message = null;
            Resources resources2;
            // With no activity or resources, the title and message stay null, yet the dialog is
            // still requested.
            String string = (context == null || (resources2 = context.getResources()) == null) ? null : resources2.getString(com.iw.jksecurities.R.string.txt_session_expired);
            SchemeMappingFragment2 schemeMappingFragment22 = this.fragment;
            Context context2 = schemeMappingFragment22.activity;
            Resources resources;
            if (!(context2 == null || (resources = context2.getResources()) == null)) {
                message = resources.getString(com.iw.jksecurities.R.string.txt_please_login_again_for_continue);
            }
            appApplication.showAlertDialog(context, string, message, "sessionExpired");
        }
        return Unit.INSTANCE;
    }
}
