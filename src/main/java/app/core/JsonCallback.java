/*
 * Callback that is handed one parsed org.json JSONObject result.
 */
package app.core;

import org.json.JSONObject;

public interface JsonCallback {
    void onJson(JSONObject json);
}
