package lorvabex.common.allprofiles;

import lorvabex.common.alltransactions.BseTransactionActivity;

import org.json.JSONObject;

/** The investor's BSE profiles (client codes); a chosen one opens the BSE transaction screen. */
public final class BseProfileActivity extends ProfileListActivity {
    @Override
    String exchange() {
        return "2";
    }

    @Override
    Class<?> transactionScreen() {
        return BseTransactionActivity.class;
    }

    @Override
    String code(JSONObject profile) {
        return "UCC: " + profile.optString("clientCode");
    }

    /** Closes this list once the chosen profile's transaction screen has opened. */
    public static final class LoadProfileTask extends CloseTask {
        public LoadProfileTask(BseProfileActivity activity, Object continuation) {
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

}
