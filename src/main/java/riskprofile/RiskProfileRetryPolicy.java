package riskprofile;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.iw.jksecurities.R;

import lorvabex.activity.AppApplication;
import lorvabex.common.riskProfile.RiskProfileQuestionnaireClientActivity;

/** Waits 50 s; a 401 shows the session-expired alert. */
public final class RiskProfileRetryPolicy implements RetryPolicy {
    public final RiskProfileQuestionnaireClientActivity activity;

    public RiskProfileRetryPolicy(RiskProfileQuestionnaireClientActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }

    @Override
    public void retry(VolleyError error) {
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            ((AppApplication) activity.getApplication()).showAlertDialog(activity,
                    activity.getString(R.string.txt_session_expired),
                    activity.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
    }
}
