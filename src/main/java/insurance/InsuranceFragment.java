/*
 * Fetches the investor's insurance summary once the view exists and shows either the life or the
 * general cover amount as a whole-number currency value. onCreateView keeps the amount and
 * empty-state views and reads from the arguments which cover this screen shows. onViewCreated sets
 * the toolbar and queues an uncached Volley GET whose success callback hands the body to show,
 * which picks the "gi" or "li" field, formats it and toggles the empty view. Both callbacks check
 * isAdded, because the reply can arrive after the fragment has left its activity.
 */
package insurance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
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
import lorvabex.client.fragments.others.ToolbarFragment;
import session.SessionUtils;

/**
 * Client screen 21: the investor's insurance cover from INSURANCE_SUMMARY, life ("li") or, with
 * tabName "generalInsurance", general ("gi").
 */
public class InsuranceFragment extends Fragment {
    /**
     * Read by the request's header and response overrides, so it must be set before the request is
     * queued.
     */
    public UserSession preferences;
    private TextView tvAmount;
    /**
     * Shared by the error callback and show; it carries either a fixed error text or the server's
     * message.
     */
    private TextView tvEmpty;
    private boolean general;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_insurance, container, false);
        tvAmount = view.findViewById(R.id.tv_insurance_amount);
        tvEmpty = view.findViewById(R.id.tv_empty);
        // True only when arguments exist and tabName is exactly "generalInsurance"; no arguments
        // or any other value means life cover, and show picks its JSON key by this flag.
        general = getArguments() != null && "generalInsurance".equals(getArguments().getString("tabName"));
        ((TextView) view.findViewById(R.id.tv_insurance_type)).setText(general ? R.string.general_insurance : R.string.life_insurance);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ToolbarFragment toolbar = (ToolbarFragment) getChildFragmentManager().findFragmentById(R.id.frag_toolBar);
        toolbar.setUpToolBar(getString(R.string.insurance), true, false, false, false);
        preferences = UserSession.getInstance(requireContext());
        // The two query parameters are appended straight after ApiConstants.INSURANCE_SUMMARY; no
        // separator is added here.
        String url = "https://" + preferences.getHost() + preferences.getBasePath() + ApiConstants.INSURANCE_SUMMARY
                + "investorUid=" + SessionUtils.getInvestorUid(preferences)
                + "&levelNo=" + SessionUtils.getLevelNo(preferences);
        // Without the isAdded check, show would touch views of a fragment that is no longer
        // attached.
        StringRequest request = new StringRequest(Request.Method.GET, url, response -> {
            if (isAdded()) {
                show(response);
            }
        }, error -> {
            if (isAdded()) {
                tvEmpty.setText(R.string.txt_something_is_getting_wrong);
                tvEmpty.setVisibility(View.VISIBLE);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                return MintUtils.getHeaders(preferences);
            }

            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                // Runs on Volley's worker thread for every reply, before the body is parsed and
                // handed to the success callback.
                MintUtils.handleNetworkResponse(preferences, response, requireContext().getApplicationContext());
                return super.parseNetworkResponse(response);
            }
        };
        // Each opening fetches the summary anew instead of reusing a cached reply.
        request.setShouldCache(false);
        MintUtils.getRequestQueue(requireContext()).add(request);
    }

    private void show(String response) {
        // Starts at 0, so a parse failure or a non-zero status leaves 0 and the empty view shows.
        double amount = 0;
        try {
            JSONObject reply = new JSONObject(response);
            if (reply.optInt("status") == 0) {
                // A missing "gi"/"li" key gives the default 0; a missing "result" object throws
                // inside the try, which also ends with 0.
                amount = reply.optJSONObject("result").optDouble(general ? "gi" : "li", 0);
            } else {
                tvEmpty.setText(reply.optString("message"));
            }
        } catch (Exception ignored) {
        }
        NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
        // With both digit limits at 0 the amount is rounded to a whole number, e.g. 1234.6 is
        // shown as 1235 with the currency sign.
        format.setMinimumFractionDigits(0);
        format.setMaximumFractionDigits(0);
        tvAmount.setText(format.format(amount));
        // The empty view shows whenever the amount is exactly 0, whether from an error status, a
        // parse failure or a real zero cover.
        tvEmpty.setVisibility(amount == 0 ? View.VISIBLE : View.GONE);
    }

    /** The storage permission request of the statement download (CallbackDispatcher reads the answer). */
    public androidx.activity.result.ActivityResultLauncher<String[]> permissionLauncher;
}
