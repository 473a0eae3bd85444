/*
 * Fetches the portfolio summary for the selected user and sends the reply to CallbackDispatcher
 * kind 23, with failures going to ResultDispatcher kind 5. The pie, the list and the empty text
 * are looked up before the request goes out, so the reply's handler finds them ready. The tab key
 * comes from the "type" argument and defaults to tab1. It is not part of the request url.
 * AllocationAdapter draws whatever rows a caller puts in its items and then announces.
 * ShareComparator orders such rows by share.
 */
package app.dashboard;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.github.mikephil.charting.charts.PieChart;
import com.iw.jksecurities.R;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Map;

import app.broker.personalinfo.ResultDispatcher;
import app.callbacks3.CallbackDispatcher;
import app.core.ApiConstants;
import app.core.MintUtils;
import app.core.UserSession;
import session.SessionUtils;

/**
 * One page of the portfolio's allocation: "type" tab1 by asset, tab2 by category, tab3 by
 * investor, tab4 by fund house; a pie of the first 15 shares over the list of all of them. The
 * reply is drawn by CallbackDispatcher kind 23.
 */
public class ChartTabFragment extends Fragment {
    /**
     * Set in onAttach. It supplies the host, the base path and the request headers.
     */
    public UserSession session;
    public Activity activity;
    public String selectedTab = "tab1";
    public PieChart chart;
    public RecyclerView allocationView;
    public TextView emptyView;
    public AllocationAdapter allocationAdapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an Activity, or this cast throws.
        activity = (Activity) context;
        session = UserSession.getInstance(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chart_tab, container, false);
        if (getArguments() != null) {
            // If the "type" argument is missing, the tab1 default stays.
            selectedTab = getArguments().getString("type", selectedTab);
        }
        chart = view.findViewById(R.id.pieChart);
        allocationView = view.findViewById(R.id.rvAllocation);
        emptyView = view.findViewById(R.id.tvEmpty);
        // Uses the activity that onAttach stored, so it relies on onAttach having run first.
        allocationView.setLayoutManager(new LinearLayoutManager(activity));
        allocationAdapter = new AllocationAdapter();
        allocationView.setAdapter(allocationAdapter);
        String url = "https://" + session.getHost() + session.getBasePath() + ApiConstants.PORTFOLIO_SUMMARY
                + "selectedUser=" + SessionUtils.getSelectedUser(session);
        // Each reply gets a fresh CallbackDispatcher bound to this fragment. Errors are routed to
        // ResultDispatcher kind 5.
        StringRequest request = new StringRequest(Request.Method.GET, url, response -> new CallbackDispatcher(23, this).onResponse(response), new ResultDispatcher(5, this)) {
            @Override
            public Map<String, String> getHeaders() {
                // Headers are read from the session when the request is sent, not when it is
                // built.
                return MintUtils.getHeaders(session);
            }
        };
        // Caching is off, so every opening of the page fetches a fresh summary.
        request.setShouldCache(false);
        MintUtils.getRequestQueue(activity).add(request);
        return view;
    }

    /** Orders allocation rows by their "share" (a number in text). */
    public static final class ShareComparator implements Comparator<JSONObject> {
        @Override
        public int compare(JSONObject a, JSONObject b) {
            // Compares the shares as numbers, not as text. "12.5" against "3" is positive, so "3"
            // sorts first. A missing or non-numeric share counts as 0.
            return Double.compare(a.optDouble("share", 0), b.optDouble("share", 0));
        }
    }

    /** The allocation rows: name and share (or value), in the slice's colour ("colorCode"). */
    public static final class AllocationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Callers fill this list and must notify the adapter afterwards.
         */
        public final ArrayList<JSONObject> items = new ArrayList<>();

        @Override
        public int getItemCount() {
            return items.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
            // An empty ViewHolder is enough because the single text view is looked up again on
            // each bind.
            return new RecyclerView.ViewHolder(row) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            JSONObject item = items.get(position);
            TextView text = holder.itemView.findViewById(android.R.id.text1);
            // A row with "share" shows, for example, "Equity  42.5%". Without it, the row shows
            // the "value" text as it is.
            text.setText(item.optString("category") + "  " + (item.has("share") ? item.optString("share") + "%" : item.optString("value")));
            int color = item.optInt("colorCode");
            // A missing colour (0) draws opaque black. Any other value has its alpha forced to
            // full, so 0x3366CC becomes 0xFF3366CC.
            text.setTextColor(color == 0 ? 0xFF000000 : color | 0xFF000000);
        }
    }
}
