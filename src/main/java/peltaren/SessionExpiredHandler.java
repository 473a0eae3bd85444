/*
 * Status-code callback that reacts to 401 by showing a session-expired alert tagged
 * "sessionExpired" through AppApplication.showAlertDialog; it ignores other codes. It serves
 * either a SchemeSearchSheet or a PeltaRenFragment: each constructor sets one owner and nulls the
 * other, and invoke picks the path by whether fragment is set.
 */
package peltaren;

import android.content.res.Resources;

import com.iw.jksecurities.R;

import lorvabex.activity.AppApplication;

import app.callbacks2.SchedulingBaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SessionExpiredHandler extends Lambda implements Function1 {
    public final SchemeSearchSheet sheet;

    public SessionExpiredHandler(SchemeSearchSheet sheet) {
        super(1);
        this.sheet = sheet;
        this.fragment = null;
    }

    @Override
    public final Object invoke(Object statusCode) {
        // The fragment path is checked first; the sheet path below assumes a non-null sheet.
        if (this.fragment != null) {
            return invokeForFragment(statusCode);
        }
        // The argument must be a Number, or the cast fails.
        if (((Number) statusCode).intValue() == 401) {
            AppApplication appApplication = this.sheet.application;
            // A null application throws NullPointerException here.
            Intrinsics.checkNotNull(appApplication);
            SchedulingBaseActivity activity = this.sheet.brokerActivity;
            String message = null;
            Resources titleResources;
            // Title and message fall back to null when the sheet has no activity or resources, yet
            // the dialog is still requested.
            String title = (activity == null || (titleResources = activity.getResources()) == null) ? null : titleResources.getString(R.string.txt_session_expired);
            SchedulingBaseActivity messageActivity = this.sheet.brokerActivity;
            if (messageActivity != null) {
                Resources messageResources = messageActivity.getResources();
                if (messageResources != null) {
                    message = messageResources.getString(R.string.txt_please_login_again_for_continue);
                }
            }
            appApplication.showAlertDialog(activity, title, message, "sessionExpired");
        }
        return Unit.INSTANCE;
    }

    /** The CAS import screen's status-code callback (its MF Central fetch), as the sheet's. */
    public final PeltaRenFragment fragment;

    public SessionExpiredHandler(PeltaRenFragment fragment) {
        super(1);
        this.sheet = null;
        this.fragment = fragment;
    }

    private Object invokeForFragment(Object code) {
        if (((Number) code).intValue() == 401) {
            android.content.Context context = fragment.getActivity();
            // Unlike the sheet path, a fragment with no activity shows no dialog.
            if (context == null) {
                return Unit.INSTANCE;
            }
            // The activity's application must be an AppApplication, or the cast fails.
            AppApplication application = (AppApplication) fragment.requireActivity().getApplication();
            String title = context.getResources().getString(R.string.txt_session_expired);
            String message = context.getResources().getString(R.string.txt_please_login_again_for_continue);
            application.showAlertDialog(context, title, message, "sessionExpired");
        }
        return Unit.INSTANCE;
    }
}
