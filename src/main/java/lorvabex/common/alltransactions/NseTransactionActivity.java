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
}
