package selection;

import org.json.JSONObject;

/** The fund-pick screen's side of its scheme rows: a row's action button and a row itself. */
public interface OnFundSelectListener {
    void onFundSelect(JSONObject scheme);

    void onSchemeSelected(JSONObject scheme);
}
