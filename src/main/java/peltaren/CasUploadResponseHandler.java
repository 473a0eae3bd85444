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

/**
 * Handles a CAS upload reply. Status 0 routes on result.stepNo: 1 opens screen 77, 2 opens 78, 3
 * shows a dialog, 4 opens 79, 5 shows completion.
 */
public final class CasUploadResponseHandler extends Lambda implements Function1 {
    public final SchemeMappingFragment $fragment;

    public CasUploadResponseHandler(SchemeMappingFragment schemeMappingFragment) {
        super(1);
        this.$fragment = schemeMappingFragment;
    }

    @Override
    public final Object invoke(Object response) {
        JSONObject responseJson = (JSONObject) response;
        try {
            // A missing status reads as 0 and takes the success path.
            int iOptInt = responseJson.optInt("status");
            if (iOptInt == 0) {
                JSONObject jSONObjectOptJSONObject = responseJson.optJSONObject("result");
                if (jSONObjectOptJSONObject != null) {
                    // A missing stepNo becomes -1, which matches no branch, so nothing happens.
                    int iOptInt2 = jSONObjectOptJSONObject.optInt("stepNo", -1);
                    if (iOptInt2 == 1) {
                        SchemeMappingFragment schemeMappingFragment = this.$fragment;
                        String strOptString = jSONObjectOptJSONObject.optString("casUploadid");
                        // optString yields "" rather than null when the key is absent, so this
                        // check always passes.
                        Intrinsics.checkNotNull(strOptString);
                        schemeMappingFragment.casUploadId = strOptString;
                        // Precedence is default exchange, then exchanges one, two and three as
                        // "1", "2", "3", else the session's own exchange.
                        String strR = this.$fragment.getSession().hasDefaultExchange() ? AppApplication.DEFAULT_EXCHANGE : this.$fragment.getSession().hasNseCode() ? "1" : this.$fragment.getSession().hasBseCode() ? "2" : this.$fragment.getSession().hasMfuCode() ? "3" : this.$fragment.getSession().getExchange();
                        // Arguments are written only when present. showFragment still runs when
                        // they are null.
                        BaseBundle bundle = schemeMappingFragment.getArguments();
                        if (bundle != null) {
                            bundle.putString("casUploadid", schemeMappingFragment.casUploadId);
                            bundle.putInt("stepNo", 1);
                            bundle.putString("exchange", strR);
                        }
                        BrokerActivity brokerActivity = schemeMappingFragment.brokerActivity;
                        if (brokerActivity != null) {
                            brokerActivity.openFragment(77, schemeMappingFragment.getArguments());
                        }
                    } else if (iOptInt2 != 2) {
                        if (iOptInt2 != 3) {
                            if (iOptInt2 != 4) {
                                if (iOptInt2 == 5) {
                                    this.$fragment.showImportCompleted();
                                }
                            } else {
                                // Unlike step 1, steps 2 and 4 keep casUploadid only in the
                                // arguments, not in the casUploadId field, and add no exchange.
                                SchemeMappingFragment schemeMappingFragment6 = this.$fragment;
                                BaseBundle bundle3 = schemeMappingFragment6.getArguments();
                                if (bundle3 != null) {
                                    bundle3.putString("casUploadid", jSONObjectOptJSONObject.optString("casUploadid", ""));
                                    bundle3.putInt("stepNo", iOptInt2);
                                }
                                BrokerActivity brokerActivity3 = schemeMappingFragment6.brokerActivity;
                                if (brokerActivity3 != null) {
                                    brokerActivity3.openFragment(79, schemeMappingFragment6.getArguments());
                                }
                            }
                        } else if (this.$fragment.brokerActivity != null) {
                            // Step 3 shows the dialog only while a broker activity is attached;
                            // otherwise it does nothing.
                            SchemeMappingFragment schemeMappingFragment2 = this.$fragment;
                            new AlertDialogBuilder(button -> { }).show(schemeMappingFragment2.getActivity(), schemeMappingFragment2.getString(R.string.txt_client_mapping), schemeMappingFragment2.getString(R.string.txt_please_try_resuming_the_rejection_mapping_from_the_web), schemeMappingFragment2.getString(R.string.txt_ok), schemeMappingFragment2.getString(R.string.alert_dialog__order_exist_button2), true, false);
                        }
                    } else {
                        SchemeMappingFragment schemeMappingFragment3 = this.$fragment;
                        String strOptString2 = jSONObjectOptJSONObject.optString("casUploadid", "");
                        BaseBundle bundle2 = schemeMappingFragment3.getArguments();
                        if (bundle2 != null) {
                            bundle2.putString("casUploadid", strOptString2);
                            bundle2.putInt("stepNo", iOptInt2);
                        }
                        BrokerActivity brokerActivity2 = schemeMappingFragment3.brokerActivity;
                        if (brokerActivity2 != null) {
                            brokerActivity2.openFragment(78, schemeMappingFragment3.getArguments());
                        }
                    }
                } else {
                    // Status 0 without a result object shows the message. An absent message gives
                    // "", so the snackbar text can be empty.
                    String strOptString3 = responseJson.optString("message");
                    SchemeMappingFragment schemeMappingFragment4 = this.$fragment;
                    AppUtilsKt.showSnackbar(schemeMappingFragment4, SchemeMappingFragment.bindingOf(schemeMappingFragment4).btnProceed.getRootView(), String.valueOf(strOptString3));
                }
            } else {
                // Non-zero status falls back to "Unknown error" when the reply has no message.
                String strOptString4 = responseJson.optString("message", "Unknown error");
                SchemeMappingFragment schemeMappingFragment5 = this.$fragment;
                AppUtilsKt.showSnackbar(schemeMappingFragment5, SchemeMappingFragment.bindingOf(schemeMappingFragment5).btnProceed.getRootView(), String.valueOf(strOptString4));
            }
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }
}
