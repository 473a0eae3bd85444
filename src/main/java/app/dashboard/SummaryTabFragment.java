/*
 * Replaces the parent's onCreateView entirely but reuses its layout, adapter and the session and
 * activity set in the parent's onAttach. The pie is hidden and only the list is used. The
 * portfolio summary is fetched through MintUtils.sendRequest, and showProducts turns each product
 * into a row holding its name and its current value in rupees. Because the parent's view code is
 * not called, the "type" argument is never read here.
 */
package app.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.iw.jksecurities.R;

import org.json.JSONArray;
import org.json.JSONObject;

import app.core.ApiConstants;
import app.core.MintUtils;
import app.core.ResultListener;
import session.SessionUtils;

/**
 * The first page of the home's portfolio tabs: the portfolio by product (mutual funds, deposits,
 * insurance ...), each with its current value, from the portfolio summary.
 */
public class SummaryTabFragment extends ChartTabFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chart_tab, container, false);
        chart = view.findViewById(R.id.pieChart);
        // Hidden because product rows carry values, not shares.
        chart.setVisibility(View.GONE);
        allocationView = view.findViewById(R.id.rvAllocation);
        emptyView = view.findViewById(R.id.tvEmpty);
        // activity comes from the parent's onAttach.
        allocationView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(activity));
        allocationAdapter = new AllocationAdapter();
        allocationView.setAdapter(allocationAdapter);
        String url = "https://" + session.getHost() + session.getBasePath() + ApiConstants.PORTFOLIO_SUMMARY
                + "selectedUser=" + SessionUtils.getSelectedUser(session);
        // The reply is handed straight to showProducts.
        MintUtils.sendRequest(activity, session, 0, url, null, new ResultListener() {
            @Override
            public void onResult(String response) {
                showProducts(response);
            }
        });
        return view;
    }

    private void showProducts(String response) {
        // A reply that arrives after detaching is dropped before any view is touched.
        if (!isAdded()) {
            return;
        }
        // Clearing first means a repeated reply replaces the rows instead of duplicating them.
        allocationAdapter.items.clear();
        try {
            JSONObject result = new JSONObject(response).optJSONObject("result");
            // A missing result or product array adds no rows, so the empty text shows.
            JSONArray products = result == null ? null : result.optJSONArray("product");
            for (int i = 0; products != null && i < products.length(); i++) {
                JSONObject product = products.getJSONObject(i);
                JSONObject row = new JSONObject();
                // Uses "product" and falls back to "name" when that key is absent.
                row.put("category", product.optString("product", product.optString("name")));
                // Sets "value" and no "share", so the adapter shows this formatted amount without
                // a percent sign.
                row.put("value", ChartFragment.formatAmount(product.optDouble("currentValue")));
                allocationAdapter.items.add(row);
            }
        } catch (Exception ignored) {
        }
        allocationAdapter.notifyDataSetChanged();
        // The empty text shows only when no row was built.
        emptyView.setVisibility(allocationAdapter.items.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
