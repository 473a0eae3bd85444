/*
 * Overrides AssetListFragment's two hooks for the Other Assets tab: the list URL built from the
 * session, and the text shown for each asset row.
 */
package app.callbacks;

import java.text.NumberFormat;

import org.json.JSONObject;

import app.core.ApiConstants;
import session.SessionUtils;

/** Other Assets tab of the portfolio screen: the investor's assets of type OA. */
public class OtherAssetsFragment extends AssetListFragment {

    @Override
    protected String listUrl() {
        // The investorUid parameter is appended right after GOAL_OTHER, with no separator added
        // here, followed by the session's selected user.
        return "https://" + session.getHostName() + session.getBasePath() + ApiConstants.GOAL_OTHER
                + "investorUid=" + SessionUtils.getInvestorUid(session) + "&selectedUser=" + SessionUtils.getSelectedUser(session);
    }

    @Override
    protected String rowText(JSONObject item, NumberFormat format) {
        // A missing name gives an empty string and a missing currentValue formats as 0, so an
        // empty item still yields two spaces and a formatted zero.
        return item.optString("name") + "  " + format.format(item.optDouble("currentValue", 0));
    }
}
