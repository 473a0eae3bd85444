/*
 * Overrides AssetListFragment's two hooks for the Share & Bonds tab: a transactions URL for the
 * session's investor and selected user, and the text of each transaction row.
 */
package app.callbacks;

import java.text.NumberFormat;

import org.json.JSONObject;

import app.core.ApiConstants;
import session.SessionUtils;

/** Share &amp; Bonds tab of the portfolio screen: the investor's share and bond transactions. */
public class ShareBondFragment extends AssetListFragment {

    @Override
    protected String listUrl() {
        // The investorUid parameter follows INVESTOR_TRANSACTIONS_PATH directly, with no separator
        // added here.
        return "https://" + session.getHostName() + session.getBasePath() + ApiConstants.INVESTOR_TRANSACTIONS_PATH
                + "investorUid=" + SessionUtils.getInvestorUid(session) + "&selectedUser=" + SessionUtils.getSelectedUser(session);
    }

    @Override
    protected String rowText(JSONObject item, NumberFormat format) {
        // A missing schemeName gives an empty string and a missing amount formats as 0.
        return item.optString("schemeName") + "  " + format.format(item.optDouble("amount", 0));
    }
}
