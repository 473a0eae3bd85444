/*
 * Loads the selected investor's holdings, grouped by scheme, with one GET and lists them as plain
 * text rows. onAttach fetches the session that loadHoldings needs, and onCreateView finds the
 * views and then starts the load. The success path hands the body to showHoldings on the main
 * thread. The shimmer runs from the start of the request until that reply arrives.
 */
package portfolio;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.iw.jksecurities.R;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.broker.personalinfo.ResultDispatcher;
import app.core.ApiConstants;
import app.core.MintUtils;
import app.core.UserSession;
import lorvabex.utils.BaseFragment;
import session.SessionUtils;

/**
 * The selected investor's mutual-fund holdings by scheme (the portfolio table grouped by scheme):
 * scheme, current value and gain. A failed load goes to ResultDispatcher kind 13.
 */
public class HoldingListFragment extends BaseFragment {
    public UserSession session;
    public ShimmerFrameLayout shimmerContainer;
    public View contentView;
    private LinearLayout holdingList;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Set here because onCreateView runs after attach and builds the URL and the headers from
        // this session.
        session = UserSession.getInstance(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.portfolio_holding_list, container, false);
        shimmerContainer = root.findViewById(R.id.shimmerContainer);
        contentView = root.findViewById(R.id.contentView);
        holdingList = root.findViewById(R.id.holdingList);
        loadHoldings();
        return root;
    }

    private void loadHoldings() {
        String url = "";
        try {
            JSONArray filters = new JSONArray();
            filters.put(new JSONObject().put("selectedUser", new JSONObject(SessionUtils.getSelectedUser(session))));
            // The filters wrap the selected user as a JSON object inside an array, in the shape
            // [{"selectedUser":{...}}]. The same selected user also goes as a plain parameter,
            // next to the investor uid.
            url = "https://" + session.getHostName() + session.getBasePath() + ApiConstants.TABLE_QUERY_PATH + "filters=" + filters
                    + "&group=scheme&investorUid=" + SessionUtils.getInvestorUid(session) + "&selectedUser=" + SessionUtils.getSelectedUser(session);
        } catch (Exception ignored) {
        }
        shimmerContainer.startShimmer();
        StringRequest request = new StringRequest(Request.Method.GET, url, response -> showHoldings(response), new ResultDispatcher(13, this)) {
            @Override
            public Map<String, String> getHeaders() {
                return MintUtils.getHeaders(session);
            }
        };
        // Caching is off, so each load asks the server again instead of returning a stored reply.
        request.setShouldCache(false);
        MintUtils.getRequestQueue(requireContext()).add(request);
    }

    private void showHoldings(String response) {
        shimmerContainer.stopShimmer();
        shimmerContainer.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);
        // Cleared first, so a second reply replaces the rows instead of adding to them.
        holdingList.removeAllViews();
        try {
            JSONObject reply = new JSONObject(response);
            // Any status other than 0 leaves data null, so the loop adds no rows. A status of 0
            // without a result object throws, and the catch leaves the list empty.
            JSONArray data = reply.optInt("status") == 0 ? reply.optJSONObject("result").optJSONArray("data") : null;
            NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
            // No fraction digits, so 1234.6 shows as 1,235 with the en-IN locale's currency sign.
            format.setMaximumFractionDigits(0);
            for (int i = 0; data != null && i < data.length(); i++) {
                JSONObject holding = data.optJSONObject(i);
                TextView row = new TextView(requireContext());
                row.setPadding(0, 8, 0, 8);
                // A missing currentValue or gain counts as 0. Each row reads as the scheme name,
                // then the current value, then the gain in brackets.
                row.setText(holding.optString("schemeName") + "  " + format.format(holding.optDouble("currentValue", 0))
                        + "  (" + format.format(holding.optDouble("gain", 0)) + ")");
                holdingList.addView(row);
            }
        } catch (Exception ignored) {
        }
    }
}
