/*
 * Click handler for an applicant row: each click copies the row's applicantName and appid into a
 * fresh Bundle and hands it, with the integer 18, to the host adapter's navigator through
 * dispatch.
 */
package app.dashboard3;

import android.os.Bundle;
import android.view.View;

import org.json.JSONObject;

public final class ApplicantActionListener implements View.OnClickListener {
    public final JSONObject applicant;
    public final FundListAdapter2 host;

    public ApplicantActionListener(FundListAdapter2 host, JSONObject applicant) {
        this.host = host;
        this.applicant = applicant;
    }

    @Override
    // android.view.View.OnClickListener
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("applicant_name", this.applicant.optString("applicantName"));
        bundle.putString("appid", this.applicant.optString("appid"));
        this.host.navigator.dispatch(18, bundle);
    }
}
