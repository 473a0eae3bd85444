/*
 * Drives the SIP order form from setup to submission. onAttach takes the user session.
 * onViewCreated reads the held scheme from the arguments, attaches the package's listener classes
 * to the form's controls and requests the scheme's allowed SIP details, plus the ARN list for
 * brokers. showSchemeDialog and loadArnDetails send that same details request again. The public
 * fields are the state those listeners and request callbacks share with this class. The date
 * pickers store dd-MM-yyyy text, and submitPurchase turns the fields into the JSON order body,
 * with dates converted to yyyy-MM-dd, and posts it to the purchase endpoint.
 */
package app.clicks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;

import com.iw.jksecurities.R;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import app.adapter.CheckBoxSpinnerAdapter;
import app.core.ApiConstants;
import app.core.MintUtils;
import app.core.ProgressDialogHelper;
import app.core.UserSession;
import app.dashboard3.BankAccountAdapter2;
import app.dashboard3.MandateCallback;
import app.databinding.AccountFormBinding;
import app.listeners2.CheckedChangeDispatcher;
import kotlin.jvm.internal.Ref;
import lorvabex.client.activity.ClientActivity;
import lorvabex.utils.BaseFragment;
import session.SessionUtils;

/**
 * The SIP purchase screen: the scheme's allowed SIP frequencies and dates, scheme type, ARN,
 * payment mode and option, optional step-up, and the order. Its listeners and requests live in
 * this package and read and write the fields below.
 */
public final class SipPurchaseFragment extends BrokerDashboard {

    /**
     * Built over the inflated root in onCreateView; the date texts, frequency spinner, step-up
     * check box and payment layouts used below are reached through it.
     */
    public AccountFormBinding binding;
    public UserSession userSession;
    /**
     * Set in onAttach to the very same UserSession object as userSession and the inherited session
     * field, so all three are one instance.
     */
    public UserSession investor;
    public Activity hostActivity;
    public ClientActivity clientActivity;
    public Animation slideDownAnimation;

    public JSONObject transactionJson = new JSONObject();
    public String transactionType = "SIP";
    public String schemeId = "";
    public String schemeName = "";
    public String allowStepUpSip = "N";
    public String investmentType = "G";
    /**
     * Empty until a frequency is chosen; updateBuyButtonState keeps the order button disabled
     * while this or sipStartDate is empty.
     */
    public String sipFrequency = "";
    /**
     * Both dates hold dd-MM-yyyy text as the pickers show it; submitPurchase converts them with
     * isoDate.
     */
    public String sipStartDate = "";
    public String sipEndDate = "";
    public String weeklyDates = "";
    /**
     * While this is "maxDate", the order's endDate is sent empty and sipEndDate is not read.
     */
    public String periodType = "maxDate";
    public String paymentMode = "netBanking";
    /**
     * paymentType and paymentOption drive refreshPaymentViews and the order's payment keys;
     * paymentMode is only overwritten with paymentType when an order is sent.
     */
    public String paymentType = "netBanking";
    public String paymentOption = "payNow";
    public String chequeDepositMode = "MFSS";
    public List<String> availableDates = new ArrayList<>();

    public ArrayList<JSONObject> schemes = new ArrayList<>();
    public ArrayList<JSONObject> pendingSchemes = new ArrayList<>();
    public ArrayList<JSONObject> selectedList = new ArrayList<>();
    /**
     * One JSON object per ARN; submitPurchase takes the entry at the ARN spinner's position, so
     * this list's order must match the spinner's items.
     */
    public ArrayList<JSONObject> arnList = new ArrayList<>();
    public CheckBoxSpinnerAdapter myAdapter;
    public MandateCallback mandateAdapter;
    public BankAccountAdapter2 schemeAdapter;

