/*
 * Runs a lumpsum purchase screen. On creation it loads the scheme list, and for brokers the ARN
 * list as well. Picking a scheme or changing the option stores selectedScheme or investmentType
 * and calls checkAllowedTypes, whose listener stores allowedTypesResult and can reveal the details
 * form. The submit button builds the order body from these fields and arnList and posts it through
 * ApiClient. The reply opens a PaymentStatusFragment sheet. Every request carries the session kept
 * in headers and goes through the shared Volley queue.
 */
package app.purchase.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.apidata.AnalyticsEvent;
import app.apidata.AppExecutors;
import app.core.ApiConstants;
import app.core.MintUtils;
import app.core.UserSession;
import app.payment.PaymentStatusFragment;
import auth.UserRoles;
import com.android.volley.Request;
import com.iw.jksecurities.R;
import java.util.ArrayList;
import lorvabex.activity.AppApplication;
import lorvabex.common.debugmode.db.ApiDataBase;
import network.ApiClient;
import org.json.JSONException;
import org.json.JSONObject;
import session.SessionUtils;

/**
 * Lumpsum purchase (subType NRP) of one of the top schemes: the scheme, its option (growth,
 * dividend payout or reinvest), checked against the scheme's allowed investment types, the ARN for
 * brokers and the amount. The placed order's status sheet leads on to the orders list.
 */
public class ScheduleItem extends Fragment {
    /**
     * The same subType is sent in the allowed-types query and in the order body, so the check and
     * the order concern the same kind of purchase.
     */
    static final String SUB_TYPE = "NRP";

    public FragmentActivity activity;
    public Context dialogContext;
    public UserSession headers;

    /**
     * populateSchemes lists these after a placeholder, so entry i sits at spinner position i+1.
     */
    public final ArrayList<JSONObject> schemeList = new ArrayList<>();
    public JSONObject selectedScheme;
    public JSONObject allowedTypesResult;
    /**
     * Starts as G, which is also the code that any radio button other than radioSchemeType2 (DP)
     * and radioSchemeType3 (DR) gives.
     */
    public String investmentType = "G";
    public ArrayList<JSONObject> arnList = new ArrayList<>();

    public TextView schemeNameView;
    public Spinner schemeSpinner;
    public View arnListView;
    public Spinner arnSpinner;
    public View detailsView;
    public TextView minAmountView;
    public EditText amountField;
    public Button submitButton;

