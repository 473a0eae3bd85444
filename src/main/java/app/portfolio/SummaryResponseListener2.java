/*
 * Runs on a successful summary request: it hides the shimmer, and when the status is 0 and the
 * data array is not empty, it fills the summary card from result.summary and copies the data rows
 * into the fragment's fund adapter.
 */
package app.portfolio;

import android.view.View;

import com.iw.jksecurities.R;

import app.dashboard3.FundListAdapter2;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fills the PortfolioFragment2 summary card and holdings list from the JSON response. Any exception
 * while parsing is swallowed, leaving the views as they were.
 */
public final class SummaryResponseListener2 implements com.android.volley.Response.Listener {
    public final PortfolioFragment2 fragment;

    public SummaryResponseListener2( PortfolioFragment2 summaryFragment) {
        this.fragment = summaryFragment;
    }

    @Override
    public void onResponse(Object response) {
        String responseText = (String) response;
        // The shimmer is hidden before parsing, so it goes away even when parsing throws.
        fragment.shimmerContainer.stopShimmer();
        fragment.shimmerContainer.setVisibility(View.GONE);
        ArrayList<JSONObject> tempList = new ArrayList<>();
        try {
            JSONObject reader1 = new JSONObject(responseText);
            // A missing status reads as 0 through optInt and is handled as success; any other
            // value leaves the views untouched.
            if (reader1.optInt("status") == 0) {
                JSONObject jsonObject=reader1.optJSONObject("result");
                JSONArray array = jsonObject.getJSONArray("data");
                if (array.length() > 0) {
                    JSONObject summaryObject = jsonObject.optJSONObject("summary");
                    fragment.topLayout.setVisibility(View.VISIBLE);
                    fragment.noDataText.setVisibility(View.GONE);
                    // Amounts use the English-India currency format with no decimals, e.g.
                    // 1234567.8 becomes 12,34,568 with the rupee sign.
                    NumberFormat formatter = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
                    formatter.setMinimumFractionDigits(0);
                    formatter.setMaximumFractionDigits(0);
                    fragment.marketValueText.setText(formatter.format(summaryObject.optDouble("currentValue")));
                    fragment.purchaseCostText.setText(formatter.format(summaryObject.optDouble("purchaseValue")));
                    fragment.gainText.setText(formatter.format(summaryObject.optDouble("gain")));
                    // CAGR is shown with two decimals and a percent sign, e.g. 7.5 gives 7.50%.
                    fragment.cagrText.setText(String.format("%.2f", summaryObject.optDouble("CAGR")) + "%");

                    // Arrow direction comes from the formatted text: a negative gain shows a minus
                    // sign, so it gets the down arrow, while zero or a positive gain gets the up
                    // arrow.
                    if (fragment.gainText.getText().toString().contains("-")) {
                        fragment.gainArrow.setBackgroundResource(R.drawable.menu_down);
                    } else {
                        fragment.gainArrow.setBackgroundResource(R.drawable.menu_up);
                    }
                    if (fragment.cagrText.getText().toString().contains("-")) {
                        fragment.cagrArrow.setBackgroundResource(R.drawable.menu_down);
                    } else {
                        fragment.cagrArrow.setBackgroundResource(R.drawable.menu_up);
                    }

                    // Every entry is copied in order; optJSONObject adds null for any entry that
                    // is not an object.
                    int i = 0;
                    while (i < array.length()) {
                        tempList.add(array.optJSONObject(i));
                        i++;
                    }
                    FundListAdapter2 holdingsAdapter3 = fragment.fundListAdapter;
                    holdingsAdapter3.items.clear();
                    holdingsAdapter3.items.addAll(tempList);
                    holdingsAdapter3.notifyDataSetChanged();

                } else {
                    // An empty data array shows the no-data text but leaves the summary card and
                    // the adapter as they were.
                    fragment.noDataText.setVisibility(View.VISIBLE);
                }
            }

        } catch (Exception e) {
        }
    }
}
