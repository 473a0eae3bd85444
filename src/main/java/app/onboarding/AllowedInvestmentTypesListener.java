/*
 * Handles the server reply that lists which investment types a scheme allows for
 * PeltaRenFragment's pending transaction. Status 0 stores the result on the fragment and in its
 * bundle. It then either hands off to PeltaRenFragment.proceedWithTransaction with the progress
 * dialog still open, or dismisses the dialog and shows a "not allowed" alert. The alert names the
 * exchange chosen by AppApplication.DEFAULT_EXCHANGE: "1" gives NSE, "2" gives BSE and "3" gives
 * MFU, and any other code shows no alert. Status -1 takes the same alert path.
 */
package app.onboarding;

import app.core.AppUtilsKt;

import android.app.ProgressDialog;

import lorvabex.activity.AppApplication;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import session.SessionUtils;

public final class AllowedInvestmentTypesListener implements com.android.volley.Response.Listener {
    public final PeltaRenFragment owner;
    public final ProgressDialog progressDialog;

    public AllowedInvestmentTypesListener(PeltaRenFragment peltaRenFragment, ProgressDialog progressDialog) {
        this.owner = peltaRenFragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onResponse(Object response) {
        // The Volley listener is raw, so the response is cast to the String that the paired
        // StringRequestForOwner5 delivers.
        String responseText = (String) response;
        try {
            JSONObject responseJson = new JSONObject(responseText);
            // Only statuses 0 and -1 are handled. Any other status, and any JSON error caught
            // below, returns with the progress dialog left as it is.
            if (responseJson.optInt("status") == 0) {
                PeltaRenFragment peltaRenFragment = this.owner;
                peltaRenFragment.tranResult = responseJson.optJSONObject("result");
                // The result is also saved in the bundle under "tranJsonObject" for later steps.
                // If "result" is missing, tranResult is null and this call throws into the catch.
                peltaRenFragment.bundle.putString("tranJsonObject", peltaRenFragment.tranResult.toString());
                // getJSONArray throws when "allowedInvestmentTypes" is missing or is not an array,
                // which also ends in the catch.
                JSONArray allowedTypes = peltaRenFragment.tranResult.getJSONArray("allowedInvestmentTypes");
                if (allowedTypes.length() > 0) {
                    // The array is copied into a list of strings so that contains can test
                    // transactionType. contains uses equals, so the match is exact and
                    // case-sensitive.
                    ArrayList arrayList = new ArrayList();
                    for (int i = 0; i < allowedTypes.length(); i++) {
                        arrayList.add(allowedTypes.getString(i));
                    }
                    if (arrayList.contains(peltaRenFragment.transactionType)) {
                        // The progress dialog is handed on here rather than dismissed, so it stays
                        // on screen into the next step.
                        PeltaRenFragment.proceedWithTransaction(peltaRenFragment, this.progressDialog);
                    } else {
                        // The dialog is dismissed before the alert, so only the alert remains on
                        // screen.
                        this.progressDialog.dismiss();
                        // The message reads like "<type name> not allowed by NSE for
                        // <schemeName>", with the type name taken from
                        // AppUtilsKt.getTransactionTypeName.
                        if (AppApplication.DEFAULT_EXCHANGE.toString().equals("1")) {
                            peltaRenFragment.app.showAlertDialog(peltaRenFragment.activity, "Failed", AppUtilsKt.getTransactionTypeName(peltaRenFragment.transactionType) + " not allowed by NSE for " + peltaRenFragment.scheme.optString("schemeName"), "message");
                        } else if (AppApplication.DEFAULT_EXCHANGE.toString().equals("2")) {
                            peltaRenFragment.app.showAlertDialog(peltaRenFragment.activity, "Failed", AppUtilsKt.getTransactionTypeName(peltaRenFragment.transactionType) + " not allowed by BSE for " + peltaRenFragment.scheme.optString("schemeName"), "message");
                        } else if (AppApplication.DEFAULT_EXCHANGE.toString().equals("3")) {
                            peltaRenFragment.app.showAlertDialog(peltaRenFragment.activity, "Failed", AppUtilsKt.getTransactionTypeName(peltaRenFragment.transactionType) + " not allowed by MFU for " + peltaRenFragment.scheme.optString("schemeName"), "message");
                        }
                    }
                } else {
                    // An empty allowed list is treated the same as a type that is not in the list.
                    this.progressDialog.dismiss();
                    if (AppApplication.DEFAULT_EXCHANGE.toString().equals("1")) {
                        peltaRenFragment.app.showAlertDialog(peltaRenFragment.activity, "Failed", AppUtilsKt.getTransactionTypeName(peltaRenFragment.transactionType) + " not allowed by NSE for " + peltaRenFragment.scheme.optString("schemeName"), "message");
                    } else if (AppApplication.DEFAULT_EXCHANGE.toString().equals("2")) {
                        peltaRenFragment.app.showAlertDialog(peltaRenFragment.activity, "Failed", AppUtilsKt.getTransactionTypeName(peltaRenFragment.transactionType) + " not allowed by BSE for " + peltaRenFragment.scheme.optString("schemeName"), "message");
                    } else if (AppApplication.DEFAULT_EXCHANGE.toString().equals("3")) {
                        peltaRenFragment.app.showAlertDialog(peltaRenFragment.activity, "Failed", AppUtilsKt.getTransactionTypeName(peltaRenFragment.transactionType) + " not allowed by MFU for " + peltaRenFragment.scheme.optString("schemeName"), "message");
                    }
                }
            } else if (responseJson.optInt("status") == -1) {
                // Status -1 shows the same not-allowed alert without reading any result.
                this.progressDialog.dismiss();
                PeltaRenFragment peltaRenFragment2 = this.owner;
                if (AppApplication.DEFAULT_EXCHANGE.toString().equals("1")) {
                    peltaRenFragment2.app.showAlertDialog(peltaRenFragment2.activity, "Failed", AppUtilsKt.getTransactionTypeName(peltaRenFragment2.transactionType) + " not allowed by NSE for " + peltaRenFragment2.scheme.optString("schemeName"), "message");
                } else if (AppApplication.DEFAULT_EXCHANGE.toString().equals("2")) {
                    peltaRenFragment2.app.showAlertDialog(peltaRenFragment2.activity, "Failed", AppUtilsKt.getTransactionTypeName(peltaRenFragment2.transactionType) + " not allowed by BSE for " + peltaRenFragment2.scheme.optString("schemeName"), "message");
                } else if (AppApplication.DEFAULT_EXCHANGE.toString().equals("3")) {
                    peltaRenFragment2.app.showAlertDialog(peltaRenFragment2.activity, "Failed", AppUtilsKt.getTransactionTypeName(peltaRenFragment2.transactionType) + " not allowed by MFU for " + peltaRenFragment2.scheme.optString("schemeName"), "message");
                }
            }
        } catch (Exception unused) {
        }
    }
}
