/*
 * Parses a JSON reply into PortfolioFragment2's views. A reply whose status is not 0, that has no
 * rows under result.data, or that fails to parse shows noDataText instead. Otherwise the summary
 * object fills the cost, value, gain and CAGR texts. Each arrow follows the sign of its formatted
 * text, and every row of data goes to the fund list adapter.
 */
package app.portfolio;

import android.view.View;

import com.android.volley.Response;
import com.iw.jksecurities.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The MF table reply of PortfolioFragment2: the family summary on the top card and one row per
 * applicant in the list, as the portfolio summary screen shows its reply.
 */
public final class RetirementItem implements Response.Listener<String> {
    public final PortfolioFragment2 fragment;

    public RetirementItem(PortfolioFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        // A reply that arrives after the fragment has left its activity is dropped before any view
        // is touched.
        if (!fragment.isAdded()) {
            return;
        }
        fragment.shimmerContainer.stopShimmer();
        fragment.shimmerContainer.setVisibility(View.GONE);
        try {
            JSONObject json = new JSONObject(response);
            JSONObject result = json.optJSONObject("result");
            JSONArray data = result == null ? null : result.optJSONArray("data");
            if (json.optInt("status") != 0 || data == null || data.length() == 0) {
                fragment.noDataText.setVisibility(View.VISIBLE);
                return;
            }
            // summary is read without a null check. A reply without it throws at the first
            // optDouble, which lands in the catch, and topLayout is not made visible.
            JSONObject summary = result.optJSONObject("summary");
            // Amounts are rounded to whole units, so 1234.6 shows as 1,235 after the currency
            // sign.
            NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
            format.setMinimumFractionDigits(0);
            format.setMaximumFractionDigits(0);
            // One row means one applicant, whose name heads the card. Two or more rows are
            // labelled Family.
            fragment.applicantNameText.setText(data.length() == 1 ? data.optJSONObject(0).optString("applicantName") : "Family");
            fragment.purchaseCostText.setText(format.format(summary.optDouble("purchaseValue")));
            fragment.marketValueText.setText(format.format(summary.optDouble("currentValue")));
            fragment.gainText.setText(format.format(summary.optDouble("gain")));
            // CAGR always shows two decimals and a percent sign, so 12.3 shows 12.30% and -3.1
            // shows -3.10%.
            fragment.cagrText.setText(new DecimalFormat("#0.00").format(summary.optDouble("CAGR")) + "%");
            // The arrow is chosen from the shown text, not from the number. A minus sign anywhere
            // in it points down; anything else, including zero, points up.
            fragment.gainArrow.setBackgroundResource(fragment.gainText.getText().toString().contains("-") ? R.drawable.menu_down : R.drawable.menu_up);
            fragment.cagrArrow.setBackgroundResource(fragment.cagrText.getText().toString().contains("-") ? R.drawable.menu_down : R.drawable.menu_up);
            fragment.topLayout.setVisibility(View.VISIBLE);
            // Rows are copied one by one because the adapter takes an ArrayList of JSONObject
            // rather than the JSONArray.
            ArrayList<JSONObject> rows = new ArrayList<>();
            for (int i = 0; i < data.length(); i++) {
                rows.add(data.optJSONObject(i));
            }
            fragment.fundListAdapter.setItems(rows);
        } catch (Exception e) {
            // Any parse or view failure ends in the no-data message. Views already set above keep
            // their new text.
            fragment.noDataText.setVisibility(View.VISIBLE);
        }
    }
}
