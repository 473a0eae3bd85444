/*
 * Click handler for an applicant row: on each click it reads applicantName, appid and folioid from
 * the row's JSON object into a new Bundle, and optString puts an empty string for any absent key.
 */
package app.dashboard3;

import android.os.Bundle;
import android.view.View;

import org.json.JSONObject;

public final class ApplicantClickListener2 implements View.OnClickListener {
    public final JSONObject applicant;

    public ApplicantClickListener2(JSONObject applicant) {
        this.applicant = applicant;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("applicant_name", this.applicant.optString("applicantName"));
        bundle.putString("appid", this.applicant.optString("appid"));
        bundle.putString("folioid", this.applicant.optString("folioid"));
    }
}
