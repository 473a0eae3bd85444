package peltaren;

import android.content.Context;
import android.content.res.Resources;

import lorvabex.activity.AppApplication;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Handles the session status reported for the CAS list request.
 */
public final class CasListSessionExpired extends Lambda implements Function1 {
    public final CasListFragment fragment;

    public CasListSessionExpired(CasListFragment casListFragment) {
        super(1);
        this.fragment = casListFragment;
    }

    @Override
    public final Object invoke(Object statusCode) {
        // Only 401 shows the session-expired dialog; other codes do nothing.
        if (((Number) statusCode).intValue() == 401) {
            AppApplication application = this.fragment.application;
            // The application must be set, otherwise this throws before the dialog.
            Intrinsics.checkNotNull(application);
            CasListFragment casListFragment = this.fragment;
            Context context = casListFragment.activity;
            String message = null;
            Resources resources2;
            // Without an activity, the title and message are null, but the dialog is still
            // requested.
            String string = (context == null || (resources2 = context.getResources()) == null) ? null : resources2.getString(com.iw.jksecurities.R.string.txt_session_expired);
            CasListFragment casListFragment2 = this.fragment;
            Context context2 = casListFragment2.activity;
            Resources resources;
            if (!(context2 == null || (resources = context2.getResources()) == null)) {
                message = resources.getString(com.iw.jksecurities.R.string.txt_please_login_again_for_continue);
            }
            application.showAlertDialog(context, string, message, "sessionExpired");
        }
        return Unit.INSTANCE;
    }
}
