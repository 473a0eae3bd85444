/*
 * Handles the JSON reply to an OTP request sent from CasOtpAuthenticateFragment. For a successful
 * non-verify call it only records the upload id; for a verify call it reads result.stepNo and
 * either opens the next broker fragment with the upload id in the fragment's arguments, shows a
 * dialog, or shows the import result. Failing statuses and step values it does not handle end in a
 * snackbar with the server's message for 2000 ms.
 */
package peltaren;

import android.os.BaseBundle;
import android.widget.Button;

import com.iw.jksecurities.R;

import app.core.AppUtils;
import app.databinding.FragCasOtpBinding;

import app.dialogs.AlertDialogBuilder;


import lorvabex.activity.AppApplication;
import lorvabex.broker.activity.BrokerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class StepResponseCallback extends Lambda implements Function1 {
    public final String action;
    public final CasOtpAuthenticateFragment fragment;

    @Override
    public final Object invoke(Object result) {
        JSONObject response = (JSONObject) result;
        // A missing status reads as 0 through optInt and is treated as success.
        if (response.optInt("status") == 0) {
            JSONObject data = response.optJSONObject("result");
            Integer stepNo;
            if (data != null) {
                // optInt without a default gives 0 for a missing stepNo, so a result lacking it
                // counts as step 0 and, for verify, does nothing.
                stepNo = data.optInt("stepNo");
            } else {
                stepNo = null;
            }
            // Non-verify actions store casUploadid, null when there is no result, and return
            // without any message.
            if (!Intrinsics.areEqual(action, "verify")) {
                fragment.casUploadId = data != null ? data.optString("casUploadid") : null;
                return Unit.INSTANCE;
            }
            if (stepNo != null && stepNo == 0) {
                return Unit.INSTANCE;
            }
            // Step 1 keeps the id on the fragment and copies that field, not the raw result, into
            // the arguments.
            if (stepNo != null && stepNo == 1) {
                fragment.casUploadId = data != null ? data.optString("casUploadid") : null;
                // The first that holds, the app's default exchange, NSE, BSE, MFU, maps to
                // DEFAULT_EXCHANGE, "1", "2" or "3". With none set, the session's own exchange is
                // used.
                String exchange = fragment.getSession().hasDefaultExchange() ? AppApplication.DEFAULT_EXCHANGE
                        : fragment.getSession().hasNseCode() ? "1"
                        : fragment.getSession().hasBseCode() ? "2"
                        : fragment.getSession().hasMfuCode() ? "3" : fragment.getSession().getExchange();
                BaseBundle bundle = fragment.arguments;
                if (bundle != null) {
                    bundle.putString("casUploadid", fragment.casUploadId);
                    bundle.putInt("stepNo", 1);
                    bundle.putString("exchange", exchange);
                }
                BrokerActivity brokerActivity = fragment.brokerActivity;
                if (brokerActivity != null) {
                    brokerActivity.openFragment(77, fragment.arguments);
                }
                return Unit.INSTANCE;
            }
            if (stepNo != null && stepNo == 2) {
                // Without a broker activity, steps 2 and 4 show the import result instead of
                // opening fragment 78 or 79.
                if (fragment.brokerActivity == null) {
                    fragment.showImportResult(true);
                    return Unit.INSTANCE;
                }
                BaseBundle bundle = fragment.arguments;
                if (bundle != null) {
                    // stepNo is non-null only when data is, so data is set here; a missing id
                    // becomes an empty string.
                    bundle.putString("casUploadid", data.optString("casUploadid", ""));
                    bundle.putInt("stepNo", stepNo);
                }
                BrokerActivity brokerActivity = fragment.brokerActivity;
                if (brokerActivity != null) {
                    brokerActivity.openFragment(78, fragment.arguments);
                }
                return Unit.INSTANCE;
            }
            if (stepNo != null && stepNo == 3) {
                if (fragment.brokerActivity != null) {
                    // The button listener is empty, so a click causes no further action from this
                    // callback.
                    new AlertDialogBuilder(button -> { })
                            .showDialog(fragment.getActivity(),
                            fragment.getString(R.string.txt_client_mapping),
                            fragment.getString(R.string.txt_please_try_resuming_the_rejection_mapping_from_the_web),
                            fragment.getString(R.string.txt_ok),
                            fragment.getString(R.string.alert_dialog__order_exist_button2),
                            true, false);
                    return Unit.INSTANCE;
                }
                // With no broker activity, step 3 shows the import result with true, like steps 2
                // and 4.
                fragment.showImportResult(true);
                return Unit.INSTANCE;
            }
            if (stepNo != null && stepNo == 4) {
                if (fragment.brokerActivity == null) {
                    fragment.showImportResult(true);
                    return Unit.INSTANCE;
                }
                BaseBundle bundle = fragment.arguments;
                if (bundle != null) {
                    bundle.putString("casUploadid", data.optString("casUploadid", ""));
                    bundle.putInt("stepNo", stepNo);
                }
                BrokerActivity brokerActivity = fragment.brokerActivity;
                if (brokerActivity != null) {
                    brokerActivity.openFragment(79, fragment.arguments);
                }
                return Unit.INSTANCE;
            }
            if (stepNo != null && stepNo == 5) {
                // Step 5 is the only case passing false to showImportResult.
                fragment.showImportResult(false);
                return Unit.INSTANCE;
            }
            // any other step falls through to the server message below
        }
        // Reached for a failing status, for verify with no result object, and for steps above 5 or
        // below 0; optString yields an empty message when none is sent.
        String message = response.optString("message");
        Button btnVerifySms = ((FragCasOtpBinding) fragment.getBinding()).btnVerifySms;
        AppUtils.showTimedSnackbar(btnVerifySms, message, 2000L, 2);
        return Unit.INSTANCE;
    }

    public StepResponseCallback(CasOtpAuthenticateFragment casOtpAuthenticateFragment, String action) {
        super(1);
        this.action = action;
        this.fragment = casOtpAuthenticateFragment;
    }
}
