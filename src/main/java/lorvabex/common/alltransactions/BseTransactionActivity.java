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
}
