/*
 * Builds the shared order form for a lumpsum or SIP purchase in one scheme, while each subclass
 * supplies the exchange code and the profile's exchange identifier. onCreate reads the profile and
 * an optional scheme from the launch extras, and setScheme fills the scheme fields and starts
 * fetchFolios, which refills folioList and the folio dropdown in the same order, with a new folio
 * at position 0. The place-order button runs validateInputs and then submitOrder, which builds the
 * JSON order from the form and the session user and posts it. onOrderResponse then offers a resend
 * for status 3, shows an alert for any other non-zero status, or opens the success dialog with an
 * optional payment step.
 */
package lorvabex.common.alltransactions;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.iw.jksecurities.R;

import app.core.ApiConstants;
import app.core.MintUtils;
import app.core.UserSession;
import lorvabex.activity.AppApplication;
import lorvabex.activity.PaymentActivity;
import lorvabex.common.allorderstatus.MyOrdersActivity;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A lumpsum (NRP) or SIP order in one scheme for the investor profile chosen on the exchange's
 * profile screen. The scheme comes with the extras ("schemeObj"). The order goes to the server,
 * which checks it; a duplicate (status 3) may be placed again on purpose, and a lumpsum is paid
 * at once on the payment page.
 */
abstract class TransactionFormActivity extends AppCompatActivity {
    /**
     * Set in onCreate; every request here takes its domain, base path and headers from it.
     */
    public UserSession mSession;
    /**
     * Parsed from the "profileData" extra; stays an empty object when that extra is absent or
     * unreadable.
     */
    public JSONObject profile = new JSONObject();
    public JSONObject schemeObject = new JSONObject();
    /**
     * Taken from "schid", or else "schemeId"; while it is empty, validateInputs refuses the order.
     */
    public String schemeId = "";
    public String schemeName = "";
    /** "NRP" for lumpsum, "SIP" for a systematic plan. */
    public String transactionType = "NRP";
    /**
     * Read from the "transactionRoute" extra, and empty when that extra is absent.
     */
    public String transactionRoute = "";
    /**
     * Entry i backs folio dropdown position i + 1, because position 0 is the new folio, so
     * submitOrder subtracts one.
     */
    public final ArrayList<JSONObject> folioList = new ArrayList<>();

    /**
     * These views are looked up in onCreate before the extras are read, because setScheme writes
     * to schemeView and amountInput.
     */
    EditText amountInput;
    Spinner folioSpinner;
    Spinner frequencySpinner;
    Spinner daySpinner;
    TextView schemeView;

    /** The exchange code sent with the order: "1" NSE, "2" BSE. */
    abstract String exchange();

