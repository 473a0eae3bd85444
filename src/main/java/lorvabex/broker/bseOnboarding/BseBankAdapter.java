package lorvabex.broker.bseOnboarding;

import org.json.JSONObject;

/** The BSE bank-account rows' side that a tap reaches: the row's position and its account. */
public final class BseBankAdapter {
    private BseBankAdapter() {
    }

    public interface AccountListener {
        void onSelect(int position, JSONObject account);
    }
}
