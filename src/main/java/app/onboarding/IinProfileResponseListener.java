/*
 * Handles the reply to the profile lookup made through StringRequestForOwner2 and routes
 * PeltaRenFragment to its next onboarding step. It picks an exchange code from the session and
 * stores the result in iinResult. It stops with a dialog on status -1, or when the server
 * recommends nothing and returns no profile data. Otherwise it copies the first profile and the
 * holder PANs found in it into the fragment's bundle, together with the exchange, app id,
 * transaction type and full result, and then navigates to step 88.
 */
package app.onboarding;

import android.app.ProgressDialog;

import com.iw.jksecurities.R;

import lorvabex.activity.AppApplication;
import lorvabex.client.activity.ClientActivity;


import org.json.JSONArray;
import org.json.JSONObject;

public final class IinProfileResponseListener implements com.android.volley.Response.Listener {
    public final PeltaRenFragment owner;
    public final ProgressDialog progressDialog;

    public IinProfileResponseListener(PeltaRenFragment peltaRenFragment, ProgressDialog progressDialog) {
        this.owner = peltaRenFragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onResponse(Object response) {
        String responseText = (String) response;
        ProgressDialog progressDialog2 = this.progressDialog;
        // The progress dialog is dismissed first, so every outcome below, including a parse
        // failure, runs with it closed.
        progressDialog2.dismiss();
        // pan1 starts as the empty string, and the minor branches overwrite it only when a
        // guardian PAN exists. An empty pan1 is not null, so it is still written as PAN1.
        String pan1 = "";
        String exchange;
        // When the session has an exchange code, AppApplication.DEFAULT_EXCHANGE is used.
        // Otherwise the first true flag among NSE, BSE and MFU gives "1", "2" or "3", and no true
        // flag gives the empty string.
        if (this.owner.session.hasExchangeCode()) {
            exchange = AppApplication.DEFAULT_EXCHANGE;
        } else if (this.owner.session.isNse()) {
            exchange = "1";
        } else if (this.owner.session.isBse()) {
            exchange = "2";
        } else if (this.owner.session.isMfu()) {
            exchange = "3";
        } else {
            exchange = "";
        }
        PeltaRenFragment peltaRenFragment = this.owner;
        try {
            JSONObject responseJson = new JSONObject(responseText);
            // Any status other than 0 stops here. Only -1 shows the server's message; other
            // statuses return with no feedback.
            if (responseJson.optInt("status") != 0) {
                if (responseJson.optInt("status") == -1) {
                    peltaRenFragment.app.showAlertDialog(peltaRenFragment.activity, "Failed", responseJson.optString("message"), "message");
                }
                return;
            }
            peltaRenFragment.iinResult = responseJson.optJSONObject("result");
            // This dead-end check reads DEFAULT_EXCHANGE directly, not the exchange chosen above.
            // Codes "1", "2" and "3" show the no_iin_available, no_ucc_available and
            // no_can_available strings respectively.
            if (!peltaRenFragment.iinResult.optBoolean("recommended") && peltaRenFragment.iinResult.getJSONArray("data").length() <= 0) {
                if (AppApplication.DEFAULT_EXCHANGE.toString().equals("1")) {
                    peltaRenFragment.app.showDialog(peltaRenFragment.activity, "Failed", peltaRenFragment.getString(R.string.no_iin_available), "message");
                    return;
                }
                if (AppApplication.DEFAULT_EXCHANGE.toString().equals("2")) {
                    peltaRenFragment.app.showDialog(peltaRenFragment.activity, "Failed", peltaRenFragment.getString(R.string.no_ucc_available), "message");
                    return;
                }
                if (AppApplication.DEFAULT_EXCHANGE.toString().equals("3")) {
                    peltaRenFragment.app.showDialog(peltaRenFragment.activity, "Failed", peltaRenFragment.getString(R.string.no_can_available), "message");
                    return;
                }
                // any other exchange code continues with the profile handling below
            }
        } catch (Exception unused) {
            // A parse failure or a missing result ends the handler here, with no dialog and no
            // navigation.
            return;
        }
        try {
            // panList collects only the PANs kept by the checks below. With an empty data array it
            // stays {} and navigation still happens.
            JSONObject panList = new JSONObject();
            JSONArray data = peltaRenFragment.iinResult.getJSONArray("data");
            if (data.length() > 0) {
                // Only the first profile in data is used.
                JSONObject profile = data.optJSONObject(0);
                // For exchange "3" with no recommendation, the profile's mfuid and source are
                // copied into the scheme object, and the updated scheme is stored in the bundle
                // under "oldObject".
                if (!peltaRenFragment.iinResult.optBoolean("recommended") && exchange.equals("3")) {
                    String mfuId = profile.optString("mfuid");
                    String source = profile.optString("source");
                    peltaRenFragment.scheme.put("mfuid", mfuId);
                    peltaRenFragment.scheme.put("source", source);
                    peltaRenFragment.bundle.putString("oldObject", peltaRenFragment.scheme.toString());
                }
                peltaRenFragment.bundle.putString("sIinProfileObject", profile.toString());
                // The minor test compares lowercased text, so "On Behalf Of Minor" in either
                // taxStatusDescription or taxStatus selects the guardian branch.
                // taxStatusDescription is checked first.
                String lowerCase = "ON BEHALF OF MINOR".toLowerCase();
                String pan2;
                String pan3;
                // In the guardian branches the joint-holder slots become empty strings rather than
                // null, so PAN2 and PAN3 are still written. For example, a minor profile with
                // guardianPan "X" yields {"PAN1":"X","PAN2":"","PAN3":""}.
                if (profile.optString("taxStatusDescription").toLowerCase().equals(lowerCase)) {
                    if (profile.optString("guardianPan").isEmpty()) {
                        pan2 = "";
                        pan3 = "";
                    } else {
                        pan1 = profile.optString("guardianPan");
                        pan3 = "";
                        pan2 = "";
                    }
                } else if (profile.optString("taxStatus").toLowerCase().equals(lowerCase)) {
                    if (profile.optString("guardianPan").isEmpty()) {
                        pan2 = "";
                        pan3 = "";
                    } else {
                        pan1 = profile.optString("guardianPan");
                        pan3 = "";
                        pan2 = "";
                    }
                } else {
                    // Each holder PAN falls back from its first key to its second. A value that is
                    // null, or for which StringsKt.isBlank is true, is treated as absent.
                    pan1 = profile.optString("firstHolderPAN");
                    if (pan1 == null || kotlin.text.StringsKt.isBlank(pan1)) {
                        pan1 = null;
                    }
                    if (pan1 == null) {
                        pan1 = profile.optString("pan");
                        if (pan1 == null || kotlin.text.StringsKt.isBlank(pan1)) {
                            pan1 = null;
                        }
                    }
                    pan2 = profile.optString("JH1PANNo");
                    if (pan2 == null || kotlin.text.StringsKt.isBlank(pan2)) {
                        pan2 = null;
                    }
                    if (pan2 == null) {
                        pan2 = profile.optString("JH1Pan");
                        if (pan2 == null || kotlin.text.StringsKt.isBlank(pan2)) {
                            pan2 = null;
                        }
                    }
                    pan3 = profile.optString("JH2PANNo");
                    if (pan3 == null || kotlin.text.StringsKt.isBlank(pan3)) {
                        pan3 = null;
                    }
                    if (pan3 == null) {
                        pan3 = profile.optString("JH2Pan");
                        if (pan3 == null || kotlin.text.StringsKt.isBlank(pan3)) {
                            pan3 = null;
                        }
                    }
                }
                // Null marks an absent PAN in the holder branch, and such keys are left out of
                // panList. For example, a single holder with only "pan" set gives just PAN1.
                if (pan1 != null) {
                    panList.put("PAN1", pan1);
                }
                if (pan2 != null) {
                    panList.put("PAN2", pan2);
                }
                if (pan3 != null) {
                    panList.put("PAN3", pan3);
                }
            }
            // Navigation needs the hosting ClientActivity. If the fragment has none, the bundle is
            // not filled and nothing happens.
            ClientActivity clientActivity = peltaRenFragment.activity;
            if (clientActivity != null) {
                peltaRenFragment.bundle.putString("panList", panList.toString());
                peltaRenFragment.bundle.putString("exchangeId", peltaRenFragment.iinResult.optString("bseid") != null ? peltaRenFragment.iinResult.optString("bseid") : peltaRenFragment.iinResult.optString("nseid") != null ? peltaRenFragment.iinResult.optString("nseid") : peltaRenFragment.iinResult.optString("mfuid"));
                // exchange is the empty string when the session has no exchange code and none of
                // its NSE, BSE or MFU flags is set.
                peltaRenFragment.bundle.putString("exchange", exchange);
                peltaRenFragment.bundle.putString("appid", peltaRenFragment.appId);
                peltaRenFragment.bundle.putString("mTransactionType", peltaRenFragment.transactionType);
                peltaRenFragment.bundle.putString("mUccIinResponseObject", peltaRenFragment.iinResult.toString());
                // The fragment's shared bundle carries every value set above into step 88.
                clientActivity.navigateToStep(88, peltaRenFragment.bundle);
            }
        } catch (Exception unused) {
            try {
                if (peltaRenFragment.iinResult == null) {
                    JSONObject emptyProfile = new JSONObject();
                    peltaRenFragment.bundle.putString("sIinProfileObject", emptyProfile.toString());
                    peltaRenFragment.activity.navigateToStep(34, peltaRenFragment.bundle);
                }
            } catch (Exception ignored) {
            }
        }
    }
}
