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

    public static final int DEFAULT_TYPE = 0;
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

}
