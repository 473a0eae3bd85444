package lorvabex.common.allprofiles;

import lorvabex.common.alltransactions.MfuTransactionActivity;

import org.json.JSONObject;

/** The investor's MFU profiles (CANs); a chosen one opens the MFU transaction screen. */
public final class MfuProfileActivity extends ProfileListActivity {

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
    /** Set once a reply to the profile request has come back. */
    public boolean resultReceived;

    /** Closes this list once the chosen profile's transaction screen has opened. */
    public static final class FetchProfileBlock extends CloseTask {
        public FetchProfileBlock(MfuProfileActivity activity, Object continuation) {
            super(activity, continuation);
        }
    }

    public app.databinding.GeneratedOnBoardBseProfileBinding binding;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new app.databinding.GeneratedOnBoardBseProfileBinding(null, findViewById(android.R.id.content),
                null, null, null, recyclerView, null) {
        };
    }

    /** Same as logApiRequest, under the name the response handlers call. */
    public void logApiEvent(String url, String request, String response, String time, String api) {
        logApiRequest(url, request, response, time, api);
    }
}
