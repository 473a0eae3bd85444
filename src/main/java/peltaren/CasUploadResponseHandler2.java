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

/**
 * Handles the server reply to the transaction mapping submit and routes by the returned step
 * number.
 */
public final class CasUploadResponseHandler2 extends Lambda<kotlin.Unit> implements Function1<JSONObject, Unit> {
    public final SchemeMappingFragment2 $fragment;

    public CasUploadResponseHandler2(SchemeMappingFragment2 transactionMappingFragment) {
        super(1);
        this.$fragment = transactionMappingFragment;
    }

    @Override
    public Unit invoke(JSONObject response) {
        String exchange;
        JSONObject responseJson = response;
        // Any exception inside is dropped silently, leaving the screen as it was.
        try {
            // Status 0 means success. Any other status shows the server message, or "Unknown
            // error" when it has none.
            if (responseJson.optInt("status") == 0) {
                JSONObject optJSONObject = responseJson.optJSONObject("result");
                if (optJSONObject != null) {
                    // The step number returned by the server decides the next screen.
                    int optInt = optJSONObject.optInt("stepNo", -1);
                    // A missing stepNo reads as -1 and matches no branch below, so the reply is
                    // then ignored. Step 1 stores the upload id and navigates with code 77.
                    if (optInt == 1) {
                        SchemeMappingFragment2 transactionMappingFragment2 = this.$fragment;
                        String optString = optJSONObject.optString("casUploadid");
                        // optString returns an empty string, never null, when casUploadid is
                        // absent. So this check does not throw, and the stored id may be empty.
                        Intrinsics.checkNotNull(optString);
                        transactionMappingFragment2.casUploadId = optString;
                        // The checks run in this order, so the first match wins: the app's default
                        // exchange, then NSE "1", BSE "2", MFU "3", and anything else falls back to
                        // the session's own exchange.
                        if (this.$fragment.getSession().hasDefaultExchange()) {
                            exchange = AppApplication.DEFAULT_EXCHANGE;
                        } else if (this.$fragment.getSession().hasNseCode()) {
                            exchange = "1";
                        } else if (this.$fragment.getSession().hasBseCode()) {
                            exchange = "2";
                        } else if (this.$fragment.getSession().hasMfuCode()) {
                            exchange = "3";
                        } else {
                            exchange = this.$fragment.getSession().getExchange();
                        }
                        SchemeMappingFragment2 transactionMappingFragment3 = this.$fragment;
                        BaseBundle bundle = transactionMappingFragment3.getArguments();
                        // The fragment's own arguments bundle is changed in place and then passed
                        // on. When it is null, navigation still happens with null arguments.
                        if (bundle != null) {
                            bundle.putString("casUploadid", transactionMappingFragment3.casUploadId);
                            bundle.putInt("stepNo", 1);
                            bundle.putString("exchange", exchange);
                        }
                        SchemeMappingFragment2 transactionMappingFragment4 = this.$fragment;
                        BrokerActivity brokerActivity = transactionMappingFragment4.brokerActivity;
                        // Without a broker activity nothing navigates, although the upload id is
                        // already stored on the fragment.
                        if (brokerActivity != null) {
                            brokerActivity.openFragment(77, transactionMappingFragment4.getArguments());
                        }
                    } else if (optInt != 2) {
                        // Step 3 only shows a dialog, and only when a broker activity is present;
                        // nothing is navigated.
                        if (optInt == 3) {
                            SchemeMappingFragment2 transactionMappingFragment5 = this.$fragment;
                            if (transactionMappingFragment5.brokerActivity != null) {
                                new AlertDialogBuilder(button -> { }).show(transactionMappingFragment5.getActivity(), transactionMappingFragment5.getString(R.string.txt_client_mapping), transactionMappingFragment5.getString(R.string.txt_please_try_resuming_the_rejection_mapping_from_the_web), transactionMappingFragment5.getString(R.string.txt_ok), transactionMappingFragment5.getString(R.string.alert_dialog__order_exist_button2), true, false);
                            }
                        } else if (optInt == 4) {
                            // Step 4 stores the upload id, defaulting to an empty string, and
                            // navigates with code 79.
                            BaseBundle bundle2 = this.$fragment.getArguments();
                            if (bundle2 != null) {
                                bundle2.putString("casUploadid", optJSONObject.optString("casUploadid", ""));
                                bundle2.putInt("stepNo", optInt);
                            }
                            SchemeMappingFragment2 transactionMappingFragment6 = this.$fragment;
                            BrokerActivity brokerActivity2 = transactionMappingFragment6.brokerActivity;
                            if (brokerActivity2 != null) {
                                brokerActivity2.openFragment(79, transactionMappingFragment6.getArguments());
                            }
                        } else if (optInt == 5) {
                            // Step 5 ends the flow by calling showImportCompleted.
                            this.$fragment.showImportCompleted();
                        }
                    } else {
                        // Step 2 stores the upload id and step and navigates with code 78.
                        BaseBundle bundle3 = this.$fragment.getArguments();
                        if (bundle3 != null) {
                            bundle3.putString("casUploadid", optJSONObject.optString("casUploadid", ""));
                            bundle3.putInt("stepNo", optInt);
                        }
                        SchemeMappingFragment2 transactionMappingFragment7 = this.$fragment;
                        BrokerActivity brokerActivity3 = transactionMappingFragment7.brokerActivity;
                        if (brokerActivity3 != null) {
                            brokerActivity3.openFragment(78, transactionMappingFragment7.getArguments());
                        }
                    }
                } else {
                    // A success reply without a result object shows its message instead. A missing
                    // message gives an empty snackbar.
                    SchemeMappingFragment2 transactionMappingFragment8 = this.$fragment;
                    View rootView = SchemeMappingFragment2.binding(transactionMappingFragment8).submitButton.getRootView();
                    String optString2 = responseJson.optString("message");
                    AppUtilsKt.showSnackbar(transactionMappingFragment8, rootView, String.valueOf(optString2));
                }
            } else {
                SchemeMappingFragment2 transactionMappingFragment9 = this.$fragment;
                View rootView2 = SchemeMappingFragment2.binding(transactionMappingFragment9).submitButton.getRootView();
                String optString3 = responseJson.optString("message", "Unknown error");
                AppUtilsKt.showSnackbar(transactionMappingFragment9, rootView2, String.valueOf(optString3));
            }
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }
}
