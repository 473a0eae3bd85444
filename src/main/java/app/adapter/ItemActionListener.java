/*
 * Row callbacks carrying position and JSON item: edited, which may throw, or selected.
 */
package app.adapter;

import org.json.JSONException;
import org.json.JSONObject;

public interface ItemActionListener {
    void onItemEdited(int i, JSONObject jsonObject) throws JSONException;

    void onItemSelected(int i, JSONObject jsonObject);
}
