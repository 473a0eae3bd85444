/*
 * Handles the JSON answer to a CAS upload on a SchemeMappingFragment2 and routes the broker flow
 * by result.stepNo. Step 1 saves casUploadid on the fragment, picks an exchange and calls
 * openFragment(77). Steps 2 and 4 copy casUploadid and stepNo into the fragment's arguments and
 * call openFragment with 78 or 79. Step 3 shows an alert and step 5 calls showImportCompleted. A
 * non-zero status, or a success without a result object, shows the message in a snackbar. Any
 * exception inside is swallowed, leaving the screen as it was.
 */
package peltaren;

import app.dialogs.AlertDialogBuilder;

import android.os.BaseBundle;
import android.view.View;

import com.iw.jksecurities.R;

import app.core.AppUtilsKt;


import lorvabex.activity.AppApplication;
import lorvabex.broker.activity.BrokerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class CasUploadResponseHandler2 extends Lambda<kotlin.Unit> implements Function1<JSONObject, Unit> {
    public final SchemeMappingFragment2 fragment;

    public CasUploadResponseHandler2(SchemeMappingFragment2 fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(JSONObject responseJson) {
        String exchange;
        try {
            // A missing status reads as 0, so it is handled as a success.
            if (responseJson.optInt("status") == 0) {
                JSONObject result = responseJson.optJSONObject("result");
                if (result != null) {
                    // The step number returned by the server decides the next screen.
                    int stepNo = result.optInt("stepNo", -1);
                    if (stepNo == 1) {
                        // optString returns an empty string rather than null for a missing key, so
                        // the null check below does not stop a missing id.
                        String casUploadId = result.optString("casUploadid");
                        Intrinsics.checkNotNull(casUploadId);
                        this.fragment.casUploadId = casUploadId;
                        // The checks run in this order, so the first match wins: the app's default
                        // exchange, then NSE "1", BSE "2", MFU "3", and anything else falls back to
                        // the session's own exchange.
                        if (this.fragment.getSession().hasDefaultExchange()) {
                            exchange = AppApplication.DEFAULT_EXCHANGE;
                        } else if (this.fragment.getSession().hasNseCode()) {
                            exchange = "1";
                        } else if (this.fragment.getSession().hasBseCode()) {
                            exchange = "2";
                        } else if (this.fragment.getSession().hasMfuCode()) {
                            exchange = "3";
                        } else {
                            exchange = this.fragment.getSession().getExchange();
                        }
                        // getArguments may return null; then nothing is stored, but openFragment
                        // below is still called with those null arguments.
                        BaseBundle bundle = this.fragment.getArguments();
                        if (bundle != null) {
                            bundle.putString("casUploadid", this.fragment.casUploadId);
                            bundle.putInt("stepNo", 1);
                            bundle.putString("exchange", exchange);
                        }
                        // Navigation happens only when a broker activity is attached. Otherwise
                        // the id stays on the fragment and no screen opens.
                        BrokerActivity brokerActivity = this.fragment.brokerActivity;
                        if (brokerActivity != null) {
                            brokerActivity.openFragment(77, this.fragment.getArguments());
                        }
                    } else if (stepNo != 2) {
                        // Every stepNo other than 1 and 2 lands here. This includes the -1 default
                        // for a missing stepNo, which matches none of 3, 4 or 5 and so does
                        // nothing.
                        if (stepNo == 3) {
                            if (this.fragment.brokerActivity != null) {
                                // The dialog is shown only with a broker activity attached, and
                                // its button callback does nothing.
                                new AlertDialogBuilder(button -> { }).show(this.fragment.getActivity(), this.fragment.getString(R.string.txt_client_mapping), this.fragment.getString(R.string.txt_please_try_resuming_the_rejection_mapping_from_the_web), this.fragment.getString(R.string.txt_ok), this.fragment.getString(R.string.alert_dialog__order_exist_button2), true, false);
                            }
                        } else if (stepNo == 4) {
                            BaseBundle bundle = this.fragment.getArguments();
                            if (bundle != null) {
                                // Unlike step 1, the id is read with an explicit "" default and is
                                // not saved on the fragment itself.
                                bundle.putString("casUploadid", result.optString("casUploadid", ""));
                                bundle.putInt("stepNo", stepNo);
                            }
                            BrokerActivity brokerActivity = this.fragment.brokerActivity;
                            if (brokerActivity != null) {
                                brokerActivity.openFragment(79, this.fragment.getArguments());
                            }
                        } else if (stepNo == 5) {
                            this.fragment.showImportCompleted();
                        }
                    } else {
                        // Step 2 copies the same two values as step 4 but passes 78 to
                        // openFragment.
                        BaseBundle bundle = this.fragment.getArguments();
                        if (bundle != null) {
                            bundle.putString("casUploadid", result.optString("casUploadid", ""));
                            bundle.putInt("stepNo", stepNo);
                        }
                        BrokerActivity brokerActivity = this.fragment.brokerActivity;
                        if (brokerActivity != null) {
                            brokerActivity.openFragment(78, this.fragment.getArguments());
                        }
                    }
                } else {
                    // A status of 0 with no result object still shows whatever message came back,
                    // or an empty text if there is none.
                    View rootView = SchemeMappingFragment2.binding(this.fragment).submitButton.getRootView();
                    String message = responseJson.optString("message");
                    AppUtilsKt.showSnackbar(this.fragment, rootView, String.valueOf(message));
                }
            } else {
                View rootView = SchemeMappingFragment2.binding(this.fragment).submitButton.getRootView();
                // Only this non-zero-status path falls back to "Unknown error" when the message is
                // missing.
                String message = responseJson.optString("message", "Unknown error");
                AppUtilsKt.showSnackbar(this.fragment, rootView, String.valueOf(message));
            }
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }
}
