/*
 * Acts as the Volley listener for two StpFragment requests; callbackType, fixed at construction,
 * picks which response is parsed. Type 0 rebuilds the fragment's arnList and spinner, and shows
 * layoutB only for more than one entry. Any other type stores "result" as schemeDetails and checks
 * that the fragment's schemeType appears in the allowed investment types. If it does, the handler
 * fills in the scheme name, the type options and the frequency spinner from "stp.frequencies"; if
 * not, it shows an alert. Parse errors are swallowed on both paths.
 */
package app.invest;

import app.core.AppUtils;
import android.view.View;
import android.widget.Toast;

import com.iw.jksecurities.R;

import java.util.ArrayList;

import app.databinding.TransactionFormBinding;
import app.dialogs.AlertDialogBuilder;
import com.android.volley.Response;
import app.core.MintUtils;
import app.core.ProgressDialogHelper;
import app.purchase.fragment.ButtonClickHandler;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SchemeDataResponseHandler implements Response.Listener<String> {
    /**
     * A value of 0 selects the ARN path; every other value selects the scheme-details path.
     */
    public final int callbackType;
    public final StpFragment fragment;

    @Override
    public void onResponse(String response) {
        // callbackType 0 handles the ARN list, any other value the scheme details
        switch (callbackType) {
            case 0: {

                Intrinsics.checkNotNullParameter(fragment, "this$0");

                ProgressDialogHelper.dismissProgress();
                // The list is replaced before parsing, so a failed or error response leaves it
                // empty and layoutB hidden.
                fragment.arnList = new ArrayList();
                ArrayList arnListForSpinner = new ArrayList();

                try {
                    JSONObject json = new JSONObject(response);

                    if (json.optInt("status") == 0) {
                        JSONObject optJSONObject = json.optJSONObject("result");
                        Intrinsics.checkNotNull(optJSONObject);
                        JSONArray optJSONArray = optJSONObject.optJSONArray("data");
                        Intrinsics.checkNotNull(optJSONArray);
                        int length = optJSONArray.length();
                        int index = 0;

                        // Both lists are filled in step, so spinner position i matches arnList
                        // index i.
                        while(index < length) {
                            JSONObject arn = optJSONArray.getJSONObject(index);
                            arnListForSpinner.add(arn.optString("arnNo"));
                            ArrayList arnList = fragment.arnList;
                            arnList.add(arn);
                            ++index;
                        }
                    } else if (json.optInt("status") == -1) {
                        String string = json.optString("message");
                        Toast.makeText(fragment.requireActivity(), string, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception exception) {
                    // parse errors are ignored; the spinner state is still updated below
                } finally {
                    // The finally block also runs after an exception; it throws if binding is
                    // still unset.
                    TransactionFormBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Only two or more entries show layoutB and reach setupArnSpinner.
                    if(fragment.arnList.size()>1){
                        binding.layoutB.setVisibility(View.VISIBLE);
                        fragment.setupArnSpinner(arnListForSpinner);
                    }else{
                        binding.layoutB.setVisibility(View.GONE);
                    }
                }
                return;
            }
            default: {

                Intrinsics.checkNotNullParameter(fragment, "this$0");

                try {
                    JSONObject json = new JSONObject(response);

                    // On this path a non-zero status does nothing: no toast, no alert and no view
                    // change.
                    if (json.optInt("status") == 0) {
                        JSONObject optJSONObject = json.optJSONObject("result");
                        Intrinsics.checkNotNull(optJSONObject);
                        // schemeDetails is stored before the allowed-type check, so it is set even
                        // when the alert is shown.
                        fragment.schemeDetails = optJSONObject;
                        String allowedTypes = optJSONObject.getJSONArray("allowedInvestmentTypes").toString();
                        Intrinsics.checkNotNullExpressionValue(allowedTypes, "toString(...)");
                        // The check is a case-sensitive substring search on the array's JSON text.
                        // For example, ["G","DP"] contains "DP", and a schemeType of "D" also
                        // matches because "D" occurs inside "DP".
                        if (kotlin.text.StringsKt.contains(allowedTypes, fragment.schemeType, false)) {
                            TransactionFormBinding binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.textSchemeName.setText(fragment.schemeName);
                            fragment.setupSchemeTypeOptions();
                            JSONObject stp = fragment.schemeDetails.optJSONObject("stp");
                            // A new list for each response keeps repeated responses from piling up
                            // frequencies.
                            fragment.frequencyList = new ArrayList<>();
                            Intrinsics.checkNotNull(stp);
                            JSONArray frequencies = stp.getJSONArray("frequencies");
                            int length = frequencies.length();
                            for (int index = 0; index < length; index++) {
                                String frequency = frequencies.getString(index);
                                // Entries matching "tw" or "tm", ignoring case, are left out of
                                // the spinner. The rest are passed through
                                // AppUtils.capitalize.
                                if (!kotlin.text.StringsKt.equals(frequency, "tw", true) && !kotlin.text.StringsKt.equals(frequency, "tm", true)) {
                                    ArrayList<String> frequencyList = fragment.frequencyList;
                                    Intrinsics.checkNotNull(frequency);
                                    frequencyList.add(AppUtils.capitalize(frequency));
                                }
                            }
                            // Called only after the filtered list is complete.
                            fragment.setupFrequencySpinner();
                        } else {
                            // Shown when the scheme type is not in the allowed list; the message
                            // says purchase is not allowed.
                            new AlertDialogBuilder(new ButtonClickHandler())
                                    .show(fragment.requireContext(), fragment.getString(R.string.alert_dialog_error_txt),
                                    fragment.getString(R.string.alert_dialog_message_purchase_not_allowed),
                                    fragment.getString(R.string.alert_dialog_btn_txt), "", true, false);
                        }
                    }
                } catch (Exception exception) {
                }
                return;
            }
        }
    }

    public SchemeDataResponseHandler(StpFragment stpFragment, int callbackType) {
        this.callbackType = callbackType;
        this.fragment = stpFragment;
    }
}
