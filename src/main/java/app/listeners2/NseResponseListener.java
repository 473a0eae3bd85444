/*
 * Handles the JSON reply after an onboarding step is saved. It first refreshes the session and
 * closes the loader. A nonzero status shows the server's message under the app bar. Success logs
 * the request, result and time against the onboarding URL, then moves the activity to the step the
 * server names.
 */
package app.listeners2;

import com.android.volley.Response;

import org.json.JSONObject;

import app.core.ApiConstants;
import app.core.MintUtils;
import app.time.DateUtils;
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;

/**
 * Reply to a saved onboarding step, by kind. 0: the BSE nominee step; on success the reply's
 * stepNo (one past the step to open) moves the onboarding on, otherwise its message shows.
 */
public final class NseResponseListener implements Response.Listener<JSONObject> {
    public final BrokerBseOnBoardingActivity activity;
    public final String url;
    public final JSONObject request;
    public final int kind;

    public NseResponseListener(BrokerBseOnBoardingActivity activity, String url, JSONObject request, int kind) {
        this.activity = activity;
        this.url = url;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void onResponse(JSONObject response) {
        MintUtils.refreshSession(activity, activity.getSession());
        // The loader is closed before the status check, so it goes away on both the failure and
        // the success path.
        activity.loader.getDialog().dismiss();
        if (response.optInt("status") != 0) {
            MintUtils.showMessage(activity.binding.appbar, response.optString("message"), activity);
            return;
        }
        JSONObject result = response.optJSONObject("result");
        if (result == null) {
            // A reply without a result still gets logged as an empty object and still reaches
            // navigation.
            result = new JSONObject();
        }
        activity.logOnboardingStep(url, request.toString(), result.toString(),
                DateUtils.formatDateTime(System.currentTimeMillis()), ApiConstants.ONBOARDING_URL);
        // stepNo is one past the step index: stepNo 4 sets step 3. A missing stepNo reads as 0 and
        // sets step -1.
        activity.setCurrentStep(result.optInt("stepNo") - 1);
        activity.navigateToStep(activity.getCurrentStep(), activity.getStepBundle());
    }
}
