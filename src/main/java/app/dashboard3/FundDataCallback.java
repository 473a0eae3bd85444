/*
 * Receives a chosen fund item's JSON, or a JSON error on failure.
 */
package app.dashboard3;

import org.json.JSONObject;

public interface FundDataCallback {
    void onItemSelected(JSONObject data);
    void onFailure(JSONObject error);
}
