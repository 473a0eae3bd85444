package lorvabex.common.allprofiles;

import lorvabex.common.alltransactions.MfuTransactionActivity;

import org.json.JSONObject;

/** The investor's MFU profiles (CANs); a chosen one opens the MFU transaction screen. */
public final class MfuProfileActivity extends ProfileListActivity {
    public static final int DEFAULT_STATE = 0;

    @Override
    String exchange() {
        return "3";
    }

    @Override
    Class<?> transactionScreen() {
        return MfuTransactionActivity.class;
    }

    @Override
    String code(JSONObject profile) {
        return "CAN: " + profile.optString("canNumber");
    }
}
