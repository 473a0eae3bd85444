/*
 * Callback that receives a reply already parsed into a JSONObject.
 */
package nfo.callbacks;

import org.json.JSONObject;

public interface NfoResponseListener {
    void onResult(JSONObject response);
}
