/*
 * Parses the replies of three StpFragment GET requests, with the branch chosen by the mode given
 * at construction. Mode 0 fills the fragment's frequency and day lists, mode 1 writes two balances
 * into TransactionFormBinding labels, and any other mode shows or hides the scheme-type radio
 * buttons. Every branch logs the URL, raw reply, a formatted timestamp and an API name through
 * logEvent, dismisses the shared progress, then parses. Only status 0 updates the fragment, and
 * modes other than 0 toast the server message on status -1. Exceptions thrown inside parsing are
 * caught and dropped, and whatever was already updated stays.
 */
package app.invest;

import app.core.AppUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import com.iw.jksecurities.R;

import lorvabex.client.activity.ClientActivity;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

import app.databinding.TransactionFormBinding;

import org.json.JSONArray;
import org.json.JSONObject;

import app.core.ApiConstants;
import app.core.ProgressDialogHelper;
import kotlin.jvm.internal.Intrinsics;
import app.time.DateUtils;

public final class ResponseParser
        implements com.android.volley.Response.Listener<String> {

    @Override
    public final void onResponse(String data) {

        // This is the mode stored by the constructor. Values 0 and 1 have cases; every other
        // value, negative included, takes the default branch.
        int hashCode = mode;
        switch (hashCode) {
            case 0: {
                String response = data;
                StpFragment stpFragment = owner;
                String url2 = url;
                Intrinsics.checkNotNullParameter(stpFragment, "this$0");
                Intrinsics.checkNotNullParameter(url2, "$finalUrl1");
                // These null checks sit outside the try, so a null owner, URL or response throws
                // out of onResponse before logging or dismissing the progress.
                Intrinsics.checkNotNull(response);
                String date = DateUtils.formatDateTime(System.currentTimeMillis());
                String apiName = ApiConstants.GET_SWP_DATE;
                Intrinsics.checkNotNullExpressionValue(apiName, "GET_SWP_DATE");
                // Logging happens before the status is read, so failed replies are logged too.
                stpFragment.logEvent(url2, "GET REQ CONTAINS URL IN REQ", response, date, apiName);

                // The progress is closed whatever the status and before parsing, so a parse
                // failure cannot leave it open.
                ProgressDialogHelper.dismissProgress();
                try {
                    JSONObject res = new JSONObject(response);
                    // optInt yields 0 when status is missing, so a reply without a status is
                    // parsed as a success.
                    if (res.optInt("status") == 0) {
                        JSONObject result = res.optJSONObject("result");
                        Intrinsics.checkNotNull(result);
                        // Both arrays are read with getJSONArray, which throws when a key is
                        // missing. The catch then leaves both lists unchanged.
                        JSONArray frequencyArray = result.getJSONArray("frequencies");
                        JSONArray daysOfMonthArray = result.getJSONArray("daysOfTheMonth");
                        int frequencyCount = frequencyArray.length();

                        // Entries are appended to schemeNames without clearing it first, so each
                        // reply adds to what is already there. Each frequency goes through
                        // AppUtils.capitalize.
                        for (int i = 0; i < frequencyCount; i++) {
                            String frequency = frequencyArray.optString(i);
                            // The client activity is fetched and null-checked on each pass. A null
                            // activity throws, and the catch stops the loop with only the earlier
                            // frequencies added.
                            ClientActivity clientActivity = owner.getClientActivity();
                            Intrinsics.checkNotNull(clientActivity);
                            String frequencyCapitalized = AppUtils.capitalize(frequency);
                            owner.schemeNames.add(frequencyCapitalized);
                        }
                        int dayCount = daysOfMonthArray.length();
                        for (int i = 0; i < dayCount; i++) {
                            // The "00" pattern pads to two digits: day 5 becomes "05" and day 28
                            // stays "28". optInt yields 0 for a non-numeric entry, which gives
                            // "00".
                            String day = new DecimalFormat("00").format(daysOfMonthArray.optInt(i));
                            owner.nameList.add(day);
                        }
                    }
                } catch (Exception ignored) {
                }
                return;

            }
            // Mode 1 reads a pair of balance objects, each with units and amount, and fills four
            // value labels and two headings. The first key decides which labels each balance lands
            // in.
            case 1: {
                String response = data;
                StpFragment stpFragment = owner;
                String url1 = url;
                Intrinsics.checkNotNullParameter(stpFragment, "this$0");
                Intrinsics.checkNotNullParameter(url1, "$finalUrl");
                Intrinsics.checkNotNull(response);
                String date = DateUtils.formatDateTime(System.currentTimeMillis());
                String apiName = ApiConstants.GET_BALANCE;
                Intrinsics.checkNotNullExpressionValue(apiName, "GET_BALANCE");
                stpFragment.logEvent(url1, "GET REQ CONTAINS URL IN REQ", response, date, apiName);

                ProgressDialogHelper.dismissProgress();

                try {
                    JSONObject res = new JSONObject(response);

                    if (res.optInt("status") == 0) {

                        JSONObject result = res.optJSONObject("result");
                        Intrinsics.checkNotNull(result);
                        // keys holds, in order, the names of the two balance objects inside
                        // result. When either name does not lead to an object, checkNotNull throws
                        // and the catch drops the reply before any label changes.
                        JSONArray keysArray = result.optJSONArray("keys");
                        Intrinsics.checkNotNull(keysArray);
                        String firstKey = keysArray.optString(0);
                        String secondKey = keysArray.optString(1);
                        JSONObject firstBalance = result.optJSONObject(firstKey);
                        Intrinsics.checkNotNull(firstBalance);
                        JSONObject secondBalance = result.optJSONObject(secondKey);
                        Intrinsics.checkNotNull(secondBalance);

                        // Amounts use the en-IN currency format with zero to two fraction digits.
                        // For example, 1500.0 prints no decimals, 1500.5 prints one, and 1500.456
                        // is rounded to two.
                        NumberFormat numberFormat = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
                        numberFormat.setMinimumFractionDigits(0);
                        numberFormat.setMaximumFractionDigits(2);
                        String firstAmount;
                        String secondAmount;

                        // When firstKey matches "longTerm", firstBalance is long term: its units go to
                        // labelFifteen and its amount to labelSix. secondBalance is short term, in
                        // labelFourteen and labelFive.
                        if (kotlin.text.StringsKt.equals(firstKey, "longTerm", true)) {
                            TransactionFormBinding binding = owner.binding;
                            // Each binding access re-reads owner.binding. If it was never set, the
                            // Kotlin helper throws UninitializedPropertyAccessException. The catch
                            // swallows it, and labels set before that point keep their new text.
                            if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                            binding.labelTen.setText(owner.getString(R.string.long_term));
                            binding = owner.binding;
                            if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                            binding.labelEleven.setText(owner.getString(R.string.short_term));
                            DecimalFormat decimalFormat = new DecimalFormat("0.0000");
                            String firstUnits = decimalFormat.format(firstBalance.optDouble("units"));
                            String secondUnits = decimalFormat.format(secondBalance.optDouble("units"));

                            // Units are formatted to four decimals, and a result of exactly
                            // "0.0000" is shown as "0". For example, 0.00004 gives "0.0000" and so
                            // shows "0", while 3.14159 shows "3.1416".
                            if (Intrinsics.areEqual(firstUnits, "0.0000")) {
                                binding = owner.binding;
                                if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                                binding.labelFifteen.setText("0");
                            } else {
                                binding = owner.binding;
                                if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                                binding.labelFifteen.setText(firstUnits);
                            }
                            if (Intrinsics.areEqual(secondUnits, "0.0000")) {
                                binding = owner.binding;
                                if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                                binding.labelFourteen.setText("0");
                            } else {
                                binding = owner.binding;
                                if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                                binding.labelFourteen.setText(secondUnits);
                            }

                            firstAmount = numberFormat.format(firstBalance.optDouble("amount"));
                            binding = owner.binding;
                            if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                            binding.labelSix.setText(firstAmount);
                            secondAmount = numberFormat.format(secondBalance.optDouble("amount"));
                            binding = owner.binding;
                            if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                            binding.labelFive.setText(secondAmount);
                        } else {
                            // Any other first key is treated as unlocked. labelTen gets the
                            // Unlocked text and labelEleven the Locked text, and the mapping
                            // flips: the first balance goes to labelFourteen and labelFive, the
                            // second to labelFifteen and labelSix.
                            TransactionFormBinding binding = owner.binding;
                            if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                            binding.labelEleven.setText(owner.getString(R.string.Locked));
                            binding = owner.binding;
                            if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                            binding.labelTen.setText(owner.getString(R.string.Unlocked));
                            DecimalFormat decimalFormat = new DecimalFormat("0.0000");
                            String firstUnits = decimalFormat.format(firstBalance.optDouble("units"));
                            String secondUnits = decimalFormat.format(secondBalance.optDouble("units"));

                            if (Intrinsics.areEqual(firstUnits, "0.0000")) {
                                binding = owner.binding;
                                if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                                binding.labelFourteen.setText("0");
                            } else {
                                binding = owner.binding;
                                if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                                binding.labelFourteen.setText(firstUnits);
                            }
                            if (Intrinsics.areEqual(secondUnits, "0.0000")) {
                                binding = owner.binding;
                                if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                                binding.labelFifteen.setText("0");
                            } else {
                                binding = owner.binding;
                                if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                                binding.labelFifteen.setText(secondUnits);
                            }

                            firstAmount = numberFormat.format(firstBalance.optDouble("amount"));
                            binding = owner.binding;
                            if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                            binding.labelFive.setText(firstAmount);
                            secondAmount = numberFormat.format(secondBalance.optDouble("amount"));
                            binding = owner.binding;
                            if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                            binding.labelSix.setText(secondAmount);
                        }
                    } else if (res.optInt("status") == -1) {
                        Toast.makeText(owner.getClientActivity(), res.optString("message"), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ignored) {
                }
                return;
            }
            // The default mode handles the investment-type reply.
            // result.data.allowedInvestmentTypes lists type codes that decide which of the three
            // radio buttons in radioGroupA are visible.
            default: {
                String response = data;
                StpFragment stpFragment = owner;
                String url = this.url;
                Intrinsics.checkNotNullParameter(stpFragment, "this$0");
                Intrinsics.checkNotNullParameter(url, "$finalUrl");
                // This branch checks response with checkNotNullParameter instead of checkNotNull.
                // Either way a null reply throws before logging.
                Intrinsics.checkNotNullParameter(response, "response");

                String timestamp = DateUtils.formatDateTime(System.currentTimeMillis());
                String apiName = ApiConstants.GET_INVESTMENT_TYPE;
                Intrinsics.checkNotNullExpressionValue(apiName, "GET_INVESTMENT_TYPE");
                stpFragment.logEvent(url, "GET REQ CONTAINS URL IN REQ", response, timestamp, apiName);

                ProgressDialogHelper.dismissProgress();
                try {
                    JSONObject res = new JSONObject(response);

                    if (res.optInt("status") == 0) {
                        JSONObject result = res.optJSONObject("result");
                        Intrinsics.checkNotNull(result);
                        JSONObject dataObject = result.optJSONObject("data");
                        Intrinsics.checkNotNull(dataObject);
                        JSONArray investmentTypes = dataObject.optJSONArray("allowedInvestmentTypes");
                        Intrinsics.checkNotNull(investmentTypes);
                        TransactionFormBinding binding = owner.binding;
                        if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                        // The three buttons are looked up inside radioGroupA by id. A missing id
                        // yields null, and the first setVisibility then throws into the catch.
                        RadioButton radioSchemeType1 = (RadioButton) binding.radioGroupA.findViewById(R.id.radioSchemeType1);
                        binding = owner.binding;
                        if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                        RadioButton radioSchemeType2 = (RadioButton) binding.radioGroupA.findViewById(R.id.radioSchemeType2);
                        binding = owner.binding;
                        if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                        RadioButton radioSchemeType3 = (RadioButton) binding.radioGroupA.findViewById(R.id.radioSchemeType3);

                        // All three buttons start hidden, so only the types present in the reply
                        // reveal them.
                        radioSchemeType1.setVisibility(View.GONE);
                        radioSchemeType2.setVisibility(View.GONE);
                        radioSchemeType3.setVisibility(View.GONE);

                        if (investmentTypes.length() > 0) {
                            int typesCount = investmentTypes.length();
                            for (int i = 0; i < typesCount; i++) {
                                String type = investmentTypes.getString(i);
                                Intrinsics.checkNotNull(type);
                                // The checks are case-sensitive substring tests that only ever
                                // make buttons visible. Any type containing D shows all three
                                // buttons, so "DP" or "DR" already reveal every button, while "G"
                                // alone shows only radioSchemeType1. For ["G", "DP"], "G" shows
                                // the first button and "DP" then shows all three.
                                if (kotlin.text.StringsKt.contains(type, "D", false)) {
                                    radioSchemeType1.setVisibility(View.VISIBLE);
                                    radioSchemeType2.setVisibility(View.VISIBLE);
                                    radioSchemeType3.setVisibility(View.VISIBLE);
                                }
                                if (kotlin.text.StringsKt.contains(type, "G", false)) {
                                    radioSchemeType1.setVisibility(View.VISIBLE);
                                }
                                if (kotlin.text.StringsKt.contains(type, "DP", false)) {
                                    radioSchemeType2.setVisibility(View.VISIBLE);
                                }
                                if (kotlin.text.StringsKt.contains(type, "DR", false)) {
                                    radioSchemeType3.setVisibility(View.VISIBLE);
                                }
                            }
                            // With at least one type, labelEight is hidden and radioGroupA and
                            // labelNine are shown. This holds even if no entry contained any of
                            // the tested letters and every button stays hidden.
                            binding = owner.binding;
                            if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                            binding.labelEight.setVisibility(View.GONE);
                            binding = owner.binding;
                            if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                            binding.radioGroupA.setVisibility(View.VISIBLE);
                            binding = owner.binding;
                            if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                            binding.labelNine.setVisibility(View.VISIBLE);
                        } else {
                            // An empty array shows labelEight with the no-scheme-type text and
                            // hides layoutA, radioGroupA and labelNine.
                            binding = owner.binding;
                            if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                            binding.labelEight.setVisibility(View.VISIBLE);
                            binding = owner.binding;
                            if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                            binding.labelEight.setText(owner.getString(R.string.no_scheme_type_available));
                            binding = owner.binding;
                            if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                            binding.layoutA.setVisibility(View.GONE);
                            binding = owner.binding;
                            if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                            binding.radioGroupA.setVisibility(View.GONE);
                            binding = owner.binding;
                            if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                            binding.labelNine.setVisibility(View.GONE);
                        }
                    } else if (res.optInt("status") == -1) {
                        Toast.makeText(owner.getClientActivity(), res.optString("message"), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * url is used only for logging. mode picks the branch, and owner is the fragment whose lists
     * and binding are changed.
     */
    public ResponseParser(StpFragment owner, String url, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.url = url;
    }

    public final String url;

    public final StpFragment owner;
    public final int mode;
}
