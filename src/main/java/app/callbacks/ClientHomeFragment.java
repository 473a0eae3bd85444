/*
 * Fetches and draws the family portfolio summary. onAttach caches the context, session and
 * ClientActivity host. refreshData sends a filtered PORTFOLIO_SUMMARY request with MultiCallback
 * kind 0 as listener and CallbackDispatcher2 kind 25 as error listener. processResponse draws
 * responseData into the total, the gain and the member rows, so responseData must be set before it
 * is called. refresh, from RefreshableFragment, reruns the fetch.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.core.MintUtils;
import com.iw.jksecurities.R;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import app.core.ApiConstants;
import app.core.UserSession;
import app.listeners.ClickDispatcher2;
import lorvabex.activity.AppApplication;
import lorvabex.client.activity.ClientActivity;
import session.SessionUtils;

/**
 * Mutual-fund tab of the portfolio screen for a family head: the family's summary from
 * PORTFOLIO_SUMMARY with one row per member, refreshed when the portfolio filter changes.
 */
public class ClientHomeFragment extends Fragment implements app.dashboard.RefreshableFragment {


    public UserSession session;
    /**
     * This is the same instance as session; both are set in onAttach.
     */
    public UserSession clientParams;
    public AppApplication app;
    public Context context;
    public Activity mActivity;
    /**
     * This is the same object as mActivity.
     */
    public Activity activity;
    /**
     * It stays null when the host is not a ClientActivity, and refreshData then sends data source
     * "0".
     */
    public ClientActivity clientActivity;
    /** Body of the last summary reply, read by processResponse. */
    public String responseData;

    private View loadingView;
    private TextView totalText;
    private TextView gainText;
    private LinearLayout memberList;
    private ImageView filterIcon;

    @Override
    public void onAttach(Context ctx) {
        super.onAttach(ctx);
        context = ctx;
        // The cast requires the host to be an Activity and throws ClassCastException otherwise.
        mActivity = (Activity) ctx;
        activity = mActivity;
        app = (AppApplication) ctx.getApplicationContext();
        if (ctx instanceof ClientActivity) {
            clientActivity = (ClientActivity) ctx;
        }
        session = UserSession.getInstance(ctx);
        clientParams = session;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.portfolio_family_summary, container, false);
        loadingView = view.findViewById(R.id.loadingView);
        totalText = view.findViewById(R.id.tvCurrentValue);
        gainText = view.findViewById(R.id.tvGain);
        memberList = view.findViewById(R.id.memberList);
        filterIcon = view.findViewById(R.id.filterIcon);
        // Taps on the info icon go to ClickDispatcher2 kind 26 with this fragment.
        view.findViewById(R.id.infoIcon).setOnClickListener(new ClickDispatcher2(26, this));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load waits until the view exists, because refreshData touches loadingView.
        refreshData();
    }

    /** Fetches the family summary with the activity's current filter. */
    public void refreshData() {
        // The loader stays visible until processResponse hides it.
        loadingView.setVisibility(View.VISIBLE);
        String url = "";
        try {
            JSONObject users = new JSONObject();
            // The filters array holds three objects in this order: the selected user (investor uid
            // and level number), the data source (the activity's pending filter's first value, or
            // "0"), and today's date as yyyy-MM-dd.
            users.put("selectedUser", new JSONObject().put("uid", SessionUtils.getInvestorUid(session)).put("levelNo", session.getLevelNo()));
            JSONArray filters = new JSONArray();
            filters.put(users);
            filters.put(new JSONObject().put("dataSource", clientActivity != null ? clientActivity.pendingFilter.getFirst() : "0"));
            filters.put(new JSONObject().put("endDate", new SimpleDateFormat("yyyy-MM-dd", new Locale("en", "in")).format(new Date())));
            // The filters and the selected user go into the query as their JSON text, followed by
            // the investor uid.
            url = "https://" + session.getHostName() + session.getBasePath() + ApiConstants.PORTFOLIO_SUMMARY + "filters=" + filters
                    + "&investorUid=" + SessionUtils.getInvestorUid(session) + "&selectedUser=" + users;
        } catch (Exception ignored) {
        }
        OrderHistoryRequest request = new OrderHistoryRequest(this, url, new MultiCallback(0, this), new app.callback2.CallbackDispatcher2(25, this));
        request.setRetryPolicy(new OrderErrorListener(this));
        // Volley's response cache is skipped, so each refresh asks the server again.
        request.setShouldCache(false);
        MintUtils.getRequestQueue(context).add(request);
    }

    /** Shows the filter icon filled while a filter other than the initial one is chosen. */
    public void updateDisplay(boolean filtered) {
        // For example, updateDisplay(true) shows the filled icon.
        filterIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(),
                filtered ? R.drawable.pt_filter_filled_icon : R.drawable.pt_filter_unfilled_icon));
    }

    /** Fills the family total and the member rows from responseData. */
    public void processResponse() {
        // Replies can land after detach, when context-based calls and views would no longer be
        // valid.
        if (!isAdded()) {
            return;
        }
        // The loader is hidden and the rows cleared before parsing, so a non-zero status or a bad
        // reply leaves the member list empty.
        loadingView.setVisibility(View.GONE);
        memberList.removeAllViews();
        try {
            JSONObject reply = new JSONObject(responseData);
            if (reply.optInt("status") != 0) {
                Toast.makeText(context, reply.optString("message"), Toast.LENGTH_SHORT).show();
                return;
            }
            JSONObject result = reply.optJSONObject("result");
            NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
            format.setMaximumFractionDigits(0);
            JSONObject summary = result.optJSONObject("summary");
            // Without a summary, the total and gain keep their previous text.
            if (summary != null) {
                totalText.setText(format.format(summary.optDouble("currentValue", 0)));
                double gain = summary.optDouble("gain", 0);
                gainText.setText(format.format(gain));
                // A zero gain counts as a gain and is drawn in green.
                gainText.setTextColor(ContextCompat.getColor(context, gain >= 0 ? R.color.marketGreen : R.color.red));
            }
            JSONArray data = result.optJSONArray("data");
            for (int i = 0; data != null && i < data.length(); i++) {
                JSONObject member = data.optJSONObject(i);
                TextView row = new TextView(context);
                row.setPadding(0, 8, 0, 8);
                // A member {"name":"A","currentValue":2500.4} gives "A", two spaces, then 2500
                // formatted as currency with no fraction digits.
                row.setText(member.optString("name") + "  " + format.format(member.optDouble("currentValue", 0)));
                memberList.addView(row);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void refresh() {
        // Reruns the fetch with whatever filter the activity now holds.
        refreshData();
    }
}
