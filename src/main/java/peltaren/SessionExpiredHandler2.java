/*
 * Callback for an integer code that shows the app's session-expired dialog only for 401 and
 * ignores every other value. The title and message come from the fragment's activity resources.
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

public final class SessionExpiredHandler2 extends Lambda<kotlin.Unit> implements Function1<Integer, Unit> {
    public final CasArnListFragment fragment;

    public SessionExpiredHandler2(CasArnListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Integer num) {
        // A null Integer throws a NullPointerException when unboxed here.
        if (num.intValue() == 401) {
            AppApplication application = this.fragment.appApplication;
            // For a 401 the application must be set; checkNotNull throws a NullPointerException
            // otherwise.
            Intrinsics.checkNotNull(application);
            Context context = this.fragment.activity;
            Resources resources;
            // Title and message stay null when the activity or its resources are missing.
            // showDialog is still called with those nulls and the "sessionExpired" tag.
            String title = context != null && (resources = context.getResources()) != null ? resources.getString(R.string.txt_session_expired) : null;
            Context messageContext = this.fragment.activity;
            String message = null;
            if (messageContext != null) {
                Resources messageResources = messageContext.getResources();
                if (messageResources != null) {
                    message = messageResources.getString(R.string.txt_please_login_again_for_continue);
                }
            }
            application.showDialog(context, title, message, "sessionExpired");
        }
        return Unit.INSTANCE;
    }
}
