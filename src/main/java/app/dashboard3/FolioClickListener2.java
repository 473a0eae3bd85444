/*
 * Click handler for a folio row: each click reads applicantName, appid and folioid from the folio
 * JSON object into a new Bundle, with an empty string for any key the object lacks.
 */
package app.dashboard3;

import android.os.Bundle;
import android.view.View;

import org.json.JSONObject;

public final class FolioClickListener2 implements View.OnClickListener {
    public final JSONObject folio;

    public FolioClickListener2(JSONObject folio) {
        this.folio = folio;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("applicant_name", this.folio.optString("applicantName"));
        bundle.putString("appid", this.folio.optString("appid"));
        bundle.putString("folioid", this.folio.optString("folioid"));
    }
}
