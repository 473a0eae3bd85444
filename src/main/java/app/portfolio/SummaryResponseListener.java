/*
 * Handles a holdings response for PortfolioSummaryFragment: closes the progress dialog, parses the
 * JSON, fills the value, gain and CAGR texts with up or down arrows, then loads the funds, sorted
 * by name, into the fragment's FundListAdapter.
 */
package app.portfolio;

import com.iw.jksecurities.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.dashboard3.FundListAdapter;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SummaryResponseListener implements Response.Listener {

    public final PortfolioSummaryFragment fragment;

    public SummaryResponseListener(PortfolioSummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Object response) {
        JSONObject summaryJSon;
        JSONArray dataArray;

        String holdingsResponseData = (String) response;
        // The dialog is closed before parsing, so it goes away even when the body is not valid
        // JSON.
        if (fragment.progressDialog != null && fragment.progressDialog.isShowing()) {
            fragment.progressDialog.dismiss();
        }
        try {
            JSONObject json = new JSONObject(holdingsResponseData);
            // optInt gives 0 when status is missing or not a number, so such a body takes the case
            // 0 path; any other status changes nothing.
            int ReturnCode = json.optInt("status");
            switch (ReturnCode) {
                case 0:
                    JSONObject jsonObject = json.optJSONObject("result");
                    dataArray = jsonObject.getJSONArray("data");
                    summaryJSon = jsonObject.optJSONObject("summary");
                    Locale myLocale = new Locale("en", "in");
                    NumberFormat format = NumberFormat.getCurrencyInstance(myLocale);
                    // With no fraction digits the amounts are rounded to whole units, e.g. 1234.6
                    // shows as 1235 with the en-IN symbol and grouping.
                    format.setMinimumFractionDigits(0);
                    format.setMaximumFractionDigits(0);
                    String formattedvalue = format.format(summaryJSon.optDouble("currentValue")).toString();
                    fragment.currentValueText.setText(formattedvalue);
                    String purchaseValue = format.format(summaryJSon.optDouble("purchaseValue")).toString();
                    fragment.purchaseValueText.setText(purchaseValue);
                    String gainAmount = format.format(summaryJSon.optDouble("gain")).toString();
                    fragment.gainText.setText(gainAmount);
                    DecimalFormat df = new DecimalFormat("#0.00");
                    // parseDouble throws on text that is not a number; that exception, like any
                    // other in this case, is caught below and ends the update, leaving texts
                    // already set in place.
                    double fundCAGR = Double.parseDouble(summaryJSon.optString("CAGR"));

                    // The pattern keeps two decimals, e.g. 7.5 shows as 7.50%.
                    fragment.cagrText.setText(df.format(fundCAGR) + "%");
                    // The arrow is chosen from the shown text, so any minus sign in the formatted
                    // gain picks menu_down.
                    if (fragment.gainText.getText().toString().contains("-")) {
                        fragment.gainIndicator.setBackgroundResource(R.drawable.menu_down);
                    } else {
                        fragment.gainIndicator.setBackgroundResource(R.drawable.menu_up);
                    }
                    if (fragment.cagrText.getText().toString().contains("-")) {
                        fragment.cagrIndicator.setBackgroundResource(R.drawable.menu_down);
                    } else {
                        fragment.cagrIndicator.setBackgroundResource(R.drawable.menu_up);
                    }
                    List<JSONObject> jsonValues = new ArrayList<JSONObject>();

                    for (int i = 0; i < dataArray.length(); i++) {
                        jsonValues.add(dataArray.optJSONObject(i));

                    }

                    // Sorted in place by case-sensitive fundName order before being handed to the
                    // adapter.
                    Collections.sort(jsonValues, new FundNameComparator());

                    FundListAdapter adapter = fragment.fundAdapter;
                    String label = fragment.labelText.getText().toString();
                    // The items are replaced rather than appended, and both the items and the
                    // label are set before the adapter is notified.
                    adapter.items.clear();
                    adapter.items.addAll(jsonValues);
                    adapter.label = label;
                    adapter.notifyDataSetChanged();
                    break;
            }
        } catch (Exception e) {
        }
    }
}
