/*
 * Listener pair for an StpFragment2 request that checks whether the fragment's transaction type
 * may proceed. On status 0 it stores result as extraData and tests transactionType against
 * allowedInvestmentTypes. If allowed, it sets the title, refills frequencyList from
 * stp.frequencies and builds the frequency spinner; otherwise it shows a not-allowed alert. Errors
 * dismiss the progress dialog and go to MintUtils.handleVolleyError, but only while the fragment
 * is added.
 */
package app.invest;

import android.app.Activity;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.iw.jksecurities.R;

import java.util.ArrayList;

import app.databinding.FragAdditionalStpBinding;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import app.core.MintUtils;
import app.core.AppUtils;
import app.core.ProgressDialogHelper;
import app.core.UserSession;

import app.purchase.fragment.ButtonClickHandler;

import app.dialogs.AlertDialogBuilder;

public final class StpResponseHandler implements Response.ErrorListener, Response.Listener<String> {
    public final StpFragment2 owner;

    public StpResponseHandler(StpFragment2 stpFragment2) {
        this.owner = stpFragment2;
    }

    @Override
    public final void onErrorResponse(VolleyError errorResponse) {
        StpFragment2 stpFragment2 = owner;
        Intrinsics.checkNotNullParameter(stpFragment2, "this$0");
        // A detached fragment returns before the dismissal, so the progress dialog stays open.
        if (!stpFragment2.isAdded()) {
            return;
        }
        ProgressDialogHelper.dismissProgress();
        Intrinsics.checkNotNull(errorResponse);
        UserSession userSession = stpFragment2.session;
        Intrinsics.checkNotNull(userSession);
        Activity activity = stpFragment2.activity;
        Intrinsics.checkNotNull(activity);
        MintUtils.handleVolleyError(errorResponse, userSession, activity, "");
    }

    @Override
    public final void onResponse(String response) {
        StpFragment2 stpFragment2 = owner;
        String responseText = response;
        Intrinsics.checkNotNullParameter(stpFragment2, "this$0");
        // A parse failure, missing array or unset binding is swallowed. extraData is assigned
        // early, so it can already be replaced even though the views stay unchanged.
        try {
            JSONObject json = new JSONObject(responseText);
            // Non-zero statuses are ignored without any message.
            if (json.optInt("status") == 0) {
                JSONObject result = json.optJSONObject("result");
                Intrinsics.checkNotNull(result);
                stpFragment2.extraData = result;
                String allowedInvestmentTypes = stpFragment2.extraData.getJSONArray("allowedInvestmentTypes").toString();
                Intrinsics.checkNotNullExpressionValue(allowedInvestmentTypes, "toString(...)");
                String transactionType = stpFragment2.transactionType;
                Intrinsics.checkNotNull(transactionType);
                // contains is a case-sensitive substring search over the array's JSON text. For
                // example, ["SIP","STP"] contains the text STP, so that type passes, while stp
                // does not.
                boolean isAllowed = kotlin.text.StringsKt.contains(allowedInvestmentTypes, transactionType, false);
                if (isAllowed) {
                    FragAdditionalStpBinding fragAdditionalStpBinding = stpFragment2.binding;
                    if (fragAdditionalStpBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView = fragAdditionalStpBinding.tvTitle;
                    textView.setText(stpFragment2.displayName);
                    JSONObject stp = stpFragment2.extraData.optJSONObject("stp");
                    Intrinsics.checkNotNull(stp);
                    // sipDatesByFrequency takes the stp object from the same result, so it always
                    // matches extraData after this line.
                    stpFragment2.sipDatesByFrequency = stp;
                    // The list is cleared first, so repeated replies replace the frequencies
                    // instead of adding duplicates.
                    stpFragment2.frequencyList.clear();
                    JSONArray frequencies = stpFragment2.sipDatesByFrequency.getJSONArray("frequencies");
                    int length = frequencies.length();
                    for (int i = 0; i < length; i++) {
                        String string = frequencies.getString(i);
                        ArrayList<String> arrayList = stpFragment2.frequencyList;
                        Intrinsics.checkNotNull(string);
                        // Frequencies keep the server's order, each passed through
                        // AppUtils.capitalize.
                        arrayList.add(AppUtils.capitalize(string));
                    }
                    // The spinner is built only after every frequency has been added.
                    stpFragment2.setupFrequencySpinner();
                } else {
                    // extraData stays set to this result even though the transaction type is not
                    // allowed.
                    new AlertDialogBuilder(new ButtonClickHandler()).show(stpFragment2.requireContext(), stpFragment2.getString(R.string.alert_dialog_error_txt), stpFragment2.getString(R.string.alert_dialog_message_purchase_not_allowed), stpFragment2.getString(R.string.alert_dialog_btn_txt), "", true, false);
                }
            }
        } catch (Exception e) {
        }
    }
}
