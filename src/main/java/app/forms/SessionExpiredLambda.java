package app.forms;

import com.iw.jksecurities.R;

import lorvabex.activity.AppApplication;

import app.core.ProgressDialogHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A lambda class that extends Lambda and implements Function1.
 * This class is used to handle session expiration events.
 */
public final class SessionExpiredLambda extends Lambda<Unit> implements Function1<Object, Unit> {
    public SessionExpiredLambda(JointHolderPersonalInfoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * Invoked with the response code of a request.
     *
     * @param response The response code.
     * @return Unit.INSTANCE
     */
    @Override
    public Unit invoke(Object response) {
        // The argument must be a Number; null or another type throws before the dialog is
        // dismissed. The progress dialog is then dismissed for every code, and only 401 shows the
        // session-expired dialog.
        int responseCode = ((Number) response).intValue();

        // Dismiss the progress dialog
        ProgressDialogHelper.dismissProgress();

        // Check if the response code is 401
        if (responseCode == 401) {
            // Show a session expired dialog
            (new AppApplication()).showAlertDialog(
                    this.fragment.requireActivity(),
                    fragment.requireActivity().getResources().getString(R.string.txt_session_expired),
                    fragment.requireActivity().getResources().getString(R.string.txt_please_login_again_for_continue),
                    "sessionExpired"
            );
        }

        return Unit.INSTANCE;
    }

    public final JointHolderPersonalInfoFragment fragment;
}
