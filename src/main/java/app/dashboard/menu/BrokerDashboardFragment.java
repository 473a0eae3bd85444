/*
 * Requests the broker dashboard once the view is inflated, sending the session's headers. Before
 * delivery, each raw response is passed to MintUtils.handleNetworkResponse. A reply is drawn only
 * while the fragment is added. show fills the amounts as rupees without paise and the counts as
 * plain numbers. A failed request or a non-zero status puts a message in the assets field instead.
 */
package app.dashboard.menu;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.iw.jksecurities.R;

import org.json.JSONObject;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.Map;

import app.core.ApiConstants;
import app.core.MintUtils;
import app.core.UserSession;

/**
 * The broker's business at a glance: assets under management, amount invested, gain, clients and
 * running SIPs, as the server adds them up over the broker's clients.
 */
public class BrokerDashboardFragment extends Fragment {
    public UserSession session;
    public Activity mActivity;
    private View root;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is kept so that the reply and error handlers can find the fields later.
        root = inflater.inflate(R.layout.fragment_broker_dashboard, container, false);
        mActivity = requireActivity();
        session = UserSession.getInstance(mActivity);
        String url = "https://" + session.getHost() + session.getBasePath() + ApiConstants.BROKER_DASHBOARD;
        StringRequest request = new StringRequest(Request.Method.GET, url, response -> {
            // A reply that comes after detaching is ignored.
            if (isAdded()) {
                show(response);
            }
        }, error -> {
            // On a network error, the generic failure text takes the place of the assets figure.
            if (isAdded()) {
                ((TextView) root.findViewById(R.id.tv_aum)).setText(R.string.txt_something_is_getting_wrong);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                return MintUtils.getHeaders(session);
            }

            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                // Volley calls this on its network thread, before the listener runs, for every
                // successful response.
                MintUtils.handleNetworkResponse(session, response, mActivity.getApplicationContext());
                return super.parseNetworkResponse(response);
            }
        };
        // Caching is off, so each opening shows fresh totals.
        request.setShouldCache(false);
        MintUtils.getRequestQueue(mActivity).add(request);
        return root;
    }

    private void show(String response) {
        try {
            JSONObject reply = new JSONObject(response);
            // A non-zero status shows the server's message in the assets field and leaves the
            // other fields untouched.
            if (reply.optInt("status") != 0) {
                ((TextView) root.findViewById(R.id.tv_aum)).setText(reply.optString("message"));
                return;
            }
            // If result is missing, the next calls throw and are swallowed, so none of the fields
            // are filled.
            JSONObject result = reply.optJSONObject("result");
            NumberFormat rupees = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
            // Amounts are rounded to whole rupees: 2500000.75 shows as "₹25,00,001".
            rupees.setMaximumFractionDigits(0);
            ((TextView) root.findViewById(R.id.tv_aum)).setText(rupees.format(result.optDouble("currentValue")));
            ((TextView) root.findViewById(R.id.tv_invested)).setText(rupees.format(result.optDouble("purchaseValue")));
            ((TextView) root.findViewById(R.id.tv_gain)).setText(rupees.format(result.optDouble("gain")));
            ((TextView) root.findViewById(R.id.tv_clients)).setText(String.valueOf(result.optInt("clientCount")));
            ((TextView) root.findViewById(R.id.tv_sips)).setText(String.valueOf(result.optInt("sipCount")));
        } catch (Exception ignored) {
        }
    }
}