    /** Adds the profile's exchange code (IIN or client code) to the order. */
    abstract void putProfileCode(JSONObject order) throws Exception;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById lookups below, or they return null.
        setContentView(R.layout.activity_transaction_form);
        mSession = UserSession.getInstance(this);
        amountInput = findViewById(R.id.etAmount);
        folioSpinner = findViewById(R.id.spFolio);
        frequencySpinner = findViewById(R.id.spFrequency);
        daySpinner = findViewById(R.id.spSipDay);
        schemeView = findViewById(R.id.tvSchemeName);
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        // getExtras is null when the screen is opened without extras, and an empty Bundle lets the
        // defaults below apply.
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        transactionRoute = extras.getString("transactionRoute", "");
        try {
            // If profileData fails to parse, the exception also skips the scheme extra, so the
            // form opens with no scheme.
            profile = new JSONObject(extras.getString("profileData", "{}"));
            if (extras.containsKey("schemeObj")) {
                setScheme(new JSONObject(extras.getString("schemeObj")));
            }
        } catch (Exception e) {
            // an unreadable extra leaves the form empty
        }
        ((TextView) findViewById(R.id.tvApplicant)).setText(profile.optString("applicant_name"));
        ((RadioGroup) findViewById(R.id.rgTransactionType)).setOnCheckedChangeListener((group, checkedId) -> {
            // Any checked button other than rbSip counts as a lumpsum.
            transactionType = checkedId == R.id.rbSip ? "SIP" : "NRP";
            findViewById(R.id.layoutSip).setVisibility("SIP".equals(transactionType) ? View.VISIBLE : View.GONE);
        });
        frequencySpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item,
                getResources().getStringArray(R.array.sip_frequencies)));
        ArrayList<String> days = new ArrayList<>();
        // Days 1 to 28 exist in every month, so the day that submitOrder sets is always a real
        // date; position p stands for day p + 1.
        for (int d = 1; d <= 28; d++) {
            days.add(String.valueOf(d));
        }
        daySpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, days));
        // Only this path validates first; the resend from the duplicate dialog calls submitOrder
        // directly.
        findViewById(R.id.btnPlaceOrder).setOnClickListener(v -> {
            if (validateInputs()) {
                submitOrder(false);
            }
        });
    }

    void setScheme(JSONObject scheme) {
        schemeObject = scheme;
        schemeId = scheme.optString("schid", scheme.optString("schemeId"));
        // The display name falls back from name to schemeName to schemeGroupName, and is empty if
        // none is present.
        schemeName = scheme.optString("name", scheme.optString("schemeName", scheme.optString("schemeGroupName")));
        schemeView.setText(schemeName);
        String min = scheme.optString("lumpsumMinAmount", scheme.optString("minAmount"));
        // With a minimum of 500, the hint uses the txt_min_amount text filled with "500"; with no
        // minimum, it shows the plain amount label.
        amountInput.setHint(min.isEmpty() ? getString(R.string.txt_amount) : getString(R.string.txt_min_amount, min));
        fetchFolios();
    }

    /** The investor's folios in the scheme; "New folio" is always first. */
    void fetchFolios() {
        String url = "";
        try {
            // The selected user's JSON is URL-encoded so that its braces and quotes travel as a
            // single query value.
            url = "https://" + mSession.getDomain() + mSession.getBasePath() + ApiConstants.FOLIO_DETAILS
                    + "schid=" + schemeId + "&exchange=" + exchange()
                    + "&investorUid=" + selectedUser().optString("uid")
                    + "&selectedUser=" + URLEncoder.encode(selectedUser().toString(), StandardCharsets.UTF_8.name());
        } catch (Exception e) {
            // the request below fails and says so
        }
        // The list and the names are rebuilt together on each reply, which keeps folioList aligned
        // with the dropdown positions.
        StringRequest request = new StringRequest(Request.Method.GET, url, response -> {
            folioList.clear();
            ArrayList<String> names = new ArrayList<>();
            names.add(getString(R.string.txt_new_folio));
            try {
                // A missing "result" object throws here, and that is caught below; a missing
                // "data" array just skips the loop.
                JSONArray data = new JSONObject(response).optJSONObject("result").optJSONArray("data");
                for (int i = 0; data != null && i < data.length(); i++) {
                    folioList.add(data.optJSONObject(i));
                    names.add(data.optJSONObject(i).optString("folioNo"));
                }
            } catch (Exception e) {
                // only a new folio is offered
            }
            folioSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, names));
        }, error -> MintUtils.handleErrorResponse(error, mSession, getApplicationContext(), "")) {
            @Override
            public Map<String, String> getHeaders() {
                return MintUtils.getHeaders(mSession);
            }
        };
        // Replies are neither read from nor stored in Volley's cache, so a changed folio list
        // shows up at once.
        request.setShouldCache(false);
        MintUtils.getRequestQueue(this).add(request);
    }

    /** Checks stop at the first failure, which shows its own toast. */
    boolean validateInputs() {
        if (schemeId.isEmpty()) {
            Toast.makeText(this, getString(R.string.new_purchase_text_select_scheme), Toast.LENGTH_SHORT).show();
            return false;
        }
        // The amount is only checked for being non-blank; its value and the scheme minimum are
        // left to the server.
        if (amountInput.getText().toString().trim().isEmpty()) {
            Toast.makeText(this, getString(R.string.error_empty_amount), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    JSONObject selectedUser() throws Exception {
        // An empty client object means the logged-in user orders for themselves, so their own uid
        // and levelNo are used.
        JSONObject client = mSession.getClientObject().isEmpty() ? null : new JSONObject(mSession.getClientObject());
        return new JSONObject()
                .put("uid", client == null ? mSession.getUid() : client.optString("uid"))
                .put("levelNo", client == null ? mSession.getLevelNo() : client.optString("levelNo"));
    }

    /** Sends the order; ignoreDuplicate is sent when the investor places a duplicate on purpose. */
    void submitOrder(boolean ignoreDuplicate) {
        String url = "https://" + mSession.getDomain() + mSession.getBasePath() + ApiConstants.PURCHASE_PATH;
        JSONObject order = new JSONObject();
        // The trimmed text is sent as a string in the order, in its payment details and in its
        // item.
        String amount = amountInput.getText().toString().trim();
        try {
            JSONObject user = selectedUser();
            order.put("selectedUser", user);
            order.put("investorUid", user.optString("uid"));
            order.put("exchange", exchange());
            putProfileCode(order);
            order.put("subType", transactionType);
            order.put("type", "purchase");
            order.put("amount", amount);
            // Only a lumpsum asks for immediate payment; a SIP is paid through its mandate.
            order.put("paymentDetails", new JSONObject().put("amount", amount).put("immediatePayment", "NRP".equals(transactionType)));
            // Position 0 sends "new", while position 2, for example, sends the folioNo of
            // folioList entry 1.
            int folio = folioSpinner.getSelectedItemPosition();
            JSONObject item = new JSONObject()
                    .put("schid", schemeId)
                    .put("schemeName", schemeName)
                    .put("amount", amount)
                    .put("folioNo", folio > 0 ? folioList.get(folio - 1).optString("folioNo") : "new");
            if ("SIP".equals(transactionType)) {
                // The start is moved to next month and then set to the chosen day, so day position
                // 4 from any day of this month gives day 5 of next month, formatted as yyyy-mm-dd.
                Calendar start = Calendar.getInstance();
                start.add(Calendar.MONTH, 1);
                start.set(Calendar.DAY_OF_MONTH, daySpinner.getSelectedItemPosition() + 1);
                item.put("installmentAmount", amount)
                        .put("frequency", String.valueOf(frequencySpinner.getSelectedItem()).toLowerCase(Locale.ROOT))
                        .put("startDate", String.format(Locale.ENGLISH, "%1$tY-%1$tm-%1$td", start));
            }
            order.put("item", item);
            // The flag is added only on a deliberate resend, and a first send carries no such key.
            if (ignoreDuplicate) {
                order.put("ignoreDuplicate", "N");
            }
        } catch (Exception e) {
            // the server refuses an incomplete order
        }
        // Disabling the button blocks a second tap while the post is in flight; both the reply
        // handler and the error handler enable it again.
        findViewById(R.id.btnPlaceOrder).setEnabled(false);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, order, this::onOrderResponse, error -> {
            findViewById(R.id.btnPlaceOrder).setEnabled(true);
            MintUtils.handleErrorResponse(error, mSession, getApplicationContext(), "");
        }) {
            @Override
            public Map<String, String> getHeaders() {
                return MintUtils.getHeaders(mSession);
            }
        };
        request.setShouldCache(false);
        MintUtils.getRequestQueue(this).add(request);
    }

    void onOrderResponse(JSONObject reply) {
        findViewById(R.id.btnPlaceOrder).setEnabled(true);
        // The positive button resends the same form with ignoreDuplicate set, reading the fields
        // again at that moment and skipping validateInputs.
        if (reply.optInt("status") == 3) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.alert_dialog_order_exist_header_txt)
                    .setMessage(R.string.alert_dialog_order_exist_message_txt)
                    .setPositiveButton(R.string.alert_dialog__order_exist_button1, (d, w) -> submitOrder(true))
                    .setNegativeButton(R.string.alert_dialog__order_exist_button2, null)
                    .show();
            return;
        }
        // Any other non-zero status shows the server's message as an alert.
        if (reply.optInt("status") != 0) {
            ((AppApplication) getApplication()).showAlertDialog(this, "Failed", reply.optString("message"), "message");
            return;
        }
        JSONObject result = reply.optJSONObject("result");
        // With no payment link, the dialog offers only My orders.
        String paymentLink = result.optString("paymentLink");
        AlertDialog.Builder placed = new AlertDialog.Builder(this)
                .setTitle(R.string.txt_order_success)
                .setMessage(getString(R.string.txt_order_number_no) + result.optString("orderNo") + "\n"
                        + result.optString("schemeName") + "  \u20B9" + result.optString("amount"))
                .setNegativeButton(R.string.txt_my_orders, (d, w) -> {
                    startActivity(new Intent(this, MyOrdersActivity.class));
                    finish();
                });
        if (!paymentLink.isEmpty()) {
            placed.setPositiveButton(R.string.txt_make_payment, (d, w) -> {
                Intent intent = new Intent(this, PaymentActivity.class);
                intent.putExtra("raw_data", paymentLink);
                // PaymentActivity receives the link as raw_data and the pay-now type.
                intent.putExtra("type", "payNow");
                startActivity(intent);
                finish();
            });
        }
        // The dialog cannot be dismissed, so the user must take one of its buttons, and each
        // button closes this screen.
        placed.setCancelable(false).show();
    }

    /** The words shown for a dividend frequency code (D, W, M, Q, H, Y); an unknown code as it is. */
    public String getDividendFrequencyLabel(String code) {
        // A null code makes the switch throw a NullPointerException, so callers must pass a
        // non-null code.
        switch (code) {
            case "D": return "Daily";
            case "W": return "Weekly";
            case "M": return "Monthly";
            case "Q": return "Quarterly";
            case "H": return "Half Yearly";
            case "Y": return "Yearly";
            default: return code;
        }
    }
}
