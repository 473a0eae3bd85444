package lorvabex.common.alltransactions;

import org.json.JSONObject;

import session.SessionUtils;

/** A lumpsum or SIP order on NSE for the chosen IIN. */
public final class NseTransactionActivity extends TransactionFormActivity {
    @Override
    String exchange() {
        return "1";
    }

    @Override
    void putProfileCode(JSONObject order) throws Exception {
        order.put("iinNo", profile.optString("iinNo"));
    }

    /** The request and reply kept in the API log, as the other screens keep theirs. */
    public void saveApiLog(String url, String request, String response, String dateTime, String apiName) {
        app.apidata.AppExecutors.getInstance().diskIO.execute(new tasks.TrackEventTask(this, 12,
                new app.apidata.AnalyticsEvent(url, request, response, "Nse Transaction", dateTime, apiName)));
    }

    /** Sends the order again although one like it was placed already. */
    public void placeOrderAgain() {
        submitOrder(true);
    }

    /** Position of the scheme picked in the scheme dropdown. */
    public int selectedSchemeIndex;

    /** Same as saveApiLog, under the name the response handlers call. */
    public void logAnalyticsEvent(String url, String request, String response, String dateTime, String apiName) {
        saveApiLog(url, request, response, dateTime, apiName);
    }

    /** How the lumpsum is paid ("netBanking", "upi", ...) and when ("payNow" or later). */
    public String paymentMode = "";
    public String paymentTiming = "";
    /** The investor's mandates for a SIP, as the mandate list shows them. */
    public java.util.ArrayList<JSONObject> itemList = new java.util.ArrayList<>();
    /** The investor's banks for the chosen payment mode. */
    public java.util.ArrayList<JSONObject> schemeList = new java.util.ArrayList<>();
    /** The ARNs the order may be placed under. */
    public java.util.ArrayList<JSONObject> arnList = new java.util.ArrayList<>();
    /** The investor's folios in the scheme as the folio request returns them. */
    public java.util.ArrayList<JSONObject> folioAdapter = new java.util.ArrayList<>();
    public app.dashboard3.MandateCallback sipAdapter;
    public app.dashboard3.BankAccountAdapter2 lumpsumAdapter;
    /** The pulse on the buy button while an order is being sent. */
    public android.view.animation.Animation mAnimation;

