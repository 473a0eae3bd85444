/*
 * Processes the public-info response for SplashActivity and then leaves the splash screen. It
 * toggles the progress view and logs the exchange when the session allows it. For status 0 it
 * copies the result fields into the session and into activity.domainInfo; any other status shows
 * an invalid-domain alert. Navigation follows in every case: RegisterActivity when onboarding mode
 * is 1, otherwise SplashActivity.proceedToLogin. That decision is written three times: for normal
 * completion, for an Exception, and for any other Throwable, which is rethrown afterwards.
 */
package app.callbacks2;

import android.content.Intent;
import android.view.View;

import com.iw.jksecurities.R;

import app.core.ApiConstants;
import app.core.MintUtils;
import app.core.ResultListener;
import app.logging.AppLogger;
import app.time.DateUtils;
import lorvabex.activity.AppApplication;
import lorvabex.activity.SplashActivity;

import org.json.JSONObject;

public final class SplashResponseHandler implements ResultListener {
    public final SplashActivity activity;
    /**
     * This equals the literal that every check below compares against, so each of those checks
     * passes and navigation takes place.
     */
    public final String deeplinkMode = "deeplinkOnboarding";
    public final String domainName;
    /**
     * Used only to label the logged request.
     */
    public final String url;

    public SplashResponseHandler(SplashActivity splashActivity, String url, String domainName) {
        this.activity = splashActivity;
        this.url = url;
        this.domainName = domainName;
    }

    @Override
    public final void onLoadingChanged(boolean isLoading) {
        if (isLoading) {
            // Loading shows and activates the view; the end of loading only hides it and leaves it
            // activated.
            this.activity.progressView.setVisibility(View.VISIBLE);
            this.activity.progressView.setActivated(true);
            return;
        }
        this.activity.progressView.setVisibility(View.GONE);
    }

