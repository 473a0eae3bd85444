/*
 * Handles the JSON reply that carries the NAV update date for a DashboardScreen. On success it
 * formats the date and stores the label in the static ApiConstants.navDateSuffix, then shows it in
 * the screen's date text. On any other reply it hides that text.
 */
package app.dashboard;

import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.ApiConstants;
import app.core.MintUtils;
import com.android.volley.Response;

public final class NavDateResponseListener implements Response.Listener {
    public final DashboardScreen fragment;
    public NavDateResponseListener(DashboardScreen fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Object response) {
        String responseString = (String) response;
        try {
            // Text that is not valid JSON throws JSONException, which the empty catch swallows,
            // leaving the date view as it was.
            JSONObject responseJson = new JSONObject(responseString);
            int status = responseJson.optInt("status");
            JSONObject result = responseJson.optJSONObject("result");
            // Both conditions are needed: optInt gives 0 when status is missing, and a reply such
            // as {"status":0} with no result still hides the text.
            if (status == 0 && result != null) {
                fragment.navDateText.setVisibility(View.VISIBLE);
                String navUpdatedUpTo = MintUtils.formatDate(result.optString("navUpdatedUpTo"));
                // The static field is overwritten on each successful reply and is shared with
                // every other reader of ApiConstants.
                ApiConstants.navDateSuffix = "(as on " + navUpdatedUpTo + ")";
                fragment.navDateText.setText(ApiConstants.navDateSuffix);
            } else {
                fragment.navDateText.setVisibility(View.GONE);
            }
        } catch (JSONException ignored) {
        }
    }
}
