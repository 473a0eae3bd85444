/*
 * Serves SwpFragment2 in two roles. As a Volley listener it stores the transaction configuration
 * in tranObject. If the fragment's transactionType appears among allowedInvestmentTypes, it fills
 * the scheme name and the SWP frequency spinner; otherwise it shows a not-allowed alert. As a
 * CheckBoxSpinnerAdapter listener it recounts the checked items after each change, writes their
 * values to weeklyDates, and updates the selection label.
 */
package app.invest;

import app.core.AppUtils;
import com.android.volley.Response;
import com.iw.jksecurities.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.adapter.CheckBoxSpinnerAdapter;
import app.core.MintUtils;
import app.core.RequestState;
import app.databinding.BalanceBinding;
import app.dialogs.AlertDialogBuilder;
import kotlin.jvm.internal.Intrinsics;
import app.purchase.fragment.ButtonClickHandler;

public final class InvestmentTypeResponseHandler implements Response.Listener<String>, CheckBoxSpinnerAdapter.CheckListener {
    public final SwpFragment2 owner;

    public InvestmentTypeResponseHandler(SwpFragment2 owner){
        this.owner=owner;
    }

    @Override
    public final void onResponse(String response) {
        String responseText = response;
        SwpFragment2 owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        try {
            JSONObject jsonObject = new JSONObject(responseText);
            // Only status 0 is acted on. Any other status returns without touching the fragment.
            if (jsonObject.optInt("status") == 0) {
                JSONObject result = jsonObject.optJSONObject("result");
                Intrinsics.checkNotNull(result);
                // tranObject is assigned before the first updateSchemeTypeViews call, and it keeps
                // the new result even when the type check below fails.
                owner.tranObject = result;
                owner.updateSchemeTypeViews();
                String types = owner.tranObject.getJSONArray("allowedInvestmentTypes").toString();
                Intrinsics.checkNotNullExpressionValue(types, "toString(...)");
                // This is a plain, case-sensitive substring test on the array's JSON text, not a
                // match against each element in turn.
                if (kotlin.text.StringsKt.contains(types, owner.transactionType, false)) {
                    BalanceBinding binding = owner.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.schemeNameText.setText(owner.schemeName);
                    owner.updateSchemeTypeViews();
                    JSONObject swpConfig = owner.tranObject.optJSONObject("swp");

                    JSONArray frequencies = null;
                    ArrayList<String> spinnerValues = new ArrayList<>();
                    // A missing swp object fails here with a NullPointerException, which the catch
                    // block absorbs, so no frequency spinner is set.
                    Intrinsics.checkNotNull(swpConfig);
                    frequencies = swpConfig.getJSONArray("frequencies");

                    int length = frequencies.length();
                    for (int index = 0; index < length; ++index) {
                        String frequency = frequencies.getString(index);
                        // Frequencies "tw" and "tm" are dropped whatever their case, and the rest
                        // go through AppUtils.capitalize in array order. For example,
                        // ["weekly","TM","monthly"] keeps only "weekly" and "monthly".
                        if (kotlin.text.StringsKt.equals(frequency, "tw", true) || kotlin.text.StringsKt.equals(frequency, "tm", true)) {
                            continue;
                        }
                        Intrinsics.checkNotNull(frequency);
                        spinnerValues.add(AppUtils.capitalize(frequency));
                    }



                    owner.setFrequencySpinner(spinnerValues);
                } else {
                    new AlertDialogBuilder(new ButtonClickHandler()).show(owner.requireActivity(), owner.getString(R.string.alert_dialog_error_txt), owner.getString(R.string.alert_dialog_message_purchase_not_allowed), owner.getString(R.string.alert_dialog_btn_txt), "", true, false);
                }
            }
        } catch (Exception exception) {
        }
    }

    @Override
    public void onItemChecked(int position) {
        SwpFragment2 owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        StringBuilder selectedDates = new StringBuilder();
        CheckBoxSpinnerAdapter adapter = owner.myAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myAdapter");
            throw null;
        }
        // Every item is rescanned on each change, so the position argument is not used. An item
        // counts as checked when its enabled flag is true.
        int totalItems = adapter.items.size();
        int checkedCount = 0;
        for (int i = 0; i < totalItems; i++) {
            CheckBoxSpinnerAdapter itemAdapter = owner.myAdapter;
            if (itemAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("myAdapter");
                throw null;
            }
            RequestState item = itemAdapter.items.get(i);
            if (item.enabled) {
                checkedCount++;
                // For example, checked values 5 and 12 build "5,12," here, which becomes
                // weeklyDates "5,12". With nothing checked the builder stays empty, and
                // weeklyDates becomes an empty string.
                selectedDates.append(item.value).append(",");
            }
        }
        String displayText;
        // When nothing is checked the label is the "select" string, and when all are checked it is
        // "All Selected". Otherwise it shows the count, so 2 of 5 gives "2 Selected".
        if (checkedCount == 0) {
            displayText = owner.getHostContext().getString(R.string.select);
        } else {
            CheckBoxSpinnerAdapter adapter2 = owner.myAdapter;
            if (adapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("myAdapter");
                throw null;
            }
            displayText = (checkedCount == adapter2.items.size()) ? "All Selected" 
                    : checkedCount + " Selected";
        }
        Intrinsics.checkNotNull(displayText);
        // weeklyDates is the joined text without its trailing comma.
        owner.weeklyDates = kotlin.text.StringsKt.dropLast(selectedDates.toString(), 1);
        BalanceBinding binding = owner.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.selectionText.setText(displayText);
    }
}