    @Override
    public final void onResult(String body) {
        String customLinks;
        Intent intent;
        String logo;
        AppLogger.log("getPublicInfo", "getPublicInfo2: onResponse called =");
        // Logging happens before parsing, so the raw body is recorded even when it is not JSON; it
        // is tagged with the current time and the GET_PUBLIC_INFO constant.
        if (this.activity.session.isLoggable()) {
            this.activity.logApiResponse(this.url, "GET REQUEST IN BODY OF URL", body.toString(), DateUtils.formatDateTime(System.currentTimeMillis()), ApiConstants.GET_PUBLIC_INFO);
        }
        JSONObject json = new JSONObject();
        // a parse failure leads to the same onboarding navigation as a handled response
        navigation:
        {
            try {
                json = new JSONObject(body);
                // A missing status reads as 0 and counts as success.
                if (json.optInt("status") == 0) {
                    String logoPath = ApiConstants.LOGO_BASE_URL + this.domainName + "_Logo.png";
                    // Built from the domain stored before this response, because the domain field
                    // is written only near the end of this block.
                    logoPath = "https://" + this.activity.session.getDomain() + this.activity.session.getBasePath() + logoPath;
                    this.activity.session.setLogoPath(logoPath);
                    // A missing result makes this null and the next line throws; the catch then
                    // navigates with whatever was stored up to that point.
                    JSONObject optJSONObject = json.optJSONObject("result");
                    this.activity.session.setShowBseAuthPopup("1".equals(optJSONObject.optString("showBseAuthPopup").trim()));
                    this.activity.session.setLogo(optJSONObject.optString("logo"));
                    this.activity.session.setFutureProjectionCalculator(optJSONObject.optInt("futureProjectionCalculator"));
                    this.activity.session.setSipCalculator(optJSONObject.optInt("SIPCalculator"));
                    this.activity.session.setAndroidAppLink(optJSONObject.optString("androidAppLink"));
                    this.activity.session.setIosAppLink(optJSONObject.optString("iosAppLink"));
                    this.activity.session.setMajorUpdate(optJSONObject.optInt("majorUpdate") == 1);
                    this.activity.session.setCompanyName(optJSONObject.optString("compName"));
                    this.activity.session.setAllowOnboarding(optJSONObject.optInt("allowOnboarding"));
                    this.activity.session.setAllowMobileOtpLogin(optJSONObject.optInt("allowMobileOtpLogin"));
                    this.activity.session.setSupportEmail(optJSONObject.optString("email").equalsIgnoreCase("null") ? "" : optJSONObject.optString("email"));
                    this.activity.session.setWebsite(optJSONObject.optString("website").equalsIgnoreCase("null") ? "" : optJSONObject.optString("website"));
                    this.activity.session.setMobileNumber(optJSONObject.optString("mobileNo1").equalsIgnoreCase("null") ? "" : optJSONObject.optString("mobileNo1"));
                    this.activity.session.setTelephone(optJSONObject.optString("telNo1").equalsIgnoreCase("null") ? "" : optJSONObject.optString("telNo1"));
                    this.activity.session.setVoltPartnerCode(optJSONObject.optString("voltPartnerCode").equalsIgnoreCase("null") ? "" : optJSONObject.optString("voltPartnerCode"));
                    this.activity.session.setExchange(optJSONObject.optString("exchange"));
                    this.activity.session.setShowXirr(optJSONObject.optString("showXIRR").equals("1"));
                    this.activity.session.setDomainJson("" + optJSONObject);
                    // Besides the text copy in the session, the activity keeps the object itself.
                    this.activity.domainInfo = optJSONObject;
                    String address = MintUtils.formatAddress(optJSONObject);
                    this.activity.session.setAddress(address);
                    // getString makes customURL and customLinks required. If either is missing,
                    // the catch runs and the later fields, custom links, slogan and domain are
                    // skipped.
                    this.activity.session.setCustomUrl(optJSONObject.getString("customURL").equalsIgnoreCase("null") ? "" : optJSONObject.optString("customURL"));
                    SplashActivity splashActivity = this.activity;
                    if (optJSONObject.getString("customLinks").equalsIgnoreCase("null")) {
                        customLinks = "";
                    } else {
                        customLinks = optJSONObject.optString("customLinks");
                    }
                    SplashActivity.applyCustomLinks(splashActivity, customLinks);
                    String slogan = optJSONObject.optString("slogan");
                    // An empty or literal null slogan or domain keeps the value already stored.
                    if (!slogan.equalsIgnoreCase("null") && !slogan.isEmpty()) {
                        this.activity.session.setSlogan(slogan);
                    }
                    String domain = optJSONObject.optString("domain");
                    if (!domain.equalsIgnoreCase("null") && !domain.isEmpty()) {
                        this.activity.session.setDomain(domain);
                    }
                } else {
                    // Unlike DomainResponseHandler, the alert does not stop navigation: the code
                    // after the try still registers or logs in.
                    AppApplication appApplication = (AppApplication) this.activity.getApplication();
                    SplashActivity splashActivity2 = this.activity;
                    appApplication.showAlertDialog(splashActivity2, splashActivity2.getString(R.string.alert_dialog_error_txt), this.activity.getString(R.string.alert_dialog_invalid_domain), "error");
                }
            } catch (Exception unused) {
                if (this.deeplinkMode.equalsIgnoreCase("deeplinkOnboarding")) {
                    if (this.activity.session.getOnboardingMode() == 1) {
                        // intent and logo are set here, and break navigation jumps to the shared
                        // tail that adds logoPath and starts the activity.
                        intent = new Intent().setClassName(this.activity.getApplicationContext(), "lorvabex.activity.RegisterActivity");
                        intent.putExtra("domain_name", this.activity.session.getDomainName());
                        logo = this.activity.session.getLogoPath();
                    } else {
                        // proceedToLogin handles the rest, and returning skips the shared tail.
                        this.activity.proceedToLogin();
                        return;
                    }
                    break navigation;
                } else {
                    return;
                }
            } catch (Throwable th) {
                // Only non-Exception throwables reach here, since Exception is caught above.
                // Navigation is done inline and the throwable is rethrown so it still propagates.
                if (this.deeplinkMode.equalsIgnoreCase("deeplinkOnboarding")) {
                    if (this.activity.session.getOnboardingMode() == 1) {
                        Intent registerIntent = new Intent().setClassName(this.activity.getApplicationContext(), "lorvabex.activity.RegisterActivity");
                        registerIntent.putExtra("domain_name", this.activity.session.getDomainName());
                        registerIntent.putExtra("logoPath", this.activity.session.getLogoPath());
                        this.activity.startActivity(registerIntent);
                        this.activity.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
                        this.activity.finish();
                    } else {
                        this.activity.proceedToLogin();
                    }
                }
                throw th;
            }
            // Normal completion, after either status, reaches the same decision.
            if (this.deeplinkMode.equalsIgnoreCase("deeplinkOnboarding")) {
                if (this.activity.session.getOnboardingMode() == 1) {
                    intent = new Intent().setClassName(this.activity.getApplicationContext(), "lorvabex.activity.RegisterActivity");
                    intent.putExtra("domain_name", this.activity.session.getDomainName());
                    logo = this.activity.session.getLogoPath();
                } else {
                    this.activity.proceedToLogin();
                    return;
                }
            } else {
                return;
            }
        }
        // logoPath comes from the session: the path stored by this response on success, or the
        // earlier stored one if parsing failed first.
        intent.putExtra("logoPath", logo);
        this.activity.startActivity(intent);
        this.activity.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
        // Finishing removes the splash screen from the back stack, so Back does not return to it.
        this.activity.finish();
    }
}
