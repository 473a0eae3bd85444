/*
 * Dialog button handler in NSE onboarding that dismisses the dialog and then leaves onboarding for
 * a dashboard screen. Routing depends on the activity's isBroker flag and on the session's user
 * type and client object. The chosen screen is started in a fresh task, and the onboarding
 * activity is then finished.
 */
package app.broker.personalinfo;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import lorvabex.broker.activity.BrokerActivity;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;
import lorvabex.client.activity.ClientActivity;

import app.core.UserSession;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class LeadDialogClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final BrokerNseOnBoardingActivity activity;
    public final String nseId;
    public final JSONObject jsonObject;
    public final String type;

    public LeadDialogClickListener(AlertDialog dialog, BrokerNseOnBoardingActivity activity, String nseId, JSONObject jsonObject) {
        this.dialog = dialog;
        // type is not a constructor argument, so every instance gets isLead.
        this.type = "isLead";
        this.activity = activity;
        this.nseId = nseId;
        this.jsonObject = jsonObject;
    }

    @Override
    public final void onClick(View it) {
        AlertDialog dialog = this.dialog;
        String type = this.type;
        BrokerNseOnBoardingActivity activity = this.activity;
        String nseId = this.nseId;
        JSONObject jsonObject = this.jsonObject;

        Intrinsics.checkNotNullParameter(type, "$type");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(nseId, "$nseID");
        Intrinsics.checkNotNullParameter(jsonObject, "$jsonObject");

        // The dialog is dismissed before any navigation starts.
        dialog.dismiss();
        if (Intrinsics.areEqual(type, "isLead")) {
            Intent intent;
            // For a broker, the client object is reset to an empty string, and BrokerActivity
            // receives nseId as the nseid extra.
            if (activity.isBroker) {
                UserSession session = activity.session;
                Intrinsics.checkNotNull(session);
                session.setClientObject("");
                intent = new Intent(activity, BrokerActivity.class);
                // NEW_TASK together with CLEAR_TASK clears the existing task, so the started
                // activity becomes its root. NO_ANIMATION suppresses the transition.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                Bundle extras = new Bundle();
                extras.putString("nseid", nseId);
                intent.putExtras(extras);
            } else {
                UserSession session = activity.session;
                Intrinsics.checkNotNull(session);
                // This flag becomes true only when the session's user type equals broker and its
                // client object is the empty string. In that case BrokerActivity opens without the
                // nseid extra. Otherwise ClientActivity opens with it.
                boolean brokerWithoutIin = false;
                if (session.getUserType().equals("broker")) {
                    UserSession current = activity.session;
                    Intrinsics.checkNotNull(current);
                    brokerWithoutIin = current.getClientObject().equals("");
                }
                if (brokerWithoutIin) {
                    UserSession current = activity.session;
                    Intrinsics.checkNotNull(current);
                    current.setClientObject("");
                    intent = new Intent(activity, BrokerActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                } else {
                    intent = new Intent(activity, ClientActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    Bundle extras = new Bundle();
                    extras.putString("nseid", nseId);
                    intent.putExtras(extras);
                }
            }
            // startActivity is called before finish(), so the next screen is already requested
            // when onboarding closes.
            activity.startActivity(intent);
            activity.finish();
        } else {
            activity.stepBundle.putString("domain_name", activity.domainName);
            activity.stepBundle.putString("result", jsonObject.toString());
            activity.stepBundle.putString("cameFrom", activity.navigationPoint);
            activity.stepBundle.putString("iinid", nseId);
            JSONObject onboardingJson = activity.mJSONObject;
            if (onboardingJson == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                throw null;
            }
            activity.stepBundle.putString("appid", onboardingJson.optString("appid"));
            activity.currentStep = 4;
            activity.navigateToStep(4, activity.stepBundle);
        }
    }
}
