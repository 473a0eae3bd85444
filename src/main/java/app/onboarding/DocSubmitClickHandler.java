/*
 * Click handler for the document-submit screen that decides where the user goes next. Mode 0 first
 * clears a direct-broker-onboarding payload where it applies, then opens BrokerActivity in broker
 * mode or ClientActivity and finishes. Any other mode branches on the SessionUtils type, the
 * broker role and the payload, opens BrokerMfuPendingOnboardListActivity, BrokerActivity or
 * ClientActivity, and finishes only when the type is not "3".
 */
package app.onboarding;

import android.content.Intent;
import android.view.View;

import app.core.UserSession;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.broker.mfuOnboarding.BrokerMfuPendingOnboardListActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.onboarding.DocSubmitActivity;
import kotlin.jvm.internal.Intrinsics;
import auth.UserRoles;
import session.SessionUtils;

import org.json.JSONObject;

public final class DocSubmitClickHandler
implements View.OnClickListener {
    /**
     * Selects which of the two navigation branches onClick takes: zero or any other value.
     */
    public final int mode;
    public final DocSubmitActivity activity;

    public DocSubmitClickHandler(DocSubmitActivity docSubmitActivity, int mode) {
        this.mode = mode;
        this.activity = docSubmitActivity;
    }

    @Override
    public final void onClick(View view) {
        if (this.mode == 0) {
            DocSubmitActivity docSubmitActivity = this.activity;
            Intrinsics.checkNotNullParameter(docSubmitActivity, "this$0");
            UserSession userSession = docSubmitActivity.client;
            Intrinsics.checkNotNull(userSession);
            // For a broker where FormHelper.clientObjectLength returns more than zero, a payload marked
            // "directBrokerOnboarding" is cleared. A payload that is not JSON is left as it is.
            if (userSession.getUserType().equals("broker")
                    && com.google.android.material.datepicker.FormHelper.clientObjectLength(docSubmitActivity.client, "getClientObject(...)") > 0) {
                // Any exception here is swallowed, so the navigation below runs whether or not the
                // payload could be read.
                try {
                    UserSession session = docSubmitActivity.client;
                    Intrinsics.checkNotNull(session);
                    JSONObject payload = new JSONObject(session.getPayload());
                    if (payload.has("comingFrom") && payload.optString("comingFrom").equals("directBrokerOnboarding")) {
                        session = docSubmitActivity.client;
                        Intrinsics.checkNotNull(session);
                        session.setPayload("");
                    }
                }
                catch (Exception exception) {}
            }
            userSession = docSubmitActivity.client;
            Intrinsics.checkNotNull(userSession);
            Intent intent;
            // A broker where FormHelper.clientObjectLength returns zero goes to BrokerActivity in broker mode with an
            // empty payload. Everyone else goes to ClientActivity.
            if (userSession.getUserType().equals("broker")
                    && com.google.android.material.datepicker.FormHelper.clientObjectLength(docSubmitActivity.client, "getClientObject(...)") == 0) {
                UserSession session = docSubmitActivity.client;
                Intrinsics.checkNotNull(session);
                session.setPayload("");
                intent = new Intent(docSubmitActivity, BrokerActivity.class);
                // CLEAR_TASK together with NEW_TASK empties the existing task, so the broker
                // screen becomes its only activity; NO_ANIMATION skips the transition.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                session = docSubmitActivity.client;
                Intrinsics.checkNotNull(session);
                // Broker login is flagged on the session after the payload is emptied and before
                // the activity starts.
                session.setBrokerLogin(true);
            } else {
                intent = new Intent(docSubmitActivity, ClientActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
            docSubmitActivity.startActivity(intent);
            // finish() after startActivity removes this screen even where the flags leave it in
            // place, as with the ClientActivity intent, which lacks CLEAR_TASK.
            docSubmitActivity.finish();
        } else {
            DocSubmitActivity docSubmitActivity = this.activity;
            Intrinsics.checkNotNullParameter(docSubmitActivity, "this$0");
            // Here the type comes from SessionUtils and the broker test from UserRoles.hasRole,
            // not from the getUserType and "broker" string test used elsewhere in this handler.
            if (SessionUtils.getUserType(docSubmitActivity.client).equals("3")) {
                Intent intent;
                // A broker where FormHelper.clientObjectLength returns zero goes to the pending onboarding list. Anyone
                // else goes to ClientActivity.
                if (UserRoles.hasRole(docSubmitActivity.client, "broker")
                        && com.google.android.material.datepicker.FormHelper.clientObjectLength(docSubmitActivity.client, "getClientObject(...)") == 0) {
                    // The application context is used for both targets; the NEW_TASK flag below
                    // lets it start an activity from outside an activity context.
                    intent = new Intent(docSubmitActivity.getApplicationContext(), BrokerMfuPendingOnboardListActivity.class);
                } else {
                    intent = new Intent(docSubmitActivity.getApplicationContext(), ClientActivity.class);
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // This path does not call finish() on the document-submit screen.
                docSubmitActivity.startActivity(intent);
            } else {
                UserSession userSession = docSubmitActivity.client;
                Intrinsics.checkNotNull(userSession);
                Intent intent;
                // The labelled block picks the target: break leaves it with BrokerActivity, and
                // falling through gives ClientActivity.
                chooseTarget: {
                    if (userSession.getUserType().equals("broker")) {
                        UserSession session = docSubmitActivity.client;
                        Intrinsics.checkNotNull(session);
                        // A broker goes to BrokerActivity only when the stored payload is empty;
                        // any non-empty payload sends a broker to ClientActivity.
                        if (session.getPayload().equals("")) {
                            session = docSubmitActivity.client;
                            Intrinsics.checkNotNull(session);
                            session.setPayload("");
                            intent = new Intent(docSubmitActivity, BrokerActivity.class);
                            break chooseTarget;
                        }
                    }
                    intent = new Intent(docSubmitActivity.getApplicationContext(), ClientActivity.class);
                }
                // All four flags apply to both targets here, so whichever opens starts a fresh
                // task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                docSubmitActivity.startActivity(intent);
                docSubmitActivity.finish();
            }
        }
    }
}
