/*
 * Handles the recommendation lookup for an InvestFragment. It closes the progress dialog and, on
 * status 0, stores the result object on the host. It shows a toast for the session's platform type
 * when nothing is recommended and data is empty. On status -1 it shows a failure alert with the
 * server's message. Whatever happens, InvestFragment.onRecommendationChecked then runs with the
 * saved tag and params.
 */
package app.callbacks;

import android.widget.Toast;

import com.iw.jksecurities.R;

import app.core.ProgressDialogHelper;

public final class RecommendationResponseListener implements com.android.volley.Response.Listener {
    public RecommendationResponseListener(InvestFragment host, String requestTag, org.json.JSONObject params) {
        this.host = host;
        this.requestTag = requestTag;
        this.params = params;
    }

    public final InvestFragment host;
    public final String requestTag;
    public final org.json.JSONObject params;

    @Override
    public void onResponse(Object response) {
        ProgressDialogHelper.dismissProgress();
        try {
            org.json.JSONObject response2 = new org.json.JSONObject((String) response);
            if (response2.optInt("status") == 0) {
                this.host.recommendationResult = response2.optJSONObject("result");
                // getJSONArray throws when data is absent, and that exception, like a null result,
                // ends in the empty catch.
                if (!this.host.recommendationResult.optBoolean("recommended") && this.host.recommendationResult.getJSONArray("data").length() <= 0) {
                    // Platform types other than 1, 2 and 3 show no toast, and statuses other than
                    // 0 and -1 show nothing at all.
                    if (this.host.session.getPlatformType().equals("1")) {
                        Toast.makeText(this.host.clientActivity, this.host.getString(R.string.no_iin_available), Toast.LENGTH_SHORT).show();
                    } else if (this.host.session.getPlatformType().equals("2")) {
                        Toast.makeText(this.host.clientActivity, this.host.getString(R.string.no_ucc_available), Toast.LENGTH_SHORT).show();
                    } else if (this.host.session.getPlatformType().equals("3")) {
                        Toast.makeText(this.host.clientActivity, this.host.getString(R.string.no_can_available), Toast.LENGTH_SHORT).show();
                    }
                }
            } else if (response2.optInt("status") == -1) {
                ((lorvabex.activity.AppApplication) this.host.getContext().getApplication()).showAlertDialog(this.host.getContext(), "Failed", response2.optString("message"), "message");
            }
        } catch (Exception e) {
        } finally {
            InvestFragment.onRecommendationChecked(this.host, this.requestTag, this.params);
        }
    }
}
