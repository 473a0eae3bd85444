/*
 * One instance serves as both the success listener and the error listener of an SwpFragment
 * request. A reply with status 0 is stored on the fragment as extraParams. If its allowed
 * investment types include the fragment's transactionType, the swp frequencies are loaded into
 * frequencyList and the spinner is set up. Otherwise an error dialog says the purchase is not
 * allowed. An error reply closes the shared progress and is reported only while the fragment is
 * added.
 */
package app.invest;

import android.app.Activity;

import com.iw.jksecurities.R;

import java.util.ArrayList;

import app.purchase.fragment.ButtonClickHandler;
import app.core.MintUtils;
import app.core.AppUtils;
import app.core.ProgressDialogHelper;
import app.core.UserSession;
import app.databinding.ProfileFormBinding2;
import app.dialogs.AlertDialogBuilder;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SwpDataListener
        implements com.android.volley.Response.ErrorListener,
        com.android.volley.Response.Listener<String> {

    @Override
    public final void onResponse(String obj) {
        SwpFragment fragment = this.fragment;
        JSONObject jsonObject;
        JSONObject resultJSONObject;
        String response = obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        try {
            jsonObject = new JSONObject(response);
            // Any other status changes nothing, and a parse failure or missing key is caught and
            // dropped. extraParams is set before the type check, so it holds the result even when
            // the dialog is shown.
            if (jsonObject.optInt("status") == 0) {
                resultJSONObject = jsonObject.optJSONObject("result");
                Intrinsics.checkNotNull(resultJSONObject);
                fragment.extraParams = resultJSONObject;
                String allowedTypes = resultJSONObject.getJSONArray("allowedInvestmentTypes").toString();
                Intrinsics.checkNotNullExpressionValue(allowedTypes, "toString(...)");
                String transactionType = fragment.transactionType;
                Intrinsics.checkNotNull(transactionType);
                // The test is a case-sensitive substring match on the array's JSON text. For
                // example, ["SWP","STP"] prints as that same text, so a transactionType of "SWP"
                // matches.
                if (kotlin.text.StringsKt.contains(allowedTypes, transactionType, false)) {
                    ProfileFormBinding2 profileFormBinding = fragment.binding;
                    if (profileFormBinding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                    profileFormBinding.textView1.setText(fragment.remarks);
                    JSONObject swp = fragment.extraParams.optJSONObject("swp");
                    Intrinsics.checkNotNull(swp);
                    fragment.frequencyDates = swp;
                    // frequencyList is cleared before filling, so a repeated reply replaces the
                    // entries instead of doubling them. setupFrequencySpinner runs only after
                    // every frequency has been added.
                    fragment.frequencyList.clear();
                    JSONArray frequencies = fragment.frequencyDates.getJSONArray("frequencies");
                    int length = frequencies.length();
                    for (int i = 0; i < length; i++) {
                        String frequency = frequencies.getString(i);
                        ArrayList<String> list = fragment.frequencyList;
                        Intrinsics.checkNotNull(frequency);
                        list.add(AppUtils.capitalize(frequency));
                    }
                    fragment.setupFrequencySpinner();
                    return;
                }

                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(new ButtonClickHandler());
                Activity activity = fragment.clientActivity;
                String title = fragment.getString(R.string.alert_dialog_error_txt);
                String message = fragment.getString(R.string.alert_dialog_message_purchase_not_allowed);
                alertDialogBuilder.show(activity, title, message, fragment.getString(R.string.alert_dialog_btn_txt), "", true, false);
            }

        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        SwpFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The progress is closed before the isAdded check, so it closes even when the error is not
        // reported. A null error, session or activity throws after that point.
        ProgressDialogHelper.dismissProgress();
        if (fragment.isAdded()) {
            Intrinsics.checkNotNull(error);
            UserSession userProfile = fragment.userProfile;
            Intrinsics.checkNotNull(userProfile);
            Activity activity = fragment.activity;
            Intrinsics.checkNotNull(activity);
            MintUtils.handleErrorResponse(error, userProfile, activity, "");
        }
    }

    public SwpDataListener(SwpFragment fragment) {
        this.fragment = fragment;
    }
    public final SwpFragment fragment;
}
