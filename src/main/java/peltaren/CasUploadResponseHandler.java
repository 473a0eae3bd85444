/*
 * Handles the JSON reply to a CAS upload step for a SchemeMappingFragment. A reply with status 0
 * and a result object is routed by its stepNo. Steps 1, 2 and 4 write the upload id and step into
 * the fragment's arguments bundle and ask the broker activity to open another screen; step 3 shows
 * an alert, step 5 calls showImportCompleted, and any other step does nothing. Every other reply
 * shows its message in a snackbar anchored on the Proceed button's root view.
 */
package peltaren;

import android.os.BaseBundle;

import app.dialogs.AlertDialogBuilder;

import com.iw.jksecurities.R;

import app.core.AppUtilsKt;

import lorvabex.activity.AppApplication;
import lorvabex.broker.activity.BrokerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class CasUploadResponseHandler extends Lambda implements Function1 {
    public final SchemeMappingFragment fragment;

    public CasUploadResponseHandler(SchemeMappingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object response) {
        JSONObject responseJson = (JSONObject) response;
        try {
            // optInt returns 0 when "status" is absent, so a reply with no status at all is
            // handled as a success.
            int status = responseJson.optInt("status");
            if (status == 0) {
                JSONObject result = responseJson.optJSONObject("result");
                if (result != null) {
                    // A missing stepNo becomes -1, which matches no branch, so nothing happens.
                    int stepNo = result.optInt("stepNo", -1);
                    if (stepNo == 1) {
                        // optString yields an empty string for a missing key, so the null check
                        // below never fails; only step 1 also stores the id on the fragment
                        // itself.
                        String casUploadId = result.optString("casUploadid");
                        Intrinsics.checkNotNull(casUploadId);
                        this.fragment.casUploadId = casUploadId;
                        // Picks the exchange by priority: the default exchange first, else "1",
                        // "2" or "3" for the first of the NSE, BSE and MFU codes the session has,
                        // else the session's own exchange. For example, a session with no default
                        // exchange and no NSE code but a BSE code gets "2".
                        String exchange = this.fragment.getSession().hasDefaultExchange() ? AppApplication.DEFAULT_EXCHANGE : this.fragment.getSession().hasNseCode() ? "1" : this.fragment.getSession().hasBseCode() ? "2" : this.fragment.getSession().hasMfuCode() ? "3" : this.fragment.getSession().getExchange();
                        BaseBundle bundle = this.fragment.getArguments();
                        if (bundle != null) {
                            // The arguments bundle is changed in place and the same bundle is then
                            // passed to openFragment, so the next screen sees these keys; with no
                            // arguments, openFragment receives null.
                            bundle.putString("casUploadid", this.fragment.casUploadId);
                            bundle.putInt("stepNo", 1);
                            bundle.putString("exchange", exchange);
                        }
                        BrokerActivity brokerActivity = this.fragment.brokerActivity;
                        if (brokerActivity != null) {
                            brokerActivity.openFragment(77, this.fragment.getArguments());
                        }
                    } else if (stepNo != 2) {
                        if (stepNo != 3) {
                            if (stepNo != 4) {
                                if (stepNo == 5) {
                                    this.fragment.showImportCompleted();
                                }
                            } else {
                                BaseBundle bundle = this.fragment.getArguments();
                                if (bundle != null) {
                                    bundle.putString("casUploadid", result.optString("casUploadid", ""));
                                    bundle.putInt("stepNo", stepNo);
                                }
                                BrokerActivity brokerActivity = this.fragment.brokerActivity;
                                if (brokerActivity != null) {
                                    brokerActivity.openFragment(79, this.fragment.getArguments());
                                }
                            }
                        } else if (this.fragment.brokerActivity != null) {
                            // The dialog's click callback does nothing, so the dialog only
                            // informs, and it is shown only while the fragment has a broker
                            // activity.
                            new AlertDialogBuilder(button -> { }).show(this.fragment.getActivity(), this.fragment.getString(R.string.txt_client_mapping), this.fragment.getString(R.string.txt_please_try_resuming_the_rejection_mapping_from_the_web), this.fragment.getString(R.string.txt_ok), this.fragment.getString(R.string.alert_dialog__order_exist_button2), true, false);
                        }
                    } else {
                        String uploadId = result.optString("casUploadid", "");
                        BaseBundle bundle = this.fragment.getArguments();
                        if (bundle != null) {
                            bundle.putString("casUploadid", uploadId);
                            bundle.putInt("stepNo", stepNo);
                        }
                        BrokerActivity brokerActivity = this.fragment.brokerActivity;
                        if (brokerActivity != null) {
                            brokerActivity.openFragment(78, this.fragment.getArguments());
                        }
                    }
                } else {
                    String message = responseJson.optString("message");
                    // Reached with status 0 but no result object; here the message defaults to an
                    // empty string, unlike the "Unknown error" fallback below.
                    AppUtilsKt.showSnackbar(this.fragment, SchemeMappingFragment.bindingOf(this.fragment).btnProceed.getRootView(), String.valueOf(message));
                }
            } else {
                String message = responseJson.optString("message", "Unknown error");
                AppUtilsKt.showSnackbar(this.fragment, SchemeMappingFragment.bindingOf(this.fragment).btnProceed.getRootView(), String.valueOf(message));
            }
        } catch (Exception unused) {
        }
        // An exception from any branch above is dropped without a message, and the callback
        // returns Unit either way.
        return Unit.INSTANCE;
    }
}
