/*
 * Fragment for a mutual-fund switch order. onCreateView binds the form, reads the source holding
 * from its arguments, picks the exchange, and starts the scheme request, plus the ARN request for
 * brokers. The listener objects built there get this fragment and the fields it exposes. onClick
 * checks the selection and amount, then either posts to the cart (MFU) or submits the order; both
 * use the body that orderBody builds from those fields. onOrderResponse either opens the OTP
 * popup, whose callback leads to a resubmit, or shows the message and leaves the screen on
 * success.
 */
package app.invest;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.apidata.AnalyticsEvent;
import app.apidata.AppExecutors;
import app.core.ApiConstants;
import app.core.MintUtils;
import app.core.UserSession;
import app.dashboard3.ErrorCallbackHandler;
import app.listeners2.RadioCheckedListener;
import app.lorvabex.clicks.BseOrderOtpFragment;
import auth.UserRoles;
import com.android.volley.Request;
import com.iw.jksecurities.R;
import java.util.ArrayList;
import java.util.List;
import lorvabex.activity.AppApplication;
import lorvabex.common.debugmode.db.ApiDataBase;
import network.ApiClient;
import org.json.JSONException;
import org.json.JSONObject;
import session.SessionUtils;

/**
 * Switch (subType SWO) from a held scheme into another scheme: the target scheme group, its
 * option (growth, dividend payout or reinvest) and dividend frequency, the ARN for brokers and the
 * amount. MFU (platform "3") adds the switch to the cart; the other exchanges place it, with the
 * exchange's OTP when it asks for one.
 */
public class FundDetailsFragment extends Fragment implements View.OnClickListener {
    /**
     * Sent as subType in the scheme query and the order body, and as purchaseType to the OTP
     * popup.
     */
    static final String SUB_TYPE = "SWO";

    public FragmentActivity activity;
    public Context hostActivity;
    public Context context;
    public AppApplication appApplication;
    public UserSession session;
    public UserSession userSession;

    /** The held scheme that is switched out (the "oldObject" argument). */
    public JSONObject sourceScheme = new JSONObject();
    /** The exchange of the order: "1" NSE, "2" BSE, "3" MFU. */
    public String platformType = "";
    /**
     * Copy of platformType, made in onCreateView.
     */
    public String codeType = "";
    public String subType = SUB_TYPE;

    public Spinner schemeSpinner;
    /**
     * Nothing in this class adds to it. updateSchemeList copies its current contents into
     * schemeGroupList for the picker, and ArnFragment exposes it as arnList.
     */
    public final ArrayList<JSONObject> schemeList = new ArrayList<>();
    public ArrayList<JSONObject> schemeGroupList = new ArrayList<>();
    /**
     * onClick refuses to submit while this or schemeOptionType is empty.
     */
    public String selectedSchemeGroupId = "";
    public String schemeGroupId = "";
    public boolean schemeSelected;

    public RadioGroup optionRadioGroup;
    /**
     * Set true by onItemAdded right before clearCheck, which fires the radio group's
     * checked-change listener.
     */
    public boolean ignoreChange;
    /**
     * Sent as targetInvestmentType. onItemAdded empties it, which blocks another submit until an
     * option is chosen again.
     */
    public String schemeOptionType = "";
    public String optionType = "";
    public String selectedOption = "";
    public String investmentType = "";
    public String selectedInvestmentType = "";
    public final ArrayList<String> investmentTypes = new ArrayList<>();

    public View detailsLayout;
    public View detailsContainer;
    public View loadingView;
    public JSONObject schemeInfo;
    public String schemeName = "";
    public String selectedSchemeName = "";
    public String selectedSchemeId = "";
    public View dividendLayout;
    public Spinner dividendSpinner;
    /**
     * When non-empty, orderBody takes the target scheme from here, by the dividend spinner's
     * position, in place of schemeInfo.
     */
    public List<JSONObject> dividendOptions = new ArrayList<>();

    public View arnContainer;
    public Spinner arnSpinner;
    /**
     * Empty means an empty arnid is sent. With one entry that entry is used without reading the
     * spinner; with more, the spinner position indexes this list directly.
     */
    public ArrayList<JSONObject> arnObjects = new ArrayList<>();

    public EditText amountField;
    public View addToCartLayout;
    public Button submitButton;

