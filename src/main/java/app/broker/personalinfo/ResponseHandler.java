package app.broker.personalinfo;

import android.view.View;
import android.widget.Toast;

import app.core.MintUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;

import org.json.JSONObject;

/**
 * Replies of the FATCA step: the saved FATCA details (status 0 moves the onboarding on to the step
 * the server names, as the other NSE steps do, or to the IIN's details once the server names the
 * IIN) and a failed IIN details fetch (the loader goes and the error is shown).
 */
public final class ResponseHandler implements Response.Listener<JSONObject>, Response.ErrorListener {
    public final FatcaDetailsFragment fragment;

    public ResponseHandler(FatcaDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONObject response) {
        fragment.progressDialog.cancel();
        MintUtils.refreshSession(fragment.session);
        BrokerNseOnBoardingActivity activity = fragment.brokerActivity;
        JSONObject result = response.optJSONObject("result");
        if (response.optInt("status") == 0 && result != null && activity != null) {
            activity.stepBundle.putString("iinid", fragment.nseId);
            activity.stepBundle.putString("result", result.toString());
            // Once the IIN stands (isLead 0) its details decide the end, as after the personal step.
            if (result.optInt("isLead", 1) == 0) {
                if (activity.isFromBrokerMenu) {
                    activity.searchIin(result);
                } else {
                    activity.submitAppDetails("2", activity.cachedText, result);
                }
                return;
            }
            activity.currentStep = result.optInt("stepNo") - 1;
            activity.navigateToStep(activity.currentStep, activity.stepBundle);
        } else {
            String message = response.has("error") ? response.optString("error") : response.optString("message");
            Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.binding.loadingView.stopShimmer();
        fragment.binding.layCom.setVisibility(View.GONE);
        MintUtils.handleVolleyError(error, fragment.session, fragment.requireActivity(), "");
    }
}
