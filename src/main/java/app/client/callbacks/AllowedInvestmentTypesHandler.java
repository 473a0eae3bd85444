/*
 * Parses the JSON text of an allowed-investment-types response and reveals the matching options on
 * the transfer holding form. When status is 0 it walks result.data.allowedInvestmentTypes: "G"
 * shows and checks an rbGrowth button and records the type on the activity, "D" shows a dividend
 * layout and its options, and holdingFlag picks whether the First or Second views change. Any
 * other status shows the response's message as a toast. Parse errors are swallowed, so malformed
 * text leaves the form as it was.
 */
package app.client.callbacks;

import android.view.View;
import android.widget.CompoundButton;

import app.core.DateUtilsKt;
import app.databinding.InvestmentFormBinding2;

import lorvabex.client.activity.TransferHoldingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AllowedInvestmentTypesHandler extends Lambda implements Function1 {
    /**
     * Compared against "1": that value targets the First views and the investmentType field; any
     * other value, null included, targets the Second views and setTargetInvestmentType.
     */
    public final String holdingFlag;

    public final TransferHoldingActivity activity;

    public AllowedInvestmentTypesHandler(TransferHoldingActivity transferHoldingActivity, String holdingFlag) {
        // Arity 1 for the Kotlin Lambda base, matching the single invoke argument.
        super(1);
        this.holdingFlag = holdingFlag;
        this.activity = transferHoldingActivity;
    }

    @Override
    public final Object invoke(Object responseText) {
        // A non-String argument throws ClassCastException and a null one NullPointerException;
        // neither is inside the try, so both leave invoke.
        String it = (String) responseText;
        Intrinsics.checkNotNullParameter(it, "it");
        try {
            JSONObject response = new JSONObject(it);
            // optInt returns 0 when "status" is absent, so a response with no status is handled as
            // a success.
            if (response.optInt("status") == 0) {
                JSONObject result = response.optJSONObject("result");
                // Any missing level of result, data or the array yields null, and the form is left
                // untouched without a toast.
                JSONObject data = result != null ? result.optJSONObject("data") : null;
                JSONArray allowedTypes = data != null ? data.optJSONArray("allowedInvestmentTypes") : null;
                if (allowedTypes != null) {
                    for (int i = 0; i < allowedTypes.length(); i++) {
                        // Codes other than "G" and "D" are skipped, and a type listed twice just
                        // repeats the same visibility changes.
                        String investmentType = allowedTypes.optString(i, null);
                        // holdingFlag "1" drives the first set of options, anything else the second
                        if (Intrinsics.areEqual(investmentType, "G")) {
                            if (Intrinsics.areEqual(holdingFlag, "1")) {
                                // The binding and each view are read and null-checked separately,
                                // so a null binding skips the view changes while the type is still
                                // recorded.
                                InvestmentFormBinding2 formBinding = activity.binding;
                                View growthView = formBinding != null ? formBinding.rbGrowthFirst : null;
                                if (growthView != null) {
                                    growthView.setVisibility(View.VISIBLE);
                                }
                                InvestmentFormBinding2 checkBinding = activity.binding;
                                CompoundButton growthButton = checkBinding != null ? checkBinding.rbGrowthFirst : null;
                                if (growthButton != null) {
                                    growthButton.setChecked(true);
                                }
                                activity.getClass();
                                // The First section writes the field directly, while the Second
                                // section goes through setTargetInvestmentType.
                                activity.investmentType = "G";
                            } else {
                                InvestmentFormBinding2 formBinding = activity.binding;
                                View growthView = formBinding != null ? formBinding.rbGrowthSecond : null;
                                if (growthView != null) {
                                    growthView.setVisibility(View.VISIBLE);
                                }
                                InvestmentFormBinding2 checkBinding = activity.binding;
                                CompoundButton growthButton = checkBinding != null ? checkBinding.rbGrowthSecond : null;
                                if (growthButton != null) {
                                    growthButton.setChecked(true);
                                }
                                activity.getClass();
                                activity.setTargetInvestmentType("G");
                            }
                        } else if (Intrinsics.areEqual(investmentType, "D")) {
                            // "D" only makes views visible; unlike "G" it checks no button and
                            // records no type.
                            if (Intrinsics.areEqual(holdingFlag, "1")) {
                                InvestmentFormBinding2 formBinding = activity.binding;
                                View dividendLayout = formBinding != null ? formBinding.layoutDividendFirst : null;
                                if (dividendLayout != null) {
                                    dividendLayout.setVisibility(View.VISIBLE);
                                }
                                InvestmentFormBinding2 optionsBinding = activity.binding;
                                View dividendOptions = optionsBinding != null ? optionsBinding.optionsDividendFirst : null;
                                if (dividendOptions != null) {
                                    dividendOptions.setVisibility(View.VISIBLE);
                                }
                            } else {
                                InvestmentFormBinding2 formBinding = activity.binding;
                                View dividendLayout = formBinding != null ? formBinding.layoutDividendSecond : null;
                                if (dividendLayout != null) {
                                    dividendLayout.setVisibility(View.VISIBLE);
                                }
                                InvestmentFormBinding2 optionsBinding = activity.binding;
                                View dividendOptions = optionsBinding != null ? optionsBinding.optionsDividendSecond : null;
                                if (dividendOptions != null) {
                                    dividendOptions.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                }
            } else {
                // A non-zero status shows the server message; an absent message gives an empty
                // toast text from optString.
                DateUtilsKt.showToast(activity, response.optString("message"));
            }
        } catch (Exception unused) {
        }
        // Returns Unit on every path, including after a swallowed parse error.
        return Unit.INSTANCE;
    }
}