    /**
     * placeOrder indexes arnList by this spinner's position, so arnNumbers must keep the order of
     * arnList.
     */
    public static void showArnList(ScheduleItem fragment, ArrayList<String> arnNumbers) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(fragment.requireContext(), android.R.layout.simple_spinner_item, arnNumbers);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        fragment.arnSpinner.setAdapter(adapter);
    }

    /**
     * This static bridge lets callers that hold only the fragment write to the API log.
     */
    public static void logRequest(ScheduleItem fragment, String url, String request, String response, String dateTime, String apiName) {
        fragment.logRequest(url, request, response, dateTime, apiName);
    }

    /** Keeps the request and its reply in the API log of the debug screen. */
    public void logRequest(String url, String request, String response, String dateTime, String apiName) {
        AnalyticsEvent event = new AnalyticsEvent(url, request, response, "Purchase Screen", dateTime, apiName);
        // The application context is taken now because the insert runs later on the disk executor,
        // off the main thread, when the fragment may already be detached.
        Context appContext = requireContext().getApplicationContext();
        AppExecutors.getInstance().diskIO.execute(() -> ApiDataBase.getInstance(appContext).analyticsEventDao().insert(event));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = requireActivity();
        dialogContext = context;
        headers = UserSession.getInstance(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.purchase_top_scheme, container, false);
        schemeNameView = root.findViewById(R.id.tvSchemeName);
        schemeSpinner = root.findViewById(R.id.schemeSpinner);
        arnListView = root.findViewById(R.id.layoutB);
        arnSpinner = root.findViewById(R.id.spinnerArn);
        detailsView = root.findViewById(R.id.llSchemeDetails);
        minAmountView = root.findViewById(R.id.tvMinAmount);
        amountField = root.findViewById(R.id.etAmount);
        submitButton = root.findViewById(R.id.transact_btn);
        RadioGroup optionGroup = root.findViewById(R.id.rgSchemeType);
        // Each option change re-checks the scheme, but only once a scheme has been picked. Before
        // that, only the code is stored.
        optionGroup.setOnCheckedChangeListener((group, checkedId) -> {
            investmentType = checkedId == R.id.radioSchemeType2 ? "DP" : checkedId == R.id.radioSchemeType3 ? "DR" : "G";
            if (selectedScheme != null) {
                checkAllowedTypes();
            }
        });
        schemeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the "Select" placeholder.
                if (position > 0) {
                    // Spinner position 2 maps to schemeList index 1. Reselecting the placeholder
                    // keeps the previous selectedScheme.
                    selectedScheme = schemeList.get(position - 1);
                    checkAllowedTypes();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        submitButton.setOnClickListener(v -> placeOrder());
        // Both loads start together, and each shows its own progress dialog.
        loadSchemes();
        // Only sessions with the broker role load ARNs. For others, arnList stays as it is, which
        // is empty at start, so the order carries an empty arnid.
        if (UserRoles.hasRole(headers, "broker")) {
            loadArnList();
        }
        return root;
    }

    private String baseUrl(String path) {
        return "https://" + headers.getDomain() + headers.getBasePath() + path;
    }

    private String investorQuery() {
        // This query has no leading separator. It is appended straight after a path constant or
        // after an '&'.
        return "investorUid=" + SessionUtils.getInvestorUid(headers) + "&selectedUser=" + SessionUtils.getSelectedUser(headers);
    }

    private ProgressDialog showProgress() {
        // The dialog is indeterminate and cannot be cancelled by the user. It stays up until a
        // listener it is handed to dismisses it.
        ProgressDialog dialog = ProgressDialog.show(dialogContext, null, null, true, false);
        dialog.setContentView(R.layout.progress_layout);
        return dialog;
    }

    public void loadSchemes() {
        // An invalid session stops the load before any dialog appears.
        if (MintUtils.isSessionInvalid(requireActivity(), headers)) {
            return;
        }
        ProgressDialog dialog = showProgress();
        String url = MintUtils.buildSignedUrl(headers, baseUrl(ApiConstants.SCHEME_LIST_URL) + investorQuery());
        // The dialog goes to both the success and the error listener, so either outcome can close
        // it.
        Request<String> request = new ArnOrderStatusRequest(this, url, new ArnOrderListSuccessListener(this, url, dialog), new ArnOrderErrorListener(this, dialog));
        request.setRetryPolicy(new ArnOrderRetryPolicy(this));
        // Caching is off, so each load asks the server again.
        request.setShouldCache(false);
        MintUtils.getRequestQueue(dialogContext).add(request);
    }

    public void loadArnList() {
        ProgressDialog dialog = showProgress();
        String url = MintUtils.buildSignedUrl(headers, baseUrl(ApiConstants.GET_ARN_LIST) + investorQuery());
        Request<String> request = new ArnRequest(this, url, new ArnListSuccessListener(this, dialog), new ArnErrorListener(this, dialog));
        request.setRetryPolicy(new ArnRetryPolicy(this));
        request.setShouldCache(false);
        MintUtils.getRequestQueue(dialogContext).add(request);
    }

    /** The scheme picker: a "Select" placeholder, then the loaded schemes by name. */
    public void populateSchemes() {
        ArrayList<String> names = new ArrayList<>();
        // The placeholder comes first, so scheme i shows at position i+1, which matches the offset
        // in the scheme listener.
        names.add(getString(R.string.select));
        for (JSONObject scheme : schemeList) {
            names.add(scheme.optString("name"));
        }
        schemeSpinner.setAdapter(new ArrayAdapter<>(requireContext(), R.layout.spinner_dropdown, names));
    }

    /** Whether the chosen option may be bought in the chosen scheme; the listener shows the form or refuses. */
    public void checkAllowedTypes() {
        // The details stay hidden until the listener calls showSchemeDetails, so the form of an
        // earlier scheme does not stay up while a new one is checked.
        detailsView.setVisibility(View.GONE);
        // selectedScheme must be set here; both callers either check it or set it just before
        // calling.
        String url = MintUtils.buildSignedUrl(headers, baseUrl(ApiConstants.ALLOWED_TYPES_URL) + "schemeGroupId=" + selectedScheme.optString("schemeGroupId")
                + "&subType=" + SUB_TYPE + "&" + investorQuery());
        Request<String> request = new ArnStatusRequest(this, url, new ArnAllowedTypesResponseListener(this, url), new ArnFailureListener(this));
        request.setRetryPolicy(new ArnSessionRetryPolicy(this));
        request.setShouldCache(false);
        MintUtils.getRequestQueue(dialogContext).add(request);
    }

    public void showSchemeDetails() {
        detailsView.setVisibility(View.VISIBLE);
        // The minimum comes from the allowed-types reply and falls back to the scheme's own
        // minAmount. For example, a reply without minAmount and a scheme with 500 shows the amount
        // label, ≥ and 500.
        minAmountView.setText(getString(R.string.txt_amount) + " \u2265 " + allowedTypesResult.optString("minAmount", selectedScheme.optString("minAmount")));
    }

    public void showInvestmentFields() {
        // Any earlier amount is cleared each time the fields are shown.
        amountField.setText("");
        amountField.setVisibility(View.VISIBLE);
        submitButton.setVisibility(View.VISIBLE);
    }

    public void placeOrder() {
        // The checks run in order: first a scheme, then a non-empty amount. The amount is not
        // checked for size and is sent as text.
        if (selectedScheme == null) {
            Toast.makeText(dialogContext, getString(R.string.new_purchase_text_select_fund), Toast.LENGTH_SHORT).show();
            return;
        }
        String amount = amountField.getText().toString().trim();
        if (amount.isEmpty()) {
            Toast.makeText(dialogContext, getString(R.string.error_empty_amount), Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            JSONObject body = new JSONObject();
            body.put("subType", SUB_TYPE);
            body.put("schid", selectedScheme.optString("schid"));
            body.put("schemeGroupId", selectedScheme.optString("schemeGroupId"));
            body.put("schemeName", selectedScheme.optString("name"));
            body.put("investmentType", investmentType);
            body.put("amount", amount);
            // With no ARNs the arnid is empty. With one, it is used whatever the spinner shows.
            // With several, the spinner position indexes arnList.
            String arnid = "";
            if (arnList.size() == 1) {
                arnid = arnList.get(0).optString("arnid");
            } else if (arnList.size() > 1) {
                arnid = arnList.get(arnSpinner.getSelectedItemPosition()).optString("arnid");
            }
            body.put("arnid", arnid);
            body.put("investorUid", SessionUtils.getInvestorUid(headers));
            body.put("selectedUser", SessionUtils.getSelectedUser(headers));
            // ApiClient takes four callbacks in turn: loading state, reply, failure and status
            // code. Each returns Unit because they are Kotlin functions.
            new ApiClient(requireContext(), headers).sendJsonRequest(baseUrl(ApiConstants.PURCHASE), body,
                    loading -> {
                        // The button is disabled while the request is in flight, which blocks a
                        // second submit.
                        submitButton.setEnabled(!loading);
                        return kotlin.Unit.INSTANCE;
                    },
                    response -> {
                        showOrderStatus(response);
                        return kotlin.Unit.INSTANCE;
                    },
                    error -> {
                        MintUtils.handleErrorResponse(error, headers, activity, "");
                        return kotlin.Unit.INSTANCE;
                    },
                    code -> {
                        // isAdded is checked first because requireActivity throws once the
                        // fragment has left its activity.
                        if (code == 401 && isAdded()) {
                            ((AppApplication) requireActivity().getApplication()).showAlertDialog(requireActivity(), getString(R.string.txt_session_expired),
                                    getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
                        }
                        return kotlin.Unit.INSTANCE;
                    });
        } catch (JSONException ignored) {
        }
    }

    /** The order's outcome sheet; closing a placed order's sheet opens the orders list. */
    private void showOrderStatus(JSONObject response) {
        JSONObject result = response.optJSONObject("result");
        // optInt gives 0 when status is absent, so such a reply is also treated as placed.
        boolean placed = response.optInt("status") == 0;
        Bundle args = new Bundle();
        args.putString("type", placed ? "success" : "failed");
        // The order id titles the sheet. Without a result object, the title is empty.
        args.putString("mTitle", result != null ? result.optString("orderid") : "");
        args.putString("message", response.optString("message"));
        PaymentStatusFragment sheet = new PaymentStatusFragment();
        sheet.setArguments(args);
        // Only a placed order gets the callback that leads to the orders list. A failed order's
        // sheet just closes.
        if (placed) {
            sheet.setOnResult(new OrdersNavigationCallback(this, sheet));
        }
        // The sheet is shown through the child fragment manager, so it belongs to this fragment.
        sheet.show(getChildFragmentManager(), "PaymentStatus");
    }
}
