/*
 * Volley string listener shared by two StpFragment2 requests, with the branch chosen by type. Type
 * 0 handles a balance reply and fills two rows of title, units and amount on the fragment's
 * binding. Every other type handles a scheme-groups reply: it appends each scheme to schemeOptions
 * and then rebuilds the scheme spinner. Both branches first log the URL, raw response and a
 * timestamp through sendAnalyticsEvent and close the shared progress dialog, then parse the JSON.
 * Status -1 toasts the server message, and any parse or view failure is swallowed.
 */
package app.invest;

import android.widget.Toast;

import com.android.volley.Response;

import com.iw.jksecurities.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

import app.databinding.FragAdditionalStpBinding;

import org.json.JSONArray;
import org.json.JSONObject;

import app.core.ApiConstants;
import app.core.ProgressDialogHelper;

import app.time.DateUtils;

import kotlin.jvm.internal.Intrinsics;

public final class BalanceOrSchemeHandler implements Response.Listener<String> {
    /**
     * Picks the branch in onResponse: 0 is the balance reply, and every other value is the
     * scheme-groups reply.
     */
    public final int type;
    public final StpFragment2 owner;
    public final String url;

    @Override
    public final void onResponse(String response) {
        switch (type) {
            case 0: {
                StpFragment2 stpFragment2 = owner;
                String url = this.url;
                Intrinsics.checkNotNullParameter(stpFragment2, "this$0");
                Intrinsics.checkNotNullParameter(url, "$finalUrl");
                String responseText = response;
                Intrinsics.checkNotNull(responseText);
                // The timestamp is taken when the reply arrives, not when the request was sent.
                String timestamp = DateUtils.formatDateTime(System.currentTimeMillis());
                String balanceApi = ApiConstants.GET_BALANCE;
                Intrinsics.checkNotNullExpressionValue(balanceApi, "GET_BALANCE");
                // Logging happens before parsing, so malformed and error replies are recorded too.
                stpFragment2.sendAnalyticsEvent(url, "GET REQ CONTAINS URL IN REQ", responseText, timestamp, balanceApi);
                // Dismissing before the try means the dialog closes on every reply, including ones
                // that fail to parse below.
                ProgressDialogHelper.dismissProgress();
                try {
                    // new JSONObject throws JSONException on text that is not JSON. The catch at
                    // the end then returns with no view changed.
                    JSONObject json = new JSONObject(responseText);
                    // optInt yields 0 for a missing status, so such a reply enters this path. It
                    // then fails on the null checks below.
                    if (json.optInt("status") == 0) {
                        // result must hold a keys array naming two more objects inside result. If
                        // result, keys or either named object is missing, checkNotNull throws and
                        // the silent catch ends the handler.
                        JSONObject result = json.optJSONObject("result");
                        Intrinsics.checkNotNull(result);
                        JSONArray keys = result.optJSONArray("keys");
                        Intrinsics.checkNotNull(keys);
                        // With fewer than two entries in keys, optString returns a default that
                        // names no object. The matching optJSONObject is then null and its check
                        // throws.
                        String firstKey = keys.optString(0);
                        String secondKey = keys.optString(1);
                        JSONObject firstValue = result.optJSONObject(firstKey);
                        Intrinsics.checkNotNull(firstValue);
                        JSONObject secondValue = result.optJSONObject(secondKey);
                        Intrinsics.checkNotNull(secondValue);
                        // Currency format for the en/in locale with zero to two fraction digits.
                        // For example, 1500.0 prints without decimals and 1500.5 keeps one.
                        NumberFormat currencyInstance = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
                        currencyInstance.setMinimumFractionDigits(0);
                        currencyInstance.setMaximumFractionDigits(2);
                        String amount;
                        // The case-insensitive test on the first key picks the layout. For
                        // longTerm, the titles are long term and short term, and each key fills
                        // its own row. Otherwise the rows are filled crosswise under Unlocked and
                        // Locked titles.
                        if (kotlin.text.StringsKt.equals(firstKey, "longTerm", true)) {
                            FragAdditionalStpBinding titleBinding = stpFragment2.binding;
                            // An unset binding throws UninitializedPropertyAccessException into
                            // the catch below. Rows already written stay written and the rest stay
                            // unchanged.
                            if (titleBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            titleBinding.tvFirstTitle.setText(stpFragment2.getString(R.string.long_term));
                            FragAdditionalStpBinding title2Binding = stpFragment2.binding;
                            if (title2Binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            title2Binding.tvSecondTitle.setText(stpFragment2.getString(R.string.short_term));
                            // Units always show four decimals, so 12.5 becomes 12.5000. A missing
                            // units field gives NaN from optDouble, which is formatted rather than
                            // turned into 0.
                            DecimalFormat decimalFormat = new DecimalFormat("0.0000");
                            String firstUnits = decimalFormat.format(firstValue.optDouble("units"));
                            String secondUnits = decimalFormat.format(secondValue.optDouble("units"));
                            // The check compares formatted text, so any value that rounds to
                            // 0.0000, such as 0.00004, is shown as a bare 0.
                            if (Intrinsics.areEqual(firstUnits, "0.0000")) {
                                FragAdditionalStpBinding unitsBinding = stpFragment2.binding;
                                if (unitsBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                unitsBinding.tvFirstUnits.setText("0");
                            } else {
                                FragAdditionalStpBinding unitsBinding = stpFragment2.binding;
                                if (unitsBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                unitsBinding.tvFirstUnits.setText(firstUnits);
                            }
                            if (Intrinsics.areEqual(secondUnits, "0.0000")) {
                                FragAdditionalStpBinding unitsBinding = stpFragment2.binding;
                                if (unitsBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                unitsBinding.tvSecondUnits.setText("0");
                            } else {
                                FragAdditionalStpBinding unitsBinding = stpFragment2.binding;
                                if (unitsBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                unitsBinding.tvSecondUnits.setText(secondUnits);
                            }
                            // Amounts have no zero special case; 0 goes through the currency
                            // format like any other value.
                            amount = currencyInstance.format(firstValue.optDouble("amount"));
                            FragAdditionalStpBinding amountBinding = stpFragment2.binding;
                            if (amountBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            amountBinding.tvFirstAmount.setText(amount);
                            String amount2 = currencyInstance.format(secondValue.optDouble("amount"));
                            FragAdditionalStpBinding amount2Binding = stpFragment2.binding;
                            if (amount2Binding != null) {
                                amount2Binding.tvSecondAmount.setText(amount2);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            // In this layout the first key's units and amount land in the second
                            // row under the Locked title. The second key's values land in the
                            // first row under Unlocked.
                            FragAdditionalStpBinding titleBinding = stpFragment2.binding;
                            if (titleBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            titleBinding.tvSecondTitle.setText(stpFragment2.getString(R.string.Locked));
                            FragAdditionalStpBinding title2Binding = stpFragment2.binding;
                            if (title2Binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            title2Binding.tvFirstTitle.setText(stpFragment2.getString(R.string.Unlocked));
                            DecimalFormat decimalFormat = new DecimalFormat("0.0000");
                            String firstUnits = decimalFormat.format(firstValue.optDouble("units"));
                            String secondUnits = decimalFormat.format(secondValue.optDouble("units"));
                            if (Intrinsics.areEqual(firstUnits, "0.0000")) {
                                FragAdditionalStpBinding unitsBinding = stpFragment2.binding;
                                if (unitsBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                unitsBinding.tvSecondUnits.setText("0");
                            } else {
                                FragAdditionalStpBinding unitsBinding = stpFragment2.binding;
                                if (unitsBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                unitsBinding.tvSecondUnits.setText(firstUnits);
                            }
                            if (Intrinsics.areEqual(secondUnits, "0.0000")) {
                                FragAdditionalStpBinding unitsBinding = stpFragment2.binding;
                                if (unitsBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                unitsBinding.tvFirstUnits.setText("0");
                            } else {
                                FragAdditionalStpBinding unitsBinding = stpFragment2.binding;
                                if (unitsBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                unitsBinding.tvFirstUnits.setText(secondUnits);
                            }
                            amount = currencyInstance.format(firstValue.optDouble("amount"));
                            FragAdditionalStpBinding amountBinding = stpFragment2.binding;
                            if (amountBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            amountBinding.tvSecondAmount.setText(amount);
                            String amount3 = currencyInstance.format(secondValue.optDouble("amount"));
                            FragAdditionalStpBinding amount2Binding = stpFragment2.binding;
                            if (amount2Binding != null) {
                                amount2Binding.tvFirstAmount.setText(amount3);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    } else if (json.optInt("status") == -1) {
                        // requireContext throws if the fragment is detached, and that exception is
                        // swallowed by the catch.
                        Toast.makeText(stpFragment2.requireContext(), json.optString("message"), Toast.LENGTH_SHORT).show();
                    }
                    return;
                } catch (Exception e) {
                    return;
                }
            }
            // Every type other than 0 lands here, so any unexpected type is handled as a
            // scheme-groups reply.
            default: {
                StpFragment2 stpFragment2 = owner;
                String url = this.url;
                Intrinsics.checkNotNullParameter(stpFragment2, "this$0");
                Intrinsics.checkNotNullParameter(url, "$finalUrl");
                String responseText = response;
                Intrinsics.checkNotNull(responseText);
                String timestamp = DateUtils.formatDateTime(System.currentTimeMillis());
                String schemeGroupsApi = ApiConstants.GET_SCHEME_GROUPS;
                Intrinsics.checkNotNullExpressionValue(schemeGroupsApi, "GET_SCHEME_GROUPS");
                stpFragment2.sendAnalyticsEvent(url, "GET REQ CONTAINS URL IN REQ", responseText, timestamp, schemeGroupsApi);
                ProgressDialogHelper.dismissProgress();
                try {
                    JSONObject json = new JSONObject(responseText);
                    if (json.optInt("status") == 0) {
                        JSONObject result = json.optJSONObject("result");
                        Intrinsics.checkNotNull(result);
                        // Unlike the opt calls around it, getJSONArray throws when schemes is
                        // missing. The catch swallows that, so the spinner is not rebuilt.
                        JSONArray schemes = result.getJSONArray("schemes");
                        int length = schemes.length();
                        // Schemes are appended without clearing the list, so a second reply adds
                        // after the first. A non-object entry adds null, because optJSONObject
                        // returns null for it.
                        for (int i = 0; i < length; i++) {
                            stpFragment2.schemeOptions.add(schemes.optJSONObject(i));
                        }
                        // The spinner is rebuilt once, after every scheme is added, and only on
                        // the status 0 path.
                        stpFragment2.setupSchemeSpinner();
                    } else if (json.optInt("status") == -1) {
                        Toast.makeText(stpFragment2.requireContext(), json.optString("message"), Toast.LENGTH_SHORT).show();
                    }
                    return;
                } catch (Exception e) {
                    return;
                }
            }
        }
    }

    /**
     * url is the request URL and is used only for the analytics event.
     */
    public BalanceOrSchemeHandler(StpFragment2 stpFragment2, String url, int type) {
        this.type = type;
        this.owner = stpFragment2;
        this.url = url;
    }

}
