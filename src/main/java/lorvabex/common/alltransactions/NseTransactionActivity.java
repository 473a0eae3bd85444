package lorvabex.common.alltransactions;

import org.json.JSONObject;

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

    /** The payment chosen for the order: mode ("netBanking", "upi", ...) and timing ("payNow", ...). */
    public String paymentMode = "";
    public String paymentTiming = "";
    /** Played on the buy button when an order reply comes back. */
    public android.view.animation.Animation mAnimation;
    /** The NSE banks of the investor, and the adapter that lists them for a lumpsum payment. */
    public java.util.ArrayList<JSONObject> schemeList;
    public app.dashboard3.BankAccountAdapter2 lumpsumAdapter;
}
