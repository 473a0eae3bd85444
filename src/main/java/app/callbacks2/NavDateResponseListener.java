/*
 * Reads a JSON string reply and stores a display suffix in the shared static
 * ApiConstants.navDateSuffix, which other code can append to values shown to the user.
 */
package app.callbacks2;

import app.core.ApiConstants;
import app.core.MintUtils;
import com.android.volley.Response;
import org.json.JSONException;
import org.json.JSONObject;

public final class NavDateResponseListener implements Response.Listener {
    public NavDateResponseListener() {}

    @Override
    public final void onResponse(Object reply) {
        // The reply is cast to String; a reply of another type throws ClassCastException, which
        // the JSONException catch does not handle.
        String response = (String) reply;
        try {
            JSONObject json = new JSONObject(response);
            // Status 0 with result.navUpdatedUpTo formatted by MintUtils to X gives "(as on X)";
            // any other status clears the suffix to an empty string.
            if (json.optInt("status") == 0) {
                JSONObject result = json.getJSONObject("result");
                String formattedDate = MintUtils.formatDate(result.optString("navUpdatedUpTo"));
                ApiConstants.navDateSuffix = "(as on " + formattedDate + ")";
            } else {
                ApiConstants.navDateSuffix = "";
            }
        } catch (JSONException ignored) {}
    }
}
