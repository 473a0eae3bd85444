/*
 * On click, copies the held JSON object's applicantName, appid and folioid values into a new
 * Bundle under the keys applicant_name, appid and folioid; optString yields an empty string for
 * absent keys.
 */
package app.dashboard3;

import android.os.Bundle;
import android.view.View;

import org.json.JSONObject;

public final class FolioClickListener implements View.OnClickListener {
    public final JSONObject holding;


    public FolioClickListener(JSONObject holding) {
        this.holding = holding;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("applicant_name", this.holding.optString("applicantName"));
        bundle.putString("appid", this.holding.optString("appid"));
        bundle.putString("folioid", this.holding.optString("folioid"));


    }
}
