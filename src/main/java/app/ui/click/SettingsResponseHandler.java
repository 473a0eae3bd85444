/*
 * Applies the server settings response to the activity's session. When the status is 0, it copies
 * branding, contact, feature and link values from the result object into the session, rebuilds the
 * activity's config JSON and sets the XIRR flag. A parse failure or a missing required key ends
 * the copy early without an error. Because of the finally block, onSettingsLoaded runs after every
 * response, so the activity continues whether or not settings were applied.
 */
package app.ui.click;

import android.text.TextUtils;

import app.core.MintUtils;
import app.core.ResultListener;

import lorvabex.broker.activity.BrokerActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class SettingsResponseHandler implements ResultListener {
    public final BrokerActivity activity;

    public SettingsResponseHandler(BrokerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // A missing status reads as 0 through optInt, so a response without one counts as
            // success; a missing result object then throws on first use and ends the copy.
            if (jsonObject.optInt("status") == 0) {
                JSONObject result = jsonObject.optJSONObject("result");

                // The BSE popup flag is true only when the trimmed text is exactly "1": " 1 "
                // counts, but "true" does not.
                activity.session.setShowBseAuthPopup("1".equals(result.optString("showBseAuthPopup").trim()));
                activity.session.setFutureProjectionCalculator(result.optInt("futureProjectionCalculator"));
                activity.session.setSipCalculator(result.optInt("SIPCalculator"));
                activity.session.setLogo(result.optString("logo"));
                activity.session.setAndroidAppLink(result.optString("androidAppLink"));
                activity.session.setIosAppLink(result.optString("iosAppLink"));
                activity.session.setMajorUpdate(result.optInt("majorUpdate") == 1);
                activity.session.setCompanyName(result.optString("compName"));
                activity.session.setAllowOnboarding(result.optInt("allowOnboarding"));
                // Text fields that hold the word "null" are stored as empty strings, since
                // optString turns a JSON null into the text "null".
                activity.session.setSupportEmail(result.optString("email").equalsIgnoreCase("null") ? "" : result.optString("email"));
                activity.session.setAllowMobileOtpLogin(result.optInt("allowMobileOtpLogin"));
                activity.session.setWebsite(result.optString("website").equalsIgnoreCase("null") ? "" : result.optString("website"));
                activity.session.setMobileNumber(result.optString("mobileNo1").equalsIgnoreCase("null") ? "" : result.optString("mobileNo1"));
                activity.session.setTelephone(result.optString("telNo1").equalsIgnoreCase("null") ? "" : result.optString("telNo1"));
                activity.session.setVoltPartnerCode(result.optString("voltPartnerCode").equalsIgnoreCase("null") ? "" : result.optString("voltPartnerCode"));

                String formattedAddress = MintUtils.formatAddress(result);
                activity.session.setAddress(formattedAddress);

                // Unlike optString, getString throws when customURL or customLinks is missing.
                // That skips every later setter, including domain, slogan, config and XIRR.
                activity.session.setCustomUrl(result.getString("customURL").equalsIgnoreCase("null") ? "" : result.optString("customURL"));
                activity.session.setSettingsJson("" + result);
                BrokerActivity.applyCustomLinks(activity,
                        !result.getString("customLinks").equalsIgnoreCase("null") ? result.optString("customLinks") : "");

                String domain = result.optString("domain");
                // An empty or "null" domain or slogan leaves the stored value unchanged, unlike
                // the earlier fields, which are overwritten with empty text.
                if (!domain.equalsIgnoreCase("null") && !domain.isEmpty()) {
                    activity.session.setDomain(domain);
                }

                String slogan = result.optString("slogan");
                if (!slogan.equalsIgnoreCase("null") && !slogan.isEmpty()) {
                    activity.session.setSlogan(slogan);
                }

                try {
                    // configJson is rebuilt from the stored session string, not from this
                    // response. An empty or "null" string gives an empty object, and text that
                    // fails to parse leaves the previous configJson in place.
                    if (!TextUtils.isEmpty(activity.session.getConfigJson()) && !activity.session.getConfigJson().equalsIgnoreCase("null")) {
                        activity.configJson = new JSONObject(activity.session.getConfigJson());
                    } else {
                        activity.configJson = new JSONObject();
                    }
                } catch (JSONException ignored) {}

                activity.session.setExchange(result.optString("exchange"));

                // Only the exact string "1" turns XIRR on; any other value, including a missing
                // key, turns it off.
                if (result.optString("showXIRR").equals("1")) {
                    activity.session.setShowXirr(true);
                } else {
                    activity.session.setShowXirr(false);
                }
            }
        } catch (Exception ignored) {
        } finally {
            activity.onSettingsLoaded();
        }
    }
}
