package lorvabex.common.allprofiles;

import lorvabex.common.alltransactions.NseTransactionActivity;

import org.json.JSONObject;

/** The investor's NSE profiles (IINs); a chosen one opens the NSE transaction screen. */
public final class NseProfileActivity extends ProfileListActivity {
    @Override
    String exchange() {
        return "1";
    }

    @Override
    Class<?> transactionScreen() {
        return NseTransactionActivity.class;
    }

    @Override
    String code(JSONObject profile) {
        return "IIN: " + profile.optString("iinNo");
    }
}
