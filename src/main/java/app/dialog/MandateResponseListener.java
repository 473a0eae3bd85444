/*
 * Handles the reply to a mandate status GET for the form screen. Each reply is first logged
 * through the activity's tracker. Status 0 either marks a pending check as verified or opens the
 * activation page in a web screen, while any other status shows the retry dialog once. When
 * showLoader is set, the status loader is hidden on every path once parsing starts.
 */
package app.dialog;

import android.content.Intent;

import com.android.volley.Response;

import app.core.ApiConstants;
import lorvabex.activity.WebActivity;
import lorvabex.client.fragments.mandate.BseMandateFormActivity;


import org.json.JSONObject;

import app.time.DateUtils;

public final class MandateResponseListener implements Response.Listener {
    public final BseMandateFormActivity activity;
    public final String urlHolder;
    public final String bseId;
    public final String mandateCode;
    public final boolean showLoader;

    public MandateResponseListener(BseMandateFormActivity activity, String urlHolder, String bseId, String mandateCode, boolean showLoader) {
        this.activity = activity;
        this.urlHolder = urlHolder;
        this.bseId = bseId;
        this.mandateCode = mandateCode;
        this.showLoader = showLoader;
    }

    @Override
    public final void onResponse(Object reply) {
        BseMandateFormActivity activity = this.activity;
        String urlHolder = this.urlHolder;
        String bseId = this.bseId;
        String mandateCode = this.mandateCode;
        boolean showLoader = this.showLoader;
        String response = (String) reply;
        try {
            JSONObject json = new JSONObject(response);
            // The event records the URL holder, the raw result text and the current time as
            // formatted by DateUtils.
            activity.trackMandateEvent(urlHolder, "GET API CONTAINS REQ IN URL", json.optString("result").toString(), DateUtils.formatDateTime(System.currentTimeMillis()), ApiConstants.MANDATE_STATUS);
            // status 0 carries the activation page URL in the result
            if (json.optInt("status") == 0) {
                System.out.getClass();;
                // optInt gives 0 for a missing or non-numeric status, so such replies follow this
                // path; if result is missing or not an object, optJSONObject returns null, the
                // call throws, and the catch below only hides the loader.
                String responseString = json.optJSONObject("result").optString("ResponseString");
                activity.lastUcc = responseString;
                // While a retry is pending, a successful reply only flags verification instead of
                // opening the page.
                if (activity.isPending) {
                    activity.verificationDone = true;
                } else {
                    // The new intent replaces the activity's own intent and carries the title, the
                    // URL taken from the result and a flag to show a loader.
                    activity.setIntent(new Intent(activity, WebActivity.class));
                    activity.getIntent().putExtra("title", "Mandate Activation");
                    activity.getIntent().putExtra("url", activity.lastUcc);
                    activity.getIntent().putExtra("isShowLoader", true);
                    activity.startActivity(activity.getIntent());
                }
            } else {
                System.out.getClass();
                // The first failing reply sets isPending and shows the retry dialog, and later
                // failures do nothing while it stays set.
                if (!activity.isPending) {
                    activity.isPending = true;
                    activity.showRetryDialog(bseId, mandateCode);
                }
            }
        } catch (Exception e) {
            // Parsing errors are swallowed after the loader is hidden, so the listener gives no
            // other sign of failure.
            if (showLoader) {
                activity.statusLoader.hide();
            }
            return;
        } catch (Throwable t) {
            if (showLoader) {
                activity.statusLoader.hide();
            }
            // Errors other than exceptions still hide the loader first, then propagate unchanged.
            throw t;
        }
        if (showLoader) {
            activity.statusLoader.hide();
        }
    }
}
