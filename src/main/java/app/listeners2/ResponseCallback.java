/*
 * Handles Volley errors for BrokerBse_DocSubmitActivity requests, with the type field picking the
 * handler. Type 0 passes the error, the activity's session and its application context to
 * MintUtils.handleVolleyError with an empty fourth argument. Any other type passes them to
 * AppUtils.handleVolleyErrorWithPath together with the activity's domain and the session's hosting
 * path. Both paths throw before handling if the session is null.
 */
package app.listeners2;

import android.content.Context;

import app.core.AppUtils;
import app.core.MintUtils;
import app.core.UserSession;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseCallback implements Response.ErrorListener {
    /**
     * Only 0 is handled specially; every other value takes the default branch.
     */
    public final int type;
    public final BrokerBse_DocSubmitActivity activity;

    public ResponseCallback(BrokerBse_DocSubmitActivity brokerBse_DocSubmitActivity, int type) {
        this.type = type;
        this.activity = brokerBse_DocSubmitActivity;
    }

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
        switch (this.type) {
            case 0:
                BrokerBse_DocSubmitActivity brokerBse_DocSubmitActivity = this.activity;
                Intrinsics.checkNotNullParameter(brokerBse_DocSubmitActivity, "this$0");
                // A null error throws here, before any handler runs.
                Intrinsics.checkNotNull(volleyError);
                // Reads the session through getSession(), while the default branch reads the
                // session field directly.
                UserSession userSession = brokerBse_DocSubmitActivity.getSession();
                Intrinsics.checkNotNull(userSession);
                Context applicationContext = brokerBse_DocSubmitActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                MintUtils.handleVolleyError(volleyError, userSession, applicationContext, "");
                return;
            default:
                BrokerBse_DocSubmitActivity brokerBse_DocSubmitActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(brokerBse_DocSubmitActivity2, "this$0");
                Intrinsics.checkNotNull(volleyError);
                UserSession userSession2 = brokerBse_DocSubmitActivity2.session;
                Intrinsics.checkNotNull(userSession2);
                Context applicationContext2 = brokerBse_DocSubmitActivity2.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
                // domain is passed as the fourth argument without a null check, unlike the
                // session.
                String documentName = brokerBse_DocSubmitActivity2.domain;
                UserSession userSession3 = brokerBse_DocSubmitActivity2.session;
                Intrinsics.checkNotNull(userSession3);
                // The hosting path must be non-null, or checkNotNullExpressionValue throws before
                // the handler is called.
                String hostingPath = userSession3.getHostingPath();
                Intrinsics.checkNotNullExpressionValue(hostingPath, "getHostingPath(...)");
                AppUtils.handleVolleyErrorWithPath(volleyError, userSession2, applicationContext2, documentName, hostingPath);
                return;
        }
    }
}
