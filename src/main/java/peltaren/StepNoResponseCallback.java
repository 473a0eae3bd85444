/*
 * Routes a JSON response for CasArnListFragment by its stepNo. Steps 1, 2 and 4 save the upload id
 * and step in the fragment's bundle and open fragment ids 77, 78 and 79 on the broker activity;
 * step 3 shows a client-mapping dialog; step 5 marks the import complete. Responses with a failing
 * status or no result show their message in a snackbar.
 */
package peltaren;

import android.os.BaseBundle;
import android.view.View;

import app.callbacks.MultiCallback;

import com.iw.jksecurities.R;

import app.core.AppUtilsKt;

import app.dialogs.AlertDialogBuilder;

import lorvabex.broker.activity.BrokerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class StepNoResponseCallback extends Lambda implements Function1 {
    public final CasArnListFragment fragment;

    @Override
    public final Object invoke(Object result) {
        // The cast throws ClassCastException for a non-JSONObject argument, before the try block
        // can catch it.
        JSONObject response = (JSONObject) result;
        try {
            // optInt gives 0 for a missing or non-numeric status, so a response without status is
            // handled as a success.
            if (response.optInt("status") == 0) {
                JSONObject data = response.optJSONObject("result");
                if (data != null) {
                    // A result without stepNo reads as -1, which matches no branch, so nothing
                    // happens.
                    int stepNo = data.optInt("stepNo", -1);
                    if (stepNo == 1) {
                        BaseBundle bundle = this.fragment.bundle;
                        // The bundle is filled even when there is no broker activity; in that case
                        // no fragment is opened.
                        if (bundle != null) {
                            bundle.putString("casUploadid", data.optString("casUploadid", ""));
                            bundle.putInt("stepNo", stepNo);
                        }
                        BrokerActivity brokerActivity = this.fragment.brokerActivity;
                        if (brokerActivity != null) {
                            brokerActivity.openFragment(77, this.fragment.bundle);
                        }
                    } else if (stepNo == 2) {
                        BaseBundle bundle = this.fragment.bundle;
                        if (bundle != null) {
                            bundle.putString("casUploadid", data.optString("casUploadid", ""));
                            bundle.putInt("stepNo", stepNo);
                        }
                        BrokerActivity brokerActivity = this.fragment.brokerActivity;
                        if (brokerActivity != null) {
                            brokerActivity.openFragment(78, this.fragment.bundle);
                        }
                    } else if (stepNo == 3) {
                        // The dialog's buttons report to a MultiCallback tied to this fragment.
                        new AlertDialogBuilder(new MultiCallback(10, fragment))
                                .showDialog(fragment.getActivity(), fragment.getString(R.string.txt_client_mapping),
                                fragment.getString(R.string.txt_please_try_resuming_the_rejection_mapping_from_the_web),
                                fragment.getString(R.string.txt_ok),
                                fragment.getString(R.string.alert_dialog__order_exist_button2), true,
                                false);
                    } else if (stepNo == 4) {
                        BaseBundle bundle = this.fragment.bundle;
                        if (bundle != null) {
                            bundle.putString("casUploadid", data.optString("casUploadid", ""));
                            bundle.putInt("stepNo", stepNo);
                        }
                        BrokerActivity brokerActivity = this.fragment.brokerActivity;
                        if (brokerActivity != null) {
                            brokerActivity.openFragment(79, this.fragment.bundle);
                        }
                    } else if (stepNo == 5) {
                        // Arguments are reversed from ShowProgressCallback, which always passes
                        // false as the second one.
                        this.fragment.updateImportCompleteState(false, true);
                    }
                } else {
                    View rootView = fragment.getBinding().getRoot().getRootView();
                    // With status 0 but no result object, the message falls back to an empty
                    // string from optString.
                    String message = response.optString("message");
                    AppUtilsKt.showSnackbar(fragment, rootView, String.valueOf(message));
                }
            } else {
                View rootView = fragment.getBinding().getRoot().getRootView();
                // A failing status without a message shows Unknown error.
                String message = response.optString("message", "Unknown error");
                AppUtilsKt.showSnackbar(fragment, rootView, String.valueOf(message));
            }
        } catch (Exception e) {
            // response handling errors are ignored
        }
        return Unit.INSTANCE;
    }

    public StepNoResponseCallback(CasArnListFragment casArnListFragment) {
        super(1);
        this.fragment = casArnListFragment;
    }
}
