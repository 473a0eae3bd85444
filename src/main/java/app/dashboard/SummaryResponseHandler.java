/*
 * Turns the summary JSON reply for a ChartFragment into an ordered list of rows, each a JSONObject
 * holding symbol, levelName, value and formula. The rows then replace the items in the fragment's
 * summary adapter. A row appears only when its key exists in the result, and rows follow the fixed
 * order OB, A to H, then I. The opening balance row is dropped for the sinceInception period, and
 * the XIRR row needs the session's investment status to be "0". A non-zero status or a missing
 * result leaves the adapter's items as they were.
 */
package app.dashboard;

import com.iw.jksecurities.R;

import java.util.ArrayList;

import app.core.ResultListener;
import app.logging.AppLogger;

import org.json.JSONObject;

// Summary API response handler for ChartFragment
public final class SummaryResponseHandler implements ResultListener {
    public final ChartFragment fragment;
    public SummaryResponseHandler(ChartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(String response) {
        ChartFragment fragment = this.fragment;
        fragment.getClass();
        try {
            // Rows are collected in this local list and copied into the adapter only at the end,
            // so a parse failure midway leaves the displayed rows untouched.
            ArrayList<JSONObject> summaryList = new ArrayList<>();
            JSONObject responseJson = new JSONObject(response);
            int status = responseJson.optInt("status");
            // optInt gives 0 when status is absent, so a reply without a status field is handled
            // as a success.
            if (status == 0) {
                JSONObject optObj = responseJson.optJSONObject("result");
                // A status-0 reply without a result object builds no rows and does not touch the
                // adapter.
                if (optObj != null) {
                    // Opening balance is skipped when the period is sinceInception or the key is
                    // absent; for any other period with openingBalance present, an OB row is added
                    // first.
                    if (fragment.selectedPeriod.equals("sinceInception") || !optObj.has("openingBalance")) {
                        // skip opening balance for since inception or when it is missing
                    } else {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("symbol", "OB");
                        jsonObject.put("levelName", fragment.getString(R.string.opening_balance));
                        // optDouble yields NaN for a value that is not numeric, and that NaN is
                        // passed straight to formatAmount.
                        jsonObject.put("value", ChartFragment.formatAmount(optObj.optDouble("openingBalance")));
                        jsonObject.put("formula", "");
                        summaryList.add(jsonObject);
                    }
                    // Each later row follows the same pattern: a present key, a fixed letter
                    // symbol, a localized label, a formatted amount, and an empty formula unless a
                    // formula is set.
                    if (optObj.has("purchaseValue")) {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("symbol", "A");
                        jsonObject.put("levelName", fragment.getString(R.string.investment));
                        jsonObject.put("value", ChartFragment.formatAmount(optObj.optDouble("purchaseValue")));
                        jsonObject.put("formula", "");
                        summaryList.add(jsonObject);
                    }
                    if (optObj.has("switchIn")) {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("symbol", "B");
                        jsonObject.put("levelName", fragment.getString(R.string.text_Switch));
                        jsonObject.put("value", ChartFragment.formatAmount(optObj.optDouble("switchIn")));
                        jsonObject.put("formula", "");
                        summaryList.add(jsonObject);
                    }
                    if (optObj.has("switchOut")) {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("symbol", "C");
                        jsonObject.put("levelName", fragment.getString(R.string.text_sout));
                        jsonObject.put("value", ChartFragment.formatAmount(optObj.optDouble("switchOut")));
                        jsonObject.put("formula", "");
                        summaryList.add(jsonObject);
                    }
                    if (optObj.has("redemptionAmount")) {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("symbol", "D");
                        jsonObject.put("levelName", fragment.getString(R.string.redemptions));
                        jsonObject.put("value", ChartFragment.formatAmount(optObj.optDouble("redemptionAmount")));
                        jsonObject.put("formula", "");
                        summaryList.add(jsonObject);
                    }
                    if (optObj.has("dividend")) {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("symbol", "E");
                        jsonObject.put("levelName", fragment.getString(R.string.txt_Dividend_sofar));
                        jsonObject.put("value", ChartFragment.formatAmount(optObj.optDouble("dividend")));
                        jsonObject.put("formula", "");
                        summaryList.add(jsonObject);
                    }
                    if (optObj.has("netInvestment")) {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("symbol", "F");
                        jsonObject.put("levelName", fragment.getString(R.string.Net_Investment));
                        // The formula is a display string only; the amount itself is netInvestment
                        // exactly as sent. OB is left out of the formula for sinceInception,
                        // matching the skipped opening balance row.
                        String formulaText = fragment.selectedPeriod.equals("sinceInception") ? " (A+B-C-D-E)" : " (OB+A+B-C-D-E)";
                        jsonObject.put("value", ChartFragment.formatAmount(optObj.optDouble("netInvestment")));
                        jsonObject.put("formula", formulaText);
                        summaryList.add(jsonObject);
                    }
                    if (optObj.has("currentValue")) {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("symbol", "G");
                        jsonObject.put("levelName", fragment.getString(R.string.text_current_value));
                        jsonObject.put("value", ChartFragment.formatAmount(optObj.optDouble("currentValue")));
                        jsonObject.put("formula", "");
                        summaryList.add(jsonObject);
                    }
                    if (optObj.has("netGain")) {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("symbol", "H");
                        jsonObject.put("levelName", fragment.getString(R.string.net_gain));
                        jsonObject.put("value", ChartFragment.formatAmount(optObj.optDouble("netGain")));
                        // The label shows net gain as G minus F, current value less net
                        // investment, but the amount is taken directly from netGain.
                        jsonObject.put("formula", " (G-F)");
                        summaryList.add(jsonObject);
                    }
                    // XIRR is shown only when the investment status is "0"
                    AppLogger.log("Sam investment= " + fragment.userSession.getInvestmentStatus());
                    // Investment status is compared as the string "0"; a null status throws
                    // NullPointerException here and the catch discards the whole reply.
                    if (fragment.userSession.getInvestmentStatus().equals("0") && optObj.has("XIRR")) {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("symbol", "I");
                        jsonObject.put("levelName", fragment.getString(R.string.xirr));
                        // XIRR bypasses formatAmount and is rounded to two decimals in the default
                        // locale, so 12.3456 becomes "12.35", with " (%)" marking it as a
                        // percentage.
                        jsonObject.put("value", String.format("%.2f", optObj.optDouble("XIRR")));
                        jsonObject.put("formula", " (%)");
                        summaryList.add(jsonObject);
                    }
                    // Update the summary adapter
                    fragment.summaryAdapter.items.clear();
                    fragment.summaryAdapter.items.addAll(summaryList);
                    // The adapter's list is changed in place, so this notify call is what makes
                    // the list redraw with the new rows.
                    fragment.summaryAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception ignored) {}
    }
}
