/*
 * Applies a domain lookup response to DomainActivity's session and picks the next screen. A status
 * of 0 clears the user token, builds the logo path and copies the branding, contact and feature
 * fields from result into the session. It then passes custom links to
 * DomainActivity.handleCustomLinks, starts one screen and finishes the activity. Any other status
 * shows an invalid-domain alert and leaves the activity open. A body that fails to parse, or a
 * step that throws, ends the method silently through the catch.
 */
package app.callbacks2;

import android.content.Intent;
import android.text.TextUtils;

import com.iw.jksecurities.R;

import app.core.ApiConstants;
import app.core.MintUtils;
import app.core.ResultListener;
import lorvabex.activity.AppApplication;
import lorvabex.activity.DomainActivity;
import lorvabex.activity.LoginActivity;
import lorvabex.activity.PlaystoreAppActivity;
import lorvabex.common.intro.IntroActivity;
import lorvabex.common.intro.SingleIntroActivity;

import org.json.JSONObject;

public final class DomainResponseHandler implements ResultListener {

    public final DomainActivity activity;
    public final String domainName;

    public DomainResponseHandler(DomainActivity domainActivity, String domainName) {
        this.activity = domainActivity;
        this.domainName = domainName;
    }

    @Override
    public final void onResult(String body) {
        String customLinks;
        JSONObject json = new JSONObject();
        try {
            json = new JSONObject(body);
            // optInt gives 0 when status is missing or not a number, so a body without status
            // takes the success path.
            if (json.optInt("status") == 0) {
                // The token is cleared before any field is read, so it stays cleared even if a
                // later step throws.
                this.activity.session.setUserToken("");
                String logoPath = ApiConstants.LOGO_BASE_URL + this.domainName + "_Logo.png";
                logoPath = "https://" + this.activity.session.getDomain() + this.activity.session.getBasePath() + logoPath;
                this.activity.session.setLogoPath(logoPath);
                // If result is absent this is null and the next line throws, leaving the cleared
                // token and new logo path in place and skipping navigation.
                JSONObject optJSONObject = json.optJSONObject("result");
                // The value is trimmed before comparing, so " 1 " turns the popup on; any other
                // value, including a missing key, turns it off.
                this.activity.session.setShowBseAuthPopup("1".equals(optJSONObject.optString("showBseAuthPopup").trim()));
                this.activity.session.setLogo(optJSONObject.optString("logo"));
                // optInt stores 0 for a missing or non-numeric key, here and in the other int
                // setters.
                this.activity.session.setFutureProjectionCalculator(optJSONObject.optInt("futureProjectionCalculator"));
                this.activity.session.setSipCalculator(optJSONObject.optInt("SIPCalculator"));
                this.activity.session.setAndroidAppLink(optJSONObject.optString("androidAppLink"));
                this.activity.session.setIosAppLink(optJSONObject.optString("iosAppLink"));
                this.activity.session.setCompanyName(optJSONObject.optString("compName"));
                this.activity.session.setAllowOnboarding(optJSONObject.optInt("allowOnboarding"));
                this.activity.session.setAllowMobileOtpLogin(optJSONObject.optInt("allowMobileOtpLogin"));
                // The literal text "null" is stored as an empty string for these fields. "email"
                // is the firm's support email; the user's own email stays as the log in stored it.
                this.activity.session.setSupportEmail(optJSONObject.optString("email").equalsIgnoreCase("null") ? "" : optJSONObject.optString("email"));
                this.activity.session.setWebsite(optJSONObject.optString("website").equalsIgnoreCase("null") ? "" : optJSONObject.optString("website"));
                this.activity.session.setMobileNumber(optJSONObject.optString("mobileNo1").equalsIgnoreCase("null") ? "" : optJSONObject.optString("mobileNo1"));
                this.activity.session.setTelephone(optJSONObject.optString("telNo1").equalsIgnoreCase("null") ? "" : optJSONObject.optString("telNo1"));
                this.activity.session.setVoltPartnerCode(optJSONObject.optString("voltPartnerCode").equalsIgnoreCase("null") ? "" : optJSONObject.optString("voltPartnerCode"));
                this.activity.session.setExchange(optJSONObject.optString("exchange"));
                // Only the exact string 1 enables XIRR; unlike showBseAuthPopup it is not trimmed.
                this.activity.session.setShowXirr(optJSONObject.optString("showXIRR").equals("1"));
                this.activity.session.setDomainJson("" + optJSONObject);
                this.activity.session.setMajorUpdate(optJSONObject.optInt("majorUpdate") == 1);
                String address = MintUtils.formatAddress(optJSONObject);
                this.activity.session.setAddress(address);
                // getString throws when customURL is missing, unlike optString, so that key is
                // required. Without it the catch ends the method before custom links, the session
                // updates below and navigation.
                this.activity.session.setCustomUrl(optJSONObject.getString("customURL").equalsIgnoreCase("null") ? "" : optJSONObject.optString("customURL"));
                DomainActivity domainActivity = this.activity;
                // customLinks is also read with getString, so it must be present too; the literal
                // null becomes an empty string before handleCustomLinks sees it.
                if (optJSONObject.getString("customLinks").equalsIgnoreCase("null")) {
                    customLinks = "";
                } else {
                    customLinks = optJSONObject.optString("customLinks");
                }
                DomainActivity.handleCustomLinks(domainActivity, customLinks);
                String slogan = optJSONObject.optString("slogan");
                // An empty or literal null slogan, and likewise domain below, leaves the
                // previously stored value as it is rather than blanking it.
                if (!slogan.equalsIgnoreCase("null") && !slogan.isEmpty()) {
                    this.activity.session.setSlogan(slogan);
                }
                String domain = optJSONObject.optString("domain");
                if (!domain.equalsIgnoreCase("null") && !domain.isEmpty()) {
                    this.activity.session.setDomain(domain);
                }
                // Screens are tried in order. A Register action wins even for logged-in users,
                // layouts 2 and 3 apply only when not logged in, then the store-app screen is
                // tried, and login is the fallback. Every branch passes the same domain_name and
                // logoPath extras.
                if (!TextUtils.isEmpty(this.activity.action) && this.activity.action.equalsIgnoreCase("Register")) {
                    // RegisterActivity is named by a string, so renaming or moving that class
                    // breaks this only at run time.
                    Intent intent = new Intent().setClassName(this.activity.getApplicationContext(), "lorvabex.activity.RegisterActivity");
                    intent.putExtra("domain_name", this.activity.session.getDomainName());
                    intent.putExtra("logoPath", logoPath);
                    this.activity.startActivity(intent);
                } else if (!this.activity.session.isLoggedIn() && !TextUtils.isEmpty(optJSONObject.optString("layout")) && optJSONObject.optString("layout").equalsIgnoreCase("2")) {
                    Intent singleIntroIntent = new Intent(this.activity.getApplicationContext(), SingleIntroActivity.class);
                    singleIntroIntent.putExtra("domain_name", this.activity.session.getDomainName());
                    singleIntroIntent.putExtra("logoPath", logoPath);
                    this.activity.startActivity(singleIntroIntent);
                } else if (!this.activity.session.isLoggedIn() && !TextUtils.isEmpty(optJSONObject.optString("layout")) && optJSONObject.optString("layout").equalsIgnoreCase("3")) {
                    Intent introIntent = new Intent(this.activity.getApplicationContext(), IntroActivity.class);
                    introIntent.putExtra("domain_name", this.activity.session.getDomainName());
                    introIntent.putExtra("logoPath", logoPath);
                    this.activity.startActivity(introIntent);
                } else if (this.activity.getString(R.string.subdomain).equals("mint") && !TextUtils.isEmpty(optJSONObject.optString("androidAppLink"))) {
                    // In the multi-tenant app, a tenant with its own app in the store is offered it
                    // first; Skip there goes on to log in.
                    Intent playStoreAppIntent = new Intent(this.activity.getApplicationContext(), PlaystoreAppActivity.class);
                    playStoreAppIntent.putExtra("domain_name", this.activity.session.getDomainName());
                    playStoreAppIntent.putExtra("logoPath", logoPath);
                    this.activity.startActivity(playStoreAppIntent);
                } else {
                    Intent loginIntent = new Intent(this.activity.getApplicationContext(), LoginActivity.class);
                    loginIntent.putExtra("domain_name", this.activity.session.getDomainName());
                    loginIntent.putExtra("logoPath", logoPath);
                    this.activity.startActivity(loginIntent);
                }
                // The slide transition follows startActivity, and finish removes DomainActivity so
                // Back does not return to it.
                this.activity.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
                this.activity.finish();
                // Returning here limits the invalid-domain alert below to non-zero statuses.
                return;
            }
            AppApplication appApplication = (AppApplication) this.activity.getApplication();
            DomainActivity domainActivity2 = this.activity;
            // The alert is raised on the Application instance with the activity as host; the
            // activity is not finished.
            appApplication.showAlertDialog(domainActivity2, domainActivity2.getString(R.string.alert_dialog_error_txt), this.activity.getString(R.string.alert_dialog_invalid_domain), "error");
        } catch (Exception e) {
            // an unreadable response is ignored
        }
    }
}
