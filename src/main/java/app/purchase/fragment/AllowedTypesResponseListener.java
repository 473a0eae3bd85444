/*
 * Handles the allowed-investment-types reply for a ScheduleItem purchase; PurchaseStatusRequest
 * pairs it with PurchaseValidationErrorListener. It logs the raw body, then on status 0 stores the
 * result on the fragment and checks the fragment's investmentType against it. A match writes the
 * selected scheme's name into the scheme view. A miss clears selectedScheme and shows a
 * purchase-not-allowed alert.
 */
package app.purchase.fragment;

import com.iw.jksecurities.R;

import app.dialogs.AlertDialogBuilder;
import app.core.ApiConstants;
import com.android.volley.Response;
import app.time.DateUtils;

import org.json.JSONObject;

public final class AllowedTypesResponseListener implements Response.Listener {
    public final ScheduleItem fragment;
    public final String requestTag;

    public AllowedTypesResponseListener(ScheduleItem fragment, String requestTag) {
        this.fragment = fragment;
        this.requestTag = requestTag;
    }

    @Override
    public final void onResponse(Object response) {
        String body = (String) response;
        ScheduleItem fragment = this.fragment;
        String timestamp = DateUtils.formatDateTime(System.currentTimeMillis());
        String url = ApiConstants.ALLOWED_TYPES_URL;
        // Logged before parsing, so even a body that is not valid JSON is recorded.
        fragment.logRequest(this.requestTag, "GET REQ CONTAINS URL IN REQ", body, timestamp, url);
        try {
            JSONObject object = new JSONObject(body);
            if (object.optInt("status") == 0) {
                fragment.allowedTypesResult = object.optJSONObject("result");
                // This is a plain substring test on the array's JSON text, so an investmentType of
                // "AB" also matches an entry "ABC". A missing result or array throws into the
                // empty catch, and the screen stays as it was.
                if (fragment.allowedTypesResult.getJSONArray("allowedInvestmentTypes").toString().contains(fragment.investmentType)) {
                    fragment.schemeNameView.setText(fragment.selectedScheme.optString("name"));
                } else {
                    // Cleared before the alert, so the rejected scheme is no longer held as the
                    // current choice.
                    fragment.selectedScheme = null;
                    new AlertDialogBuilder(new ButtonClickHandler()).show(fragment.dialogContext, fragment.getString(R.string.alert_dialog_error_txt), fragment.getString(R.string.alert_dialog_message_purchase_not_allowed), fragment.getString(R.string.alert_dialog_btn_txt), "", true, false);
                }
            } else {
                object.optInt("status");
            }
        } catch (Exception exception) {
        }
    }
}