    private EditText amountInput;
    private Button buyButton;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        userSession = UserSession.getInstance(context);
        session = userSession;
        investor = userSession;
        hostActivity = activity;
        clientActivity = context instanceof ClientActivity ? (ClientActivity) context : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.frag_sip_purchase, container, false);
        binding = new AccountFormBinding(null, root) {
        };
        slideDownAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_down);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // The scheme comes as the held scheme ("oldObject") that the KYC check hands on.
            try {
                // A missing "oldObject" falls back to "{}", whose optString lookups give empty
                // strings, so schemeId and schemeName stay empty; text that is not JSON lands in
                // the catch with the defaults kept.
                JSONObject scheme = new JSONObject(args.getString("oldObject", "{}"));
                schemeId = scheme.optString("schid");
                schemeName = scheme.optString("schemeName");
            } catch (org.json.JSONException e) {
                // no scheme: the change-scheme button picks one
            }
            transactionType = args.getString("transactionType", "SIP");
        }
        arnSpinner = view.findViewById(R.id.arnSpinner);
        amountInput = view.findViewById(R.id.amountInput);
        buyButton = view.findViewById(R.id.buyButton);
        // occupationSpinner serves as the frequency spinner: setupFrequencySpinner fills it and
        // FrequencySelectionListener2 reacts to its picks.
        binding.occupationSpinner.setOnItemSelectedListener(new FrequencySelectionListener2(this));
        ((Spinner) view.findViewById(R.id.chequeModeSpinner)).setOnItemSelectedListener(new ModeSelectionListener(this));
        ((android.widget.CheckBox) view.findViewById(R.id.paymentCheck)).setOnCheckedChangeListener(new PaymentModeCheckListener(this, 0));
        // checkBoxTerms is the step-up switch: submitPurchase sends passwordInput's text as stepUp
        // only while it is checked.
        binding.checkBoxTerms.setOnCheckedChangeListener(new PaymentModeCheckListener(this, 1));
        ((RadioGroup) view.findViewById(R.id.rgSchemeType)).setOnCheckedChangeListener(new app.listeners2.RadioCheckedListener(5, this));
        ((RadioGroup) view.findViewById(R.id.rgPeriod)).setOnCheckedChangeListener(new app.invest.RadioCheckedListener(this, 3));
        ((RadioGroup) view.findViewById(R.id.rgPaymentOptions)).setOnCheckedChangeListener(new CheckedChangeDispatcher(10, this));
        // dateText holds the start date and errorText the end date; both open the same picker, and
        // the flag decides which one it writes.
        binding.dateText.setOnClickListener(v -> pickDate(true));
        binding.errorText.setOnClickListener(v -> pickDate(false));
        view.findViewById(R.id.btnChangeScheme).setOnClickListener(v -> fetchSchemes());
        buyButton.setOnClickListener(v -> submitPurchase(false));
        // Brings the payment layouts in line with the default netBanking type and payNow option
        // before any listener fires: the online layout is shown and the RTGS details are hidden.
        refreshPaymentViews();

        String base = "https://" + userSession.getDomain() + userSession.getBasePath();
        Ref.ObjectRef<String> detailsUrl = new Ref.ObjectRef<>();
        // The query parameters are appended straight onto ALLOWED_INVESTMENT_TYPES, with no
        // separator added here; showSchemeDialog and loadArnDetails build the identical URL, so a
        // change here must be made there as well.
        detailsUrl.element = base + ApiConstants.ALLOWED_INVESTMENT_TYPES + "schid=" + schemeId + "&subType=SIP&selectedUser=" + SessionUtils.getSelectedUser(userSession);
        MintUtils.getRequestQueue(requireContext()).add(new SavingsRequest(detailsUrl, this, new MandateResponseListener(this, 1), new PaymentResponseListener(this, 1)));
        if (userSession.isBroker()) {
            Ref.ObjectRef<String> arnUrl = new Ref.ObjectRef<>();
            arnUrl.element = base + ApiConstants.BROKER_ARN_LIST + "bid=" + userSession.brokerId();
            MintUtils.getRequestQueue(requireContext()).add(new HeadersRequest(arnUrl, this, new PaymentBindingListener(this), new PurchaseResponseListener(this, 0)));
        }
    }

    /** Shows the scheme types; growth is chosen until the user picks another. */
    public void setupSchemeTypeRadios() {
        // Set before checking the radio, since RadioGroup.check calls the group's listener when
        // the checked button changes.
        investmentType = "G";
        ((RadioGroup) requireView().findViewById(R.id.rgSchemeType)).check(R.id.radioSchemeType1);
    }

    public void setupFrequencySpinner(ArrayList<String> frequencies) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, frequencies);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.occupationSpinner.setAdapter(adapter);
    }

    /** The order can be placed once an amount, a frequency and a start date are given. */
    public void updateBuyButtonState() {
        // The amount is trimmed first, so an amount of only spaces counts as empty; for example,
        // amount "500" with a frequency chosen but no start date leaves the button disabled. The
        // end date is not checked.
        buyButton.setEnabled(amountInput.getText().toString().trim().length() > 0 && sipFrequency.length() > 0 && sipStartDate.length() > 0);
    }

    public void setArnSpinner(ArrayList<String> arns) {
        setArnSpinner(this, arns);
    }

    /** Online payment shows its option; RTGS details show only when the money is already paid. */
    public void refreshPaymentViews() {
        // Case is ignored for the type but not for the option, which must be exactly
        // "already_paid"; for example, type "RTGS" with option "payNow" hides both layouts.
        boolean online = "netBanking".equalsIgnoreCase(paymentType) || "upi".equalsIgnoreCase(paymentType);
        binding.onlinePaymentLayout.setVisibility(online ? View.VISIBLE : View.GONE);
        binding.rtgsDetailsLayout.setVisibility("RTGS".equalsIgnoreCase(paymentType) && "already_paid".equals(paymentOption) ? View.VISIBLE : View.GONE);
    }

    private void fetchSchemes() {
        ProgressDialogHelper.showProgress(requireActivity());
        Ref.ObjectRef<String> url = new Ref.ObjectRef<>();
        // Unlike the details URL, this one carries no schid, only subType and selectedUser.
        url.element = "https://" + userSession.getDomain() + userSession.getBasePath() + ApiConstants.SCHEME_LIST + "subType=SIP&selectedUser=" + SessionUtils.getSelectedUser(userSession);
        MintUtils.getRequestQueue(requireContext()).add(new SavingsUpdateRequest(url, this, new PurchaseResponseListener(this, 0), new ErrorRefreshListener(this, 0)));
    }

    /** Lets the user pick another scheme from schemes; the pick reloads its SIP details. */
    public void showSchemeDialog() {
        android.app.Dialog dialog = new android.app.Dialog(requireActivity());
        dialog.setContentView(R.layout.change_scheme);
        Spinner spinner = dialog.findViewById(R.id.scheme);
        // names is built in the same order as schemes, so a spinner position indexes schemes
        // directly.
        ArrayList<String> names = new ArrayList<>();
        for (JSONObject scheme : schemes) {
            names.add(scheme.optString("name"));
        }
        spinner.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, names));
        dialog.findViewById(R.id.close_btn).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.submit_btn).setOnClickListener(v -> {
            int position = spinner.getSelectedItemPosition();
            // getSelectedItemPosition gives -1 when the list is empty, so with no schemes the
            // submit button only closes the dialog.
            if (position >= 0 && position < schemes.size()) {
                // schemeId is replaced before the URL is built, so the reload below asks for the
                // newly picked scheme; the name comes from the "name" key, not "schemeName" as in
                // the arguments.
                schemeId = schemes.get(position).optString("schid");
                schemeName = schemes.get(position).optString("name");
                Ref.ObjectRef<String> url = new Ref.ObjectRef<>();
                url.element = "https://" + userSession.getDomain() + userSession.getBasePath() + ApiConstants.ALLOWED_INVESTMENT_TYPES + "schid=" + schemeId + "&subType=SIP&selectedUser=" + SessionUtils.getSelectedUser(userSession);
                MintUtils.getRequestQueue(requireContext()).add(new SavingsRequest(url, this, new MandateResponseListener(this, 1), new PaymentResponseListener(this, 1)));
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    /** The start (or end) date, limited to the days the chosen frequency offers. */
    private void pickDate(boolean start) {
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        Calendar today = Calendar.getInstance();
        Ref.IntRef year = new Ref.IntRef();
        year.element = today.get(Calendar.YEAR);
        Ref.IntRef month = new Ref.IntRef();
        month.element = today.get(Calendar.MONTH);
        Ref.IntRef day = new Ref.IntRef();
        day.element = today.get(Calendar.DAY_OF_MONTH);
        // The day, month and year holders and the today Calendar itself, not a copy, go both to
        // the picker and to DateSelectionConstraints, so both start from today.
        Ref.ObjectRef<Calendar> first = new Ref.ObjectRef<>();
        first.element = today;
        Ref.BooleanRef changed = new Ref.BooleanRef();
        changed.element = true;
        Calendar selectable = Calendar.getInstance();
        DatePickerDialog dialog = DatePickerDialog.newInstance((picker, y, m, d) -> {
            Calendar picked = Calendar.getInstance();
            // m is zero-based, as in both the picker and Calendar; the formatter prints it
            // one-based, so m 0 becomes month 01.
            picked.set(y, m, d);
            String text = format.format(picked.getTime());
            if (start) {
                sipStartDate = text;
                binding.dateText.setText(text);
            } else {
                sipEndDate = text;
                binding.errorText.setText(text);
            }
            updateBuyButtonState();
        }, year.element, month.element, day.element);
        dialog.setDateRangeLimiter(new DateSelectionConstraints(year, first, format, month, day, this, changed, selectable));
        dialog.show(getParentFragmentManager(), "sipDate");
    }

    /** A picked date (dd-MM-yyyy, as the form shows it) as the order sends it (yyyy-MM-dd); none stays empty. */
    static String isoDate(String shown) throws java.text.ParseException {
        // An empty field maps to "" without parsing, so an unpicked date does not throw; for
        // example, 05-03-YYYY becomes YYYY-03-05.
        return shown.isEmpty() ? "" : new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).parse(shown));
    }

    /** Places the SIP order, or adds it to the cart when addToCart is true. */
    public void submitPurchase(boolean addToCart) {
        try {
            JSONObject body = new JSONObject();
            String uid = SessionUtils.getInvestorUid(userSession);
            body.put("investorUid", uid);
            body.put("uid", uid);
            body.put("schid", schemeId);
            body.put("schemeName", schemeName);
            body.put("schemeType", investmentType);
            body.put("subType", "SIP");
            body.put("type", "purchase");
            body.put("addToCart", addToCart);
            body.put("installmentAmount", amountInput.getText().toString().trim());
            body.put("frequency", MintUtils.toShortFrequency(sipFrequency));
            body.put("startDate", isoDate(sipStartDate));
            // isoDate runs on sipEndDate only when a period other than maxDate is chosen, so under
            // maxDate an end date picked earlier is ignored.
            body.put("endDate", "maxDate".equals(periodType) ? "" : isoDate(sipEndDate));
            body.put("weeklyDates", weeklyDates);
            body.put("stepUp", binding.checkBoxTerms.isChecked() ? binding.passwordInput.getText().toString() : "");
            body.put("paymentMode", paymentType);
            // Keys and fields cross over here: paymentType goes out under the paymentMode key, and
            // paymentOption goes out under the paymentType key.
            body.put("paymentType", paymentOption);
            body.put("chequeDepositMode", chequeDepositMode);
            // arnNo is sent only when more than one ARN exists and one is selected; for example,
            // three ARNs with the spinner on position 1 send the second entry's arnNo, while a
            // single ARN sends none.
            if (arnList.size() > 1 && arnSpinner.getSelectedItemPosition() >= 0) {
                body.put("arnNo", arnList.get(arnSpinner.getSelectedItemPosition()).optString("arnNo"));
            }
            paymentMode = paymentType;
            ProgressDialogHelper.showProgress(requireActivity());
            String url = "https://" + userSession.getDomain() + userSession.getBasePath() + ApiConstants.PURCHASE;
            MintUtils.getRequestQueue(requireContext()).add(new AuthenticatedJsonRequest(url, body, this, new PaymentResponseListener(this, 0), new PaymentBindingListener(this)));
        } catch (Exception e) {
            ProgressDialogHelper.dismissProgress();
        }
    }

    /** The chosen ARN's BSE id is kept and the scheme's SIP details are loaded again for it (their reply shows no progress). */
    @Override
    public void loadArnDetails(String bseId, boolean showProgress) {
        // arnBseId is stored on the inherited field and is not part of the URL below; the request
        // repeats the details load for the current schemeId.
        arnBseId = bseId;
        Ref.ObjectRef<String> url = new Ref.ObjectRef<>();
        url.element = "https://" + userSession.getDomain() + userSession.getBasePath() + ApiConstants.ALLOWED_INVESTMENT_TYPES + "schid=" + schemeId + "&subType=SIP&selectedUser=" + SessionUtils.getSelectedUser(userSession);
        MintUtils.getRequestQueue(requireContext()).add(new SavingsRequest(url, this, new MandateResponseListener(this, 1), new PaymentResponseListener(this, 1)));
    }
}