    /** Fills the ARN picker with the numbers in the order of arnObjects. */
    public static void showArnList(FundDetailsFragment fragment, ArrayList<String> arnNumbers) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(fragment.requireContext(), android.R.layout.simple_spinner_item, arnNumbers);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        fragment.arnSpinner.setAdapter(adapter);
    }

    @Override
    public void onAttach(Context ctx) {
        super.onAttach(ctx);
        // Valid here: onAttach runs once the fragment is attached to its host.
        activity = requireActivity();
        hostActivity = ctx;
        context = ctx;
        // The cast requires the application object to be an AppApplication; any other type throws
        // ClassCastException.
        appApplication = (AppApplication) ctx.getApplicationContext();
        session = UserSession.getInstance(ctx);
        // session and userSession are the same object. ArnFragment copies userSession after this
        // method returns.
        userSession = session;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fund_details_switch, container, false);
        schemeSpinner = root.findViewById(R.id.schemeSpinner);
        optionRadioGroup = root.findViewById(R.id.rgSchemeType);
        detailsLayout = root.findViewById(R.id.llSchemeDetails);
        detailsContainer = detailsLayout;
        loadingView = root.findViewById(R.id.loader);
        dividendLayout = root.findViewById(R.id.llDividendFrequency);
        dividendSpinner = root.findViewById(R.id.spDividendFrequency);
        arnContainer = root.findViewById(R.id.layoutB);
        arnSpinner = root.findViewById(R.id.spinnerArn);
        amountField = root.findViewById(R.id.etAmount);
        addToCartLayout = root.findViewById(R.id.addToCartLayout);
        submitButton = root.findViewById(R.id.transact_btn);
        rootView = root;
        contentContainer = detailsLayout;
        typeContainer = optionRadioGroup;
        growthOptionView = root.findViewById(R.id.radioSchemeType1);
        dividendOptionView = root.findViewById(R.id.radioSchemeType2);
        dividendFrequencyView = dividendLayout;
        dividendFrequencySpinner = dividendSpinner;
        messageText = root.findViewById(R.id.tvMessage);

        Bundle args = getArguments();
        // If oldObject is missing or not valid JSON, sourceScheme stays an empty object. The name
        // then shows empty, and the queries and order carry empty folio, scheme and group values.
        if (args != null && args.getString("oldObject") != null) {
            try {
                sourceScheme = new JSONObject(args.getString("oldObject"));
            } catch (JSONException ignored) {
            }
        }
        ((android.widget.TextView) root.findViewById(R.id.tvSchemeName)).setText(sourceScheme.optString("schemeName"));
        // A non-empty application-wide default exchange takes priority over the exchange stored in
        // the session.
        platformType = AppApplication.DEFAULT_EXCHANGE.isEmpty() ? SessionUtils.getSelectedExchange(session) : AppApplication.DEFAULT_EXCHANGE;
        codeType = platformType;

        schemeSpinner.setOnItemSelectedListener(new SchemeSpinnerListener(this));
        optionRadioGroup.setOnCheckedChangeListener(new RadioCheckedListener(3, this));
        submitButton.setOnClickListener(this);
        // Both loads start at once, and each opens its own progress dialog.
        loadSchemes();
        // For users without the broker role no ARN request is made.
        if (UserRoles.hasRole(session, "broker")) {
            loadArnList();
        }
        return root;
    }

    private String baseUrl(String path) {
        return "https://" + session.getDomain() + session.getBasePath() + path;
    }

    private String investorQuery() {
        // Begins with '&' so it can follow a query that already has a parameter; loadArnList drops
        // that first character with substring(1).
        return "&investorUid=" + SessionUtils.getInvestorUid(session) + "&selectedUser=" + SessionUtils.getSelectedUser(session);
    }

    private ProgressDialog showProgress() {
        // Indeterminate and not cancelable (last argument false), so it stays until code dismisses
        // it. Each load passes it to its request's handlers.
        ProgressDialog dialog = ProgressDialog.show(context, null, null, true, false);
        dialog.setContentView(R.layout.progress_layout);
        return dialog;
    }

    /** The schemes the holding can be switched into; their groups fill the scheme picker. */
    public void loadSchemes() {
        // When the session check fails, neither a dialog nor a request is made.
        if (MintUtils.isSessionInvalid(requireActivity(), session)) {
            return;
        }
        ProgressDialog dialog = showProgress();
        // Parameters are joined by plain concatenation, so GET_SCHEME_DATA must end where a first
        // parameter can follow, since subType= is appended with no separator.
        String url = MintUtils.buildSignedUrl(session, baseUrl(ApiConstants.GET_SCHEME_DATA) + "subType=" + subType + "&exchange=" + platformType
                + "&schemeGroupId=" + sourceScheme.optString("schemeGroupId") + investorQuery());
        Request<String> request = new BoundStringRequest(this, url, new SchemeListHandler(this, url, dialog), new DismissErrorCallback(this, dialog));
        request.setRetryPolicy(new SessionExpiryListener(this));
        // Not cached, so every load goes to the server.
        request.setShouldCache(false);
        MintUtils.getRequestQueue(context).add(request);
    }

    public void loadArnList() {
        ProgressDialog dialog = showProgress();
        // With its leading '&' removed, the investor query is the first parameter, so GET_ARN_LIST
        // must itself end where a parameter can start.
        String url = MintUtils.buildSignedUrl(session, baseUrl(ApiConstants.GET_ARN_LIST) + investorQuery().substring(1));
        Request<String> request = new AuthenticatedRequest(this, url, new ArnListListener(this, dialog), new DismissErrorListener(this, dialog));
        request.setRetryPolicy(new SessionErrorDialogListener(this));
        request.setShouldCache(false);
        MintUtils.getRequestQueue(context).add(request);
    }

    /** Puts the loaded schemes in the picker, after its "Select" placeholder (position 0). */
    public void updateSchemeList() {
        // A copy, so later changes to schemeList do not shift the picker. Spinner position p maps
        // to schemeGroupList.get(p - 1), because position 0 is the placeholder.
        schemeGroupList = new ArrayList<>(schemeList);
        ArrayList<String> names = new ArrayList<>();
        names.add(getString(R.string.select));
        for (JSONObject scheme : schemeGroupList) {
            names.add(scheme.optString("name"));
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), R.layout.spinner_dropdown, names);
        schemeSpinner.setAdapter(adapter);
    }

    /** Keeps the request and its reply in the API log of the debug screen. */
    public void sendAnalyticsEvent(String url, String request, String response, String dateTime, String apiName) {
        // Every row written from here is tagged with the screen name "Switch Screen".
        AnalyticsEvent event = new AnalyticsEvent(url, request, response, "Switch Screen", dateTime, apiName);
        Context appContext = requireContext().getApplicationContext();
        // The insert runs on the disk executor rather than the calling thread. The lambda captures
        // only the event and the application context, not the fragment.
        AppExecutors.getInstance().diskIO.execute(() -> ApiDataBase.getInstance(appContext).analyticsEventDao().insert(event));
    }

    public void logApiResponse(String url, String request, String response, String dateTime, String apiName) {
        sendAnalyticsEvent(url, request, response, dateTime, apiName);
    }

    @Override
    public void onClick(View view) {
        // In onCreateView this listener is set only on the submit button; the id check guards any
        // other view.
        if (view.getId() != R.id.transact_btn) {
            return;
        }
        if (selectedSchemeGroupId.isEmpty() || schemeOptionType.isEmpty()) {
            Toast.makeText(requireContext(), getString(R.string.txt_please_select_target_scheme), Toast.LENGTH_SHORT).show();
            return;
        }
        // Only emptiness is checked; the trimmed text goes to the server as typed.
        if (amountField.getText().toString().trim().isEmpty()) {
            Toast.makeText(requireContext(), getString(R.string.error_empty_amount), Toast.LENGTH_SHORT).show();
            return;
        }
        // MFU ("3") orders go into the cart and are not placed here.
        if (platformType.equals("3")) {
            addToCart();
        } else {
            // First attempt: duplicates are not ignored, and there is no OTP.
            submitWithOtp(false, "", false, "");
        }
    }

    /**
     * Shared by the cart and submit paths. The source fields come from sourceScheme, the target
     * from the form, and the ARN and investor from the spinner and session.
     */
    private JSONObject orderBody() throws JSONException {
        JSONObject body = new JSONObject();
        body.put("subType", subType);
        body.put("exchange", platformType);
        body.put("folioNo", sourceScheme.optString("folioNo"));
        body.put("schid", SessionUtils.getSchemeId(sourceScheme));
        body.put("schemeName", sourceScheme.optString("schemeName"));
        body.put("investmentType", sourceScheme.optString("investmentType"));
        // With no dividend options, or no spinner selection (position -1), the target is
        // schemeInfo. Otherwise it is the option at the spinner position, clamped to the last one;
        // for example, 2 options and position 5 give index 1.
        JSONObject target = dividendOptions.isEmpty() || dividendSpinner.getSelectedItemPosition() < 0
                ? schemeInfo : dividendOptions.get(Math.min(dividendSpinner.getSelectedItemPosition(), dividendOptions.size() - 1));
        // schemeInfo is null until something assigns it, and then an empty targetSchid is sent.
        body.put("targetSchid", target != null ? target.optString("schid") : "");
        body.put("targetSchemeName", schemeName);
        body.put("targetInvestmentType", schemeOptionType);
        body.put("amount", amountField.getText().toString().trim());
        String arnid = "";
        // The spinner position is used directly as the index, so arnObjects must stay in the same
        // order as the spinner's items.
        if (arnObjects.size() == 1) {
            arnid = arnObjects.get(0).optString("arnid");
        } else if (arnObjects.size() > 1) {
            arnid = arnObjects.get(arnSpinner.getSelectedItemPosition()).optString("arnid");
        }
        body.put("arnid", arnid);
        body.put("investorUid", SessionUtils.getInvestorUid(session));
        body.put("selectedUser", SessionUtils.getSelectedUser(session));
        return body;
    }

    public void addToCart() {
        try {
            JSONObject body = new JSONObject();
            // The cart endpoint takes the order wrapped under the key item.
            body.put("item", orderBody());
            new ApiClient(requireContext(), session).sendJsonRequest(baseUrl(ApiConstants.ADD_TO_CART), body,
                    new ErrorCallbackHandler(4, this), new ToastResponseHandler(this, 0), new ToastResponseHandler(this, 2), new SessionExpiryHandler(this, 2));
        } catch (JSONException ignored) {
        }
    }

    /** The switch is in the cart: the form is cleared for the next one. */
    public void onItemAdded() {
        amountField.setText("");
        // Set before clearCheck because that call fires the checked-change listener at once.
        ignoreChange = true;
        optionRadioGroup.clearCheck();
        schemeOptionType = "";
        // The details are hidden while selectedSchemeGroupId is kept. The empty schemeOptionType
        // still blocks submit until an option is picked.
        detailsLayout.setVisibility(View.GONE);
    }

    /**
     * Places the switch. A BSE order that the exchange confirms by OTP comes back with otpRequired;
     * it goes again with the OTP and the provisional order id.
     */
    public void submitWithOtp(boolean ignoreDuplicate, String otp, boolean otpRequested, String provisionalOrderId) {
        try {
            JSONObject body = orderBody();
            // ignoreDuplicate "N" is sent only on a normal attempt; when the caller passes true,
            // the key is left out.
            if (!ignoreDuplicate) {
                body.put("ignoreDuplicate", "N");
            }
            // The OTP fields are sent only on a retry after the exchange asked for an OTP; a null
            // OTP goes as an empty string.
            if (otpRequested) {
                body.put("otp", otp == null ? "" : otp);
                body.put("provisionalOrderid", provisionalOrderId);
            }
            // Users with the broker role submit to a separate endpoint.
            String path = UserRoles.hasRole(session, "broker") ? ApiConstants.BROKER_TRANSFER_SUBMIT : ApiConstants.TRANSFER_SUBMIT;
            new ApiClient(requireContext(), session).sendJsonRequest(baseUrl(path), body, new ErrorCallbackHandler(4, this),
                    response -> {
                        // Goes through the overridable onOrderResponse, so a subclass such as
                        // ArnFragment can step in before the default handling.
                        onOrderResponse(response);
                        return kotlin.Unit.INSTANCE;
                    }, new ToastResponseHandler(this, 2), new SessionExpiryHandler(this, 2));
        } catch (JSONException ignored) {
        }
    }

    protected void onOrderResponse(JSONObject response) {
        JSONObject result = response.optJSONObject("result");
        // An OTP is needed only when status is 0, result is present and otpRequired is true. Any
        // other reply, success or failure, falls through to the message.
        if (response.optInt("status") == 0 && result != null && result.optBoolean("otpRequired")) {
            BseOrderOtpFragment popup = new BseOrderOtpFragment();
            Bundle args = new Bundle();
            args.putString("purchaseType", subType);
            args.putString("funname", schemeName);
            args.putBoolean("ispurchase", false);
            args.putString("mProvisionalOrderid", result.optString("provisionalOrderid"));
            popup.setArguments(args);
            // The popup's result goes to OtpBundleReceiver, together with the provisional order id
            // from this reply.
            popup.setResultCallback(new OtpBundleReceiver(this, result.optString("provisionalOrderid")));
            popup.show(requireActivity().getSupportFragmentManager(), "FullScreenPopup");
            return;
        }
        Toast.makeText(requireContext(), response.optString("message"), Toast.LENGTH_SHORT).show();
        // Status 0 with no OTP request means the order is placed, and the screen is popped. Other
        // statuses leave the form open for another try.
        if (response.optInt("status") == 0) {
            requireActivity().getSupportFragmentManager().popBackStack();
        }
    }

    /** The form's parts under the names its scheme-type and frequency replies use. */
    public View rootView;
    public View contentContainer;
    public View typeContainer;
    public View growthOptionView;
    public View dividendOptionView;
    public View dividendFrequencyView;
    public Spinner dividendFrequencySpinner;
    public android.widget.TextView messageText;
    /** The target schemes of the chosen type and their dividend frequencies, index for index. */
    public ArrayList<String> schemeIds = new ArrayList<>();
    public ArrayList<String> dividendFrequencies = new ArrayList<>();
}
