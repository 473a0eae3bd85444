/*
 * Kotlin lambda called with an HTTP status code: on 401 it shows the session-expired dialog
 * through the fragment's application, any other code is ignored, and it returns Unit either way.
 */
package app.clientsearch;

import android.content.Context;
import android.content.res.Resources;

import com.iw.jksecurities.R;

import lorvabex.activity.AppApplication;

public final class ExpiredSessionHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Integer, kotlin.Unit> {
    public final ClientSearchFragment fragment;

    @Override
    public final kotlin.Unit invoke(Integer code) {
        int i = code.intValue();
        if (i == 401) {
            AppApplication application = this.fragment.application;
            // checkNotNull throws NullPointerException if the fragment has no application set.
            kotlin.jvm.internal.Intrinsics.checkNotNull(application);
            Context context = this.fragment.activity;
            String message = null;
            Resources resources;
            // With no activity attached, title and message stay null and showAlertDialog is still
            // called, with a null context.
            String title = (context == null || (resources = context.getResources()) == null) ? null : resources.getString(R.string.txt_session_expired);
            Context context2 = this.fragment.activity;
            Resources resources2;
            if (context2 != null && (resources2 = context2.getResources()) != null) {
                message = resources2.getString(R.string.txt_please_login_again_for_continue);
            }
            application.showAlertDialog(context, title, message, "sessionExpired");
        }
        return kotlin.Unit.INSTANCE;
    }

    public ExpiredSessionHandler(ClientSearchFragment clientSearchFragment) {
        // The 1 passed to Lambda is its arity, matching the single code argument.
        super(1);
        this.fragment = clientSearchFragment;
    }
}