    /** Offers the fetched folios in the folio dropdown; folioNumbers holds their numbers in folioAdapter's order. */
    public void setupFolioList(java.util.ArrayList<String> folioNumbers) {
        folioList.clear();
        folioList.addAll(folioAdapter);
        java.util.ArrayList<String> names = new java.util.ArrayList<>();
        names.add(getString(com.iw.jksecurities.R.string.txt_new_folio));
        names.addAll(folioNumbers);
        folioSpinner.setAdapter(new android.widget.ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, names));
    }

    /** The order form's scheme, date and payment views (activity_nse_transaction). */
    public app.databinding.DualIncludeBinding binding;
    /** The same panels, under the name the payment listeners read. */
    public app.databinding.DualIncludeBinding viewBinding;
    public app.core.UserSession userSession;
    /** Set when the screen was opened with a chosen investor profile. */
    public boolean isProfileSelected;
    /** Set once every payment field needed for the chosen mode is filled. */
    public boolean formValid;
    /** "NRP" lumpsum or "SIP"; as transactionType. */
    public String subType = "NRP";
    public String fundId = "";
    public String schemeGroupId = "";
    /** What the search screen looks for: "fund" (an AMC) or a scheme. */
    public String searchType = "";
    /** "G" growth; otherwise the dividend schemes are offered. */
    public String optionType = "G";
    public java.util.ArrayList<JSONObject> dividendSchemes = new java.util.ArrayList<>();
    public String startDate = "";
    public String endDate = "";
    /** "end_date" when the SIP runs until an end date, else until cancelled. */
    public String periodType = "";
    /** The weekdays or dates chosen for a weekly SIP. */
    public String weeklyDates = "";
    /** The SIP dates the scheme allows; no date picker while empty. */
    public final java.util.ArrayList<String> availableDays = new java.util.ArrayList<>();
    public String redemptionAccountNo = "";
    public String redemptionBankCode = "";
    public String redemptionBankIfsc = "";
    public android.view.animation.Animation slideUpAnimation;
    public android.view.animation.Animation slideDownAnimation;
    /** The fund or scheme search; its pick comes back to NseTransactionListener. */
    public androidx.activity.result.ActivityResultLauncher<android.content.Intent> searchFundsLauncher =
            registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
                    result -> new app.listeners3.NseTransactionListener(this, 0).onActivityResult(result));

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userSession = mSession;
        session = mSession;
        isProfileSelected = getIntent().getBooleanExtra("profileSelected", profile.length() > 0);
        slideUpAnimation = android.view.animation.AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        slideDownAnimation = android.view.animation.AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
        mAnimation = android.view.animation.AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        android.view.ViewGroup form = (android.view.ViewGroup) findViewById(com.iw.jksecurities.R.id.btnPlaceOrder).getParent();
        binding = androidx.databinding.DataBindingUtil.inflate(getLayoutInflater(), com.iw.jksecurities.R.layout.activity_nse_transaction, form, false);
        form.addView(binding.getRoot(), form.getChildCount() - 1);
        viewBinding = binding;
        binding.headerInclude.fundNameText.setOnClickListener(new app.listeners3.NseTransactionClickListener2(this, 0));
        binding.headerInclude.startDateInput.setOnClickListener(new app.listeners3.NsePurchaseClickListener(this, 0));
        binding.content.btnBuy.setOnClickListener(new app.listeners3.NsePurchaseClickListener(this, 1));
    }

    /** Opens the scheme search for the chosen fund. */
    public void openSearchFunds() {
        searchType = "scheme";
        android.content.Intent intent = new android.content.Intent(this, SearchFundsActivity.class);
        intent.putExtra("type", searchType);
        intent.putExtra("fundId", fundId);
        searchFundsLauncher.launch(intent);
    }

    /** Picks the SIP start date (or the end date) from today on; the pick fills its field. */
    public void showDatePicker(boolean isEndDate) {
        java.util.Calendar today = java.util.Calendar.getInstance();
        android.app.DatePickerDialog dialog = new android.app.DatePickerDialog(this, (view, year, month, day) -> {
            String date = String.format(java.util.Locale.ENGLISH, "%04d-%02d-%02d", year, month + 1, day);
            if (isEndDate) {
                endDate = date;
                binding.headerInclude.endDateInput.setText(date);
            } else {
                startDate = date;
                binding.headerInclude.startDateInput.setText(date);
            }
        }, today.get(java.util.Calendar.YEAR), today.get(java.util.Calendar.MONTH), today.get(java.util.Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMinDate(today.getTimeInMillis());
        dialog.show();
    }

    /** Sends the order once the form is checked; ignoreDuplicate as in placeOrderAgain. */
    public void submitPurchase(boolean ignoreDuplicate) {
        transactionType = subType;
        submitOrder(ignoreDuplicate);
    }

    /** The buy button takes orders only once the payment fields are filled. */
    public void updateSubmitButton() {
        binding.content.btnBuy.setEnabled(formValid);
        findViewById(com.iw.jksecurities.R.id.btnPlaceOrder).setEnabled(formValid);
    }

    /** A new payment mode offers the banks that support it. */
    public void onPaymentModeChanged() {
        if (lumpsumAdapter != null) {
            lumpsumAdapter.updatePaymentMode(paymentMode, schemeList);
        }
        updateSubmitButton();
    }

    public String getDividendLabel(String code) {
        return getDividendFrequencyLabel(code);
    }

    /** Same as saveApiLog, under the name the scheme handler calls. */
    public void logApiEvent(String url, String request, String response, String dateTime, String apiName) {
        saveApiLog(url, request, response, dateTime, apiName);
    }

    /** The chosen scheme group's folios. */
    public void fetchSchemeGroupDetails() {
        schemeId = schemeId.isEmpty() ? schemeGroupId : schemeId;
        fetchFolios();
    }

    public void fetchPaymentStatus() {
        fetchLogged(app.core.ApiConstants.PAYMENT_STATUS, "schid=" + schemeId);
    }

    public void fetchSchemeInfo() {
        fetchLogged(app.core.ApiConstants.SCHEME_INFO, "schid=" + schemeId);
    }

    public void fetchSystematicDetails() {
        fetchLogged(app.core.ApiConstants.SCHEME_SYSTEMATIC_DETAILS, "schid=" + schemeId + "&type=" + subType);
    }

    public void fetchInvestorDetails() {
        fetchLogged(app.core.ApiConstants.GET_INVESTOR_DETAILS, "iinNo=" + profile.optString("iinNo"));
    }

    /** A GET for the chosen scheme whose request and reply go to the API log. */
    void fetchLogged(String api, String query) {
        String url = "https://" + mSession.getDomain() + mSession.getBasePath() + api + query;
        com.android.volley.toolbox.StringRequest request = new com.android.volley.toolbox.StringRequest(com.android.volley.Request.Method.GET, url,
                response -> saveApiLog(url, "GET REQUEST URL", response, app.time.DateUtils.formatDateTime(System.currentTimeMillis()), api),
                error -> app.core.MintUtils.handleErrorResponse(error, mSession, getApplicationContext(), "")) {
            @Override
            public java.util.Map<String, String> getHeaders() {
                return app.core.MintUtils.getHeaders(mSession);
            }
        };
        request.setShouldCache(false);
        app.core.MintUtils.getRequestQueue(this).add(request);
    }

    /** The same session as mSession, under the name the error handlers read. */
    public app.core.UserSession session;

    public app.databinding.DualIncludeBinding getBinding() {
        return binding;
    }

    /** Offers the scheme's dividend options; the one picked becomes the ordered scheme. */
    public void showDividendOptions(java.util.ArrayList<String> labels) {
        new androidx.appcompat.app.AlertDialog.Builder(this)
                .setItems(labels.toArray(new String[0]), (dialog, which) -> {
                    JSONObject scheme = dividendSchemes.get(which);
                    schemeId = SessionUtils.getSchemeIdFromAll(scheme);
                    schemeName = scheme.optString("name", schemeName);
                    schemeView.setText(schemeName);
                })
                .show();
    }

    /** Once the scheme's details are in, its folios are fetched. */
    public void onSchemeLoaded() {
        fetchFolios();
    }

    /** The broker's ARNs to order under; the choice shows only when there is more than one. */
    public void setupArnSpinner(java.util.ArrayList<String> arnNumbers) {
        android.widget.Spinner spinner = findViewById(com.iw.jksecurities.R.id.spArn);
        spinner.setVisibility(android.view.View.VISIBLE);
        spinner.setAdapter(new android.widget.ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, arnNumbers));
    }

    /** Position of the ARN picked in the ARN dropdown. */
    public int selectedArnIndex;

    /** Position of the folio picked in the folio dropdown (0 is a new folio). */
    public int selectedFolioIndex;

    /** The investor's NSE banks (GET_NSE_BANKS); the one picked becomes the redemption bank (NseBankDetailsCallback). */
    public app.dashboard3.BankAccountAdapter bankAdapter;
}
