package peltaren;

import android.app.AlertDialog;
import android.view.View;

import com.android.volley.Response;

import lorvabex.common.riskProfile.RiskProfileQuestionnaireClientActivity;

import org.json.JSONObject;

/** Response listener of the risk-profile save (kind 5): the server's verdict, then back. */
public final class ResponseDispatcher implements Response.Listener<JSONObject> {
    public final int kind;
    public final Object target;

    public ResponseDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResponse(JSONObject response) {
        RiskProfileQuestionnaireClientActivity activity = (RiskProfileQuestionnaireClientActivity) target;
        // The loader goes and the choices come back, as after a failed save.
        activity.binding.llLoader.setVisibility(View.GONE);
        activity.binding.loadRisk.setVisibility(View.GONE);
        activity.binding.rvRiskAssesQues.setVisibility(View.VISIBLE);
        // The message names the profile the server scored; a refusal says what is missing.
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity).setMessage(response.optString("message"));
        if (response.optInt("status") == 0) {
            dialog.setPositiveButton(android.R.string.ok, (d, which) -> activity.finish());
        } else {
            dialog.setPositiveButton(android.R.string.ok, null);
        }
        dialog.show();
    }
}
