package lorvabex.common.alltransactions;

import org.json.JSONObject;

/** A lumpsum or SIP order on BSE for the chosen client code (UCC). */
public final class BseTransactionActivity extends TransactionFormActivity {
    @Override
    String exchange() {
        return "2";
    }

    @Override
    void putProfileCode(JSONObject order) throws Exception {
        order.put("clientCode", profile.optString("clientCode"));
    }

    /** How the units are held: "D" demat or "P" physical. */
    public String holdingMode = "D";

    /** "G" growth, otherwise a dividend option whose schemes are listed in dividendSchemes. */
    public String schemeOption = "G";
    public java.util.ArrayList<JSONObject> dividendSchemes = new java.util.ArrayList<>();

    /** The request and reply kept in the API log, as the other screens keep theirs. */
    public void logApiEvent(String url, String request, String response, String dateTime, String apiName) {
        app.apidata.AppExecutors.getInstance().diskIO.execute(new tasks.TrackEventTask(this, 12,
                new app.apidata.AnalyticsEvent(url, request, response, "Bse Transaction", dateTime, apiName)));
    }


    /** The order's payment-mode choice and the label of its place-order button. */
    public app.databinding.BseTransactionBinding binding;
    /** The investor's mandates for a SIP. */
    public java.util.ArrayList<JSONObject> mandateList = new java.util.ArrayList<>();
    public app.dashboard3.MandateCallback mMandateAdapter;
    /** The scheme's SIP rules (frequencies, dates, minimums) as the server sends them. */
    public JSONObject sipDetails = new JSONObject();
    /** "end_date" when the SIP runs until an end date. */
    public String paymentOption = "";

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        android.view.ViewGroup form = (android.view.ViewGroup) findViewById(com.iw.jksecurities.R.id.btnPlaceOrder).getParent();
        android.view.View options = getLayoutInflater().inflate(com.iw.jksecurities.R.layout.bse_order_options, form, false);
        form.addView(options, form.getChildCount() - 1);
        binding = new app.databinding.BseTransactionBinding(null, options, 0) {
        };
        binding.cbPaymentMode.setOnClickListener(new app.listeners3.ViewClickDispatcher(0, this));
        mMandateAdapter = new app.dashboard3.MandateCallback(this);
        binding.rvMandate.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        binding.rvMandate.setAdapter(mMandateAdapter);
        binding.rgPeriod.setOnCheckedChangeListener(new app.broker.personalinfo.CheckedChangeDispatcher(3, this));
    }

    /** The SIP frequencies the scheme allows, in the server's order. */
    public void setFrequencies(java.util.List<String> frequencies) {
        frequencySpinner.setAdapter(new android.widget.ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, frequencies));
    }

    /** The dividend options of the scheme's schemes; item i is dividendSchemes item i. */
    public void setupDividendSpinner(java.util.ArrayList<String> frequencies) {
        binding.layoutDividend.setVisibility(android.view.View.VISIBLE);
        binding.spDividendFrequency.setAdapter(new android.widget.ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, frequencies));
    }

    /** The scheme the server named is shown and its folios are fetched. */
    public void onSchemeLoaded() {
        schemeView.setText(schemeName);
        fetchFolios();
    }

    public app.databinding.BseTransactionBinding getBinding() {
        return binding;
    }
}
