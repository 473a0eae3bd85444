package app.callback3;

import android.app.Dialog;
import android.widget.Toast;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import loading.LoadingIndicator;

import lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity;
import lorvabex.client.bank.AddBankActivity;
import lorvabex.client.fragments.mandate.NseUploadMandateActivity;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * The response lambdas of several screens in one class (kind picks the lambda).
 * 7: the BSE account whose nominees are authenticated (owner NomineeAuthBseActivity).
 * 8: the cheque picture uploaded from the add-bank screen; the stored file name is shown and sent
 * with the bank. 12: the signed NSE mandate form filed under its mandate. 19: a fund house's schemes
 * for the fund-pick screen's scheme dropdown. 15: the broker's ARNs for an additional purchase (owner
 * the progress dialog, extra the screen) fill its ARN spinner. 2: the broker's documents
 * submitted from the BSE document step (extra is the request URL); done, the success screen opens.
 * As the error side (owner is the progress dialog, extra the screen), kind 1: the forgot-password
 * request failed.
 */
@SuppressWarnings("rawtypes")
public final class ResponseHandler implements Response.Listener, Response.ErrorListener {
    public final Object owner;
    public final int kind;
    public final Object extra;

    public ResponseHandler(Object owner, int kind, Object extra) {
        this.owner = owner;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public void onResponse(Object response) {
        switch (kind) {
            case 2: {
                BrokerBse_DocSubmitActivity activity = (BrokerBse_DocSubmitActivity) owner;
                JSONObject json = (JSONObject) response;
                app.core.MintUtils.refreshSession(activity.getSession());
                activity.getProgressDialog().getDialog().dismiss();
                if (json.optInt("status") == 0) {
                    JSONObject result = json.optJSONObject("result");
                    android.content.Intent intent = new android.content.Intent(activity, lorvabex.common.onboarding.DocSuccessActivity.class);
                    intent.putExtra("resonse_message", result != null ? result.optString("BSEResponse") : json.optString("message"));
                    intent.putExtras(activity.mBundle);
                    activity.startActivity(intent);
                } else {
                    Toast.makeText(activity, json.optString("message"), Toast.LENGTH_LONG).show();
                }
                return;
            }
            case 7: {
                // The BSE account whose nominees are to be authenticated: its holders, nominees and
                // account details, which the submit sends back.
                lorvabex.client.activity.NomineeAuthBseActivity activity = (lorvabex.client.activity.NomineeAuthBseActivity) owner;
                try {
                    JSONObject json = new JSONObject((String) response);
                    app.core.MintUtils.refreshSession(activity.appSession);
                    if (json.optInt("status") != 0) {
                        activity.showError(json.optString("message"));
                        return;
                    }
                    JSONObject result = json.optJSONObject("result");
                    activity.holderDetails = result;
                    activity.accountDetails = result;
                    activity.isNominationOpted = result != null && "Y".equals(result.optString("nominationOpt"));
                } catch (org.json.JSONException e) {
                }
                return;
            }
            case 8: {
                AddBankActivity activity = (AddBankActivity) owner;
                ((LoadingIndicator) extra).getDialog().dismiss();
                try {
                    JSONObject json = new JSONObject(new String(((NetworkResponse) response).data, StandardCharsets.UTF_8));
                    if (json.optInt("status") == 0) {
                        activity.binding.textViewTitle.setText(json.optJSONObject("result").optString("filename"));
                    } else {
                        Toast.makeText(activity, json.optString("message"), Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                }
                return;
            }
            case 19: {
                // The schemes of the fund house chosen on the fund-pick screen fill its scheme dropdown.
                lorvabex.common.velvozo.ManageFundPickActivity activity = (lorvabex.common.velvozo.ManageFundPickActivity) owner;
                activity.loader.getDialog().dismiss();
                try {
                    JSONObject json = new JSONObject((String) response);
                    if (json.optInt("status") != 0) {
                        app.core.MintUtils.showShortErrorSnackbar(activity.getBinding().content.rvFavFund, json.optString("message"), activity);
                        return;
                    }
                    org.json.JSONArray data = json.getJSONObject("result").getJSONArray("data");
                    java.util.ArrayList<String> names = new java.util.ArrayList<>();
                    activity.getMSchemeId().clear();
                    activity.getMSchemeGroupId().clear();
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject scheme = data.getJSONObject(i);
                        names.add(scheme.optString("schemeName"));
                        activity.getMSchemeId().add(scheme.optString("schid"));
                        activity.getMSchemeGroupId().add(scheme.optString("schemeGroupId"));
                    }
                    activity.showFundList(names);
                } catch (org.json.JSONException e) {
                }
                return;
            }
            case 15: {
                ((Dialog) owner).dismiss();
                app.purchase.fragment.AdditionalPurchaseFragment fragment = (app.purchase.fragment.AdditionalPurchaseFragment) extra;
                fragment.setArnList(new java.util.ArrayList<>());
                java.util.ArrayList<String> numbers = new java.util.ArrayList<>();
                try {
                    JSONObject json = new JSONObject((String) response);
                    org.json.JSONArray data = json.optInt("status") == 0 ? json.getJSONObject("result").getJSONArray("data") : new org.json.JSONArray();
                    for (int i = 0; i < data.length(); i++) {
                        fragment.getArnList().add(data.getJSONObject(i));
                        numbers.add(data.getJSONObject(i).optString("arnNo"));
                    }
                } catch (org.json.JSONException e) {
                }
                fragment.populateArnSpinner(numbers);
                return;
            }
            default: {
                NseUploadMandateActivity activity = (NseUploadMandateActivity) owner;
                ((Dialog) extra).hide();
                JSONObject json = (JSONObject) response;
                Toast.makeText(activity, json.optInt("status") == 0 ? json.optString("message") : json.optString("error", json.optString("message")), Toast.LENGTH_LONG).show();
                if (json.optInt("status") == 0) {
                    activity.finish();
                }
            }
        }
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        ((Dialog) owner).dismiss();
        lorvabex.activity.ForgotPasswordActivity activity = (lorvabex.activity.ForgotPasswordActivity) extra;
        app.core.MintUtils.handleVolleyError(error, activity.getSession(), activity, "");
    }
}
