/*
 * A Volley error listener tied to a BrokerPaymentFragment, with the type choosing how a failure is
 * reported. Both paths pass the error to MintUtils.handleVolleyError with the session and a
 * context. They check the fragment's session state in opposite directions.
 */
package app.dashboard.menu;

import android.app.Activity;

import app.core.MintUtils;
import app.core.ProgressDialogHelper;
import app.core.UserSession;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseListener implements com.android.volley.Response.ErrorListener {
    public final int type;
    public final BrokerPaymentFragment owner;

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        switch (type) {
            case 0: {
                BrokerPaymentFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Type 0 reports the error only when hasSession returns true, using the host
                // context. Otherwise the error is dropped and no progress dialog is closed.
                if (fragment.hasSession()) {
                    Intrinsics.checkNotNull(error);
                    UserSession session = fragment.session;
                    Intrinsics.checkNotNull(session);
                    MintUtils.handleVolleyError(error, session, fragment.getHostContext(), "");
                }
                break;
            }
            default: {
                BrokerPaymentFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Other types act only when hasSession returns false. They close the shared
                // progress dialog first, then need a non-null session and activity before
                // reporting.
                if (!fragment.hasSession()) {
                    ProgressDialogHelper.dismissProgress();
                    Intrinsics.checkNotNull(error);
                    UserSession session = fragment.session;
                    Intrinsics.checkNotNull(session);
                    Activity activity = fragment.activity;
                    Intrinsics.checkNotNull(activity);
                    MintUtils.handleVolleyError(error, session, activity, "");
                }
                break;
            }
        }
    }

    public ResponseListener(BrokerPaymentFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }
}
