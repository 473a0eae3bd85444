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

    /** The loader shown while a profile's details are asked for. */
    public final loading.LoadingIndicator helper = new loading.LoadingIndicator();
    /** Set when the next onResume should not reload the list (a picker has just returned). */
    public boolean skipNextResume;

    /** Shows a profile's IIN reply: the server's message and the IIN's activation status. */
    public void showIinDialog(String message, String activationStatus) {
        new android.app.AlertDialog.Builder(this)
                .setMessage(message + "\n" + getString(com.iw.jksecurities.R.string.txt_activation_status) + activationStatus)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /** Closes this list once the chosen profile's transaction screen has opened. */
    public static final class ProfileSelectedTask extends CloseTask {
        public ProfileSelectedTask(NseProfileActivity activity, Object continuation) {
            super(activity, continuation);
        }
    }

    public app.databinding.BseProfileBinding binding;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new app.databinding.BseProfileBinding(null, findViewById(android.R.id.content), 0) {
        };
    }

    /** Same as logApiRequest, under the name the response handlers call. */
    public void showRequestLog(String url, String request, String response, String time, String api) {
        logApiRequest(url, request, response, time, api);
    }

    /** Once the server has given the investor's app id (kept in the session), the IIN list is fetched again. */
    public void fetchUserProfile(String appId) {
        currentPage = 1;
        loadProfilePage(1, searchQuery, true);
    }

    /** The profiles (IINs) the NSE profile handler fills from the IIN-by-app-id reply. */
    public InvestProfileAdapter mInvestProfileAdapter;
}
