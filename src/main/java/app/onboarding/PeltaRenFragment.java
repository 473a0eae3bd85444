package app.onboarding;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.iw.jksecurities.R;

import app.core.ApiConstants;
import app.core.MintUtils;
import app.core.UserSession;
import lorvabex.activity.AppApplication;
import lorvabex.client.activity.ClientActivity;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import session.SessionUtils;

/**
 * Client screen 18: an applicant's (appid) holdings on the session's exchange. A tapped holding
 * offers its transactions; the chosen one is checked against the scheme's allowed types, then the
 * applicant's profile on the exchange is looked up and the KYC check (screen 88) goes on with the
 * bundle: the holding as "oldObject" and the transaction type.
 */
public class PeltaRenFragment extends Fragment {
    /** The transactions a holding offers (R.array.transaction_types names them). */
    static final String[] TRANSACTION_TYPES = {"NRP", "SIP", "SWP", "STP", "SWO", "NRS"};

    public JSONObject scheme = new JSONObject();
    public String transactionType = "";
    public String appId = "";
    public JSONObject tranResult;
    public JSONObject iinResult;
    public Bundle bundle = new Bundle();
    public UserSession session;
    public AppApplication app;
    /** The client host, or null under any other host. */
    public ClientActivity activity;
    public FragmentActivity peltaRenActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        session = UserSession.getInstance(context);
        app = (AppApplication) context.getApplicationContext();
        peltaRenActivity = requireActivity();
        activity = context instanceof ClientActivity ? (ClientActivity) context : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.portfolio_holding_list, container, false);
        appId = requireArguments().getString("appid", "");
        String url = base() + ApiConstants.FOLIO_DETAILS + "exchange=" + SessionUtils.getSelectedExchange(session)
                + "&investorUid=" + SessionUtils.getInvestorUid(session) + "&selectedUser=" + SessionUtils.getSelectedUser(session);
        StringRequest request = new StringRequest(Request.Method.GET, url, reply -> showHoldings(root, reply),
                error -> MintUtils.handleErrorResponse(error, session, requireContext(), "")) {
            @Override
            public Map<String, String> getHeaders() {
                return MintUtils.getHeaders(session);
            }
        };
        request.setShouldCache(false);
        MintUtils.getRequestQueue(requireContext()).add(request);
        return root;
    }

    private String base() {
        return "https://" + session.getDomain() + session.getBasePath();
    }

    /** One row per holding: scheme, folio and current value; a tap offers its transactions. */
    private void showHoldings(View root, String reply) {
        root.findViewById(R.id.shimmerContainer).setVisibility(View.GONE);
        root.findViewById(R.id.contentView).setVisibility(View.VISIBLE);
        LinearLayout list = root.findViewById(R.id.holdingList);
        try {
            JSONArray holdings = new JSONObject(reply).getJSONObject("result").getJSONArray("data");
            for (int i = 0; i < holdings.length(); i++) {
                JSONObject holding = holdings.getJSONObject(i).put("applicant_name", requireArguments().getString("applicant_name", ""));
                TextView row = new TextView(requireContext());
                row.setPadding(0, 16, 0, 16);
                row.setText(holding.optString("schemeName") + "\n" + holding.optString("folioNo") + "  \u20B9" + holding.optString("currentValue"));
                row.setOnClickListener(v -> new AlertDialog.Builder(requireContext())
                        .setItems(R.array.transaction_types, (dialog, which) -> checkAllowedTypes(holding, TRANSACTION_TYPES[which]))
                        .show());
                list.addView(row);
            }
        } catch (JSONException e) {
            // a refused or unreadable reply lists no holding
        }
    }

    /** Asks whether the scheme takes the transaction; AllowedInvestmentTypesListener goes on or refuses. */
    void checkAllowedTypes(JSONObject holding, String type) {
        scheme = holding;
        transactionType = type;
        bundle = new Bundle();
        bundle.putString("oldObject", holding.toString());
        bundle.putString("transactionType", type);
        ProgressDialog progressDialog = ProgressDialog.show(requireContext(), null, null, true, false);
        String url = base() + ApiConstants.ALLOWED_INVESTMENT_TYPES + "schid=" + holding.optString("schid") + "&subType=" + type
                + "&selectedUser=" + SessionUtils.getSelectedUser(session);
        StringRequestForOwner5 request = new StringRequestForOwner5(this, url, new AllowedInvestmentTypesListener(this, progressDialog),
                new ResponseErrorDialogListener(this, progressDialog));
        request.setRetryPolicy(new SessionExpiredErrorListener(this));
        request.setShouldCache(false);
        MintUtils.getRequestQueue(requireContext()).add(request);
    }

    /**
     * The transaction type is allowed: looks up the investor's profile for the app id. The
     * progress dialog stays up until IinProfileResponseListener has the reply.
     */
    public static void proceedWithTransaction(PeltaRenFragment fragment, ProgressDialog progressDialog) {
        String url = "https://" + fragment.session.getDomainName() + fragment.session.getBasePath()
                + ApiConstants.GET_IIN_BY_APP_ID_API + "appid=" + fragment.appId
                + "&selectedUser=" + SessionUtils.getSelectedUser(fragment.session)
                + "&exchange=" + SessionUtils.getSelectedExchange(fragment.session);
        StringRequestForOwner2 request = new StringRequestForOwner2(fragment, url,
                new IinProfileResponseListener(fragment, progressDialog), new ResponseErrorListener(fragment));
        request.setRetryPolicy(new SessionExpiredErrorListener2(fragment));
        request.setShouldCache(false);
        MintUtils.getRequestQueue(fragment.requireContext()).add(request);
    }
}
