/*
 * Click listener for one applicant JSON object; each click copies its applicantName, appid and
 * folioid into a fresh Bundle under the keys applicant_name, appid and folioid.
 */
package app.dashboard3;

import android.os.Bundle;
import android.view.View;

import org.json.JSONObject;

public final class ApplicantClickListener implements View.OnClickListener {
    public final JSONObject applicant;

    public ApplicantClickListener(JSONObject applicant) {
        this.applicant = applicant;
    }

    @Override
    public final void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("applicant_name", applicant.optString("applicantName"));
        bundle.putString("appid", applicant.optString("appid"));
        bundle.putString("folioid", applicant.optString("folioid"));
    }
}
