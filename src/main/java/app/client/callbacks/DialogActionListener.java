/*
 * Handles a dialog button press in one of two ways, chosen by mode, with target cast to the type
 * that mode expects. Mode 0 closes the dialog and opens the system settings details screen for
 * this app from ClientActivity. Any other mode treats target as a GoalDetailsFragment. When the
 * investor's session is still valid, it builds a JSON body and sends a request through ApiClient,
 * with four listeners bound to the fragment to receive the outcome.
 */
package app.client.callbacks;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import app.core.ApiConstants;
import app.core.MintUtils;
import app.core.DateUtilsKt;
import app.core.UserSession;
import app.goal.DialogOpenListener;
import app.goal.GoalDetailsFragment;
import app.goal.ResponseAuthListener;
import app.goal.ResponsePhotoListener;
import app.goal.SessionExpiredOwnerHandler;
import session.SessionUtils;

import lorvabex.client.activity.ClientActivity;

import network.ApiClient;

import org.json.JSONObject;

public final class DialogActionListener implements DialogInterface.OnClickListener {

    /**
     * Mode 0 needs a ClientActivity as target and any other mode a GoalDetailsFragment; a mismatch
     * throws ClassCastException on click.
     */
    public final int mode;
    public final Object target;

    public DialogActionListener(final int mode, final Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        switch (mode) {
            case 0:
                ClientActivity activity = (ClientActivity)this.target;
                activity.getClass();
                dialogInterface.dismiss();
                final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // A package URI built from the activity's own package name points the settings
                // screen at this app.
                intent.setData(Uri.fromParts("package", activity.getPackageName(), (String) null));
                // The activity gets the return from settings under request code 101.
                activity.startActivityForResult(intent, 101);
                return;
            default:
                final GoalDetailsFragment goalDetailsFragment = (GoalDetailsFragment) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(goalDetailsFragment, "this$0");
                final UserSession investor = goalDetailsFragment.investor;
                kotlin.jvm.internal.Intrinsics.checkNotNull(investor);
                // When MintUtils reports the session invalid, the click ends here and nothing is
                // sent.
                if (!MintUtils.isSessionInvalid(goalDetailsFragment.requireActivity(), investor)) {
                    final UserSession investor2 = goalDetailsFragment.investor;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(investor2);
                    // A request is sent when isBrokerClientMissing returns TRUE or the user type
                    // is anything but "1". For a type "1" user whose check returns false or null,
                    // the click does nothing.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(DateUtilsKt.isBrokerClientMissing(goalDetailsFragment, investor2), Boolean.TRUE) || !kotlin.jvm.internal.Intrinsics.areEqual(SessionUtils.getUserType(goalDetailsFragment.investor), "1")) {
                        // The dialog uses the client activity when there is one, otherwise the
                        // broker activity; here it is only constructed and stored on the fragment,
                        // not shown.
                        if (goalDetailsFragment.clientActivity != null) {
                            goalDetailsFragment.progressDialog = new ProgressDialog(goalDetailsFragment.clientActivity);
                        }
                        else {
                            goalDetailsFragment.progressDialog = new ProgressDialog(goalDetailsFragment.brokerActivity);
                        }
                        String url = "";
                        JSONObject jsonObject = new JSONObject();

                        try {
                            final UserSession investor3 = goalDetailsFragment.investor;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(investor3);
                            // The same test as above picks the endpoint: a missing broker client
                            // gets GOAL_BROKER_API and no selectedUser, while every other case
                            // sends selectedUser and uses GOAL_API.
                            if (kotlin.jvm.internal.Intrinsics.areEqual(DateUtilsKt.isBrokerClientMissing(goalDetailsFragment, investor3), Boolean.TRUE)) {
                                final UserSession investor4 = goalDetailsFragment.investor;
                                kotlin.jvm.internal.Intrinsics.checkNotNull(investor4);
                                final String domain = investor4.getDomain();
                                final UserSession investor5 = goalDetailsFragment.investor;
                                kotlin.jvm.internal.Intrinsics.checkNotNull(investor5);
                                final String basePath = investor5.getBasePath();
                                // The parts are joined with no separator added, so any slash
                                // between domain, basePath and the constant has to come from those
                                // values themselves.
                                url = new StringBuilder().append("https://").append(domain).append(basePath).append(ApiConstants.GOAL_BROKER_API).toString();
                            }
                            else {
                                jsonObject.put("selectedUser", SessionUtils.getSelectedUser(goalDetailsFragment.investor));
                                final UserSession investor6 = goalDetailsFragment.investor;
                                kotlin.jvm.internal.Intrinsics.checkNotNull(investor6);
                                final String domain = investor6.getDomain();
                                final UserSession investor7 = goalDetailsFragment.investor;
                                kotlin.jvm.internal.Intrinsics.checkNotNull(investor7);
                                final String basePath = investor7.getBasePath();
                                url = new StringBuilder().append("https://").append(domain).append(basePath).append(ApiConstants.GOAL_API).toString();
                            }
                            final UserSession investor8 = goalDetailsFragment.investor;
                            // uid is always sent, converted to a string.
                            jsonObject.put("uid", String.valueOf(SessionUtils.getInvestorUid(investor8)));
                            String goalId;
                            final JSONObject goalDetails = goalDetailsFragment.goalDetails;
                            // With no goalDetails, String.valueOf(null) puts the four letters
                            // "null" into goalid rather than leaving the key out.
                            if (goalDetails != null) {
                                goalId = goalDetails.optString("goalid");
                            }
                            else {
                                goalId = null;
                            }
                            jsonObject.put("goalid", String.valueOf(goalId));
                        }
                        catch (Exception ex) {}
                        final ApiClient apiClient = new ApiClient(goalDetailsFragment.requireContext(), goalDetailsFragment.investor);
                        final ResponsePhotoListener responsePhotoListener = new ResponsePhotoListener(goalDetailsFragment);
                        final ResponseAuthListener responseAuthListener = new ResponseAuthListener(goalDetailsFragment);
                        final DialogOpenListener dialogOpenListener = new DialogOpenListener(goalDetailsFragment);
                        final SessionExpiredOwnerHandler sessionExpiredOwnerHandler = new SessionExpiredOwnerHandler(goalDetailsFragment);
                        // One call sends the url and body, and the four fragment-bound listeners
                        // receive whatever comes back.
                        apiClient.sendJsonRequest(url, jsonObject, responsePhotoListener, responseAuthListener, dialogOpenListener, sessionExpiredOwnerHandler);
                    }
                }
                return;
        }
    }
}
