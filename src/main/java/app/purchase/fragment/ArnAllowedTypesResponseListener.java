/*
 * Handles the allowed-investment-types reply for a ScheduleItem in the flow built by
 * ArnStatusRequest. After the body is logged through the static ScheduleItem.logRequest, a
 * status-0 reply is stored on the fragment. If investmentType appears in allowedInvestmentTypes,
 * the scheme name is shown and the scheme details and investment fields are revealed. Otherwise
 * selectedScheme is cleared and a purchase-not-allowed alert appears.
 */
package app.purchase.fragment;

import com.iw.jksecurities.R;

import app.dialogs.AlertDialogBuilder;
import app.core.ApiConstants;
import com.android.volley.Response;
import app.time.DateUtils;

import org.json.JSONObject;

public final class ArnAllowedTypesResponseListener implements Response.Listener {
    public final ScheduleItem fragment;
    public final String requestTag;

    public ArnAllowedTypesResponseListener(ScheduleItem fragment, String requestTag) {
        this.fragment = fragment;
        this.requestTag = requestTag;
    }

    @Override
    public final void onResponse(Object response) {
        String responseText = (String) response;
        ScheduleItem.logRequest(this.fragment, requestTag, "Get Req contains Req in URL", responseText, DateUtils.formatDateTime(System.currentTimeMillis()), ApiConstants.ALLOWED_TYPES_URL);
        try {
        JSONObject object = new JSONObject(responseText);
            if (object.optInt("status") == 0) {
                this.fragment.allowedTypesResult = object.optJSONObject("result");
        // Matching is by substring of the array's JSON text, so "AB" also matches "ABC". A missing
        // result or array throws into the empty catch, and nothing on screen changes.
        if (this.fragment.allowedTypesResult.getJSONArray("allowedInvestmentTypes").toString().contains(this.fragment.investmentType)) {
                    ScheduleItem fragment = this.fragment;
                    // This runs before the two show calls, so a null selectedScheme throws here
                    // and neither section is revealed.
                    fragment.schemeNameView.setText(fragment.selectedScheme.optString("name"));
                    this.fragment.showSchemeDetails();
                    this.fragment.showInvestmentFields();
                } else {
                    ScheduleItem fragment = this.fragment;
                    // Cleared before the alert, so the rejected scheme is not kept as the
                    // selection.
                    fragment.selectedScheme = null;
                    new AlertDialogBuilder(new DialogButtonClickHandler()).show(fragment.dialogContext, fragment.getString(R.string.alert_dialog_error_txt), fragment.getString(R.string.alert_dialog_message_purchase_not_allowed), fragment.getString(R.string.alert_dialog_btn_txt), "", true, false);
                }
        } else {
                object.optInt("status");
            }
        } catch (Exception e) {
        }
    }
}
