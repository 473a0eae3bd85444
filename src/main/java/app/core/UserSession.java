package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.iw.jksecurities.R;

/**
 * The session and the tenant's settings, kept in SharedPreferences. A backend URL is "https://" +
 * the host piece (preference "apiHost", default string api_host) + the base path piece
 * (preference "apiPath", default string api_path) + an ApiConstants path. The renamer gave both
 * pieces many getter names; each name below returns one of the two.
 */
public class UserSession {
    public static final String PREFS = "MintSession";
    public final Context context;
    public final SharedPreferences prefs;

    public UserSession(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.prefs = this.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static UserSession getInstance(Context context) {
        return new UserSession(context);
    }

    public static UserSession from(Context context) {
        return new UserSession(context);
    }

    private String str(String key) {
        return prefs.getString(key, "");
    }

    private void put(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    private void put(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    private void put(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    // The host piece
    public String getDomain() {
        return prefs.getString("apiHost", context.getString(R.string.api_host));
    }

    public void setDomain(String domain) {
        put("apiHost", domain);
    }

    public String getDomainName() {
        return getDomain();
    }

    public String getHost() {
        return getDomain();
    }

    public String getHostName() {
        return getDomain();
    }

    public String getSubDomain() {
        return getDomain();
    }

    public String getServerHost() {
        return getDomain();
    }

    // The base path piece
    public String getBasePath() {
        return prefs.getString("apiPath", context.getString(R.string.api_path));
    }

    public String getApiPath() {
        return getBasePath();
    }

    public String getContextPath() {
        return getBasePath();
    }

    public String getBaseDomain() {
        return getBasePath();
    }

    public String getUrlSuffix() {
        return getBasePath();
    }

    public String getHostSuffix() {
        return getBasePath();
    }

    public String getDomainSuffix() {
        return getBasePath();
    }

    // Cookies of the backend session
    public String getConnectSid() {
        return str("connectSid");
    }

    public void setConnectSid(String value) {
        put("connectSid", value);
    }

    public String getCux() {
        return str("cux");
    }

    public void setCux(String value) {
        put("cux", value);
    }

    public String getReAuth() {
        return str("reAuth");
    }

    public void setReAuth(String value) {
        put("reAuth", value);
    }

    /** The c_ux cookie's expiry, epoch milliseconds as text. */
    public String getCuxExpires() {
        return str("cuxExpires");
    }

    public void setCuxExpires(String value) {
        put("cuxExpires", value);
    }

    // The logged-in user
    public boolean isLoggedIn() {
        return prefs.getBoolean("loggedIn", false);
    }

    public void setLoggedIn(boolean value) {
        put("loggedIn", value);
    }

    public String getUserType() {
        return str("userType");
    }

    public void setUserType(String value) {
        put("userType", value);
    }

    public String getUserJson() {
        return str("userJson");
    }

    public void setUserJson(String value) {
        put("userJson", value);
    }

    public boolean isLockEnabled() {
        return prefs.getBoolean("appLockEnabled", false);
    }

    public void setAppLockEnabled(boolean value) {
        put("appLockEnabled", value);
    }

    /** Whether API replies go to the debug-mode log. */
    public boolean isLoggable() {
        return prefs.getBoolean("debugMode", false);
    }

    public int getOnboardingMode() {
        return prefs.getInt("onboardingMode", 0);
    }

    // The tenant's settings from the public info
    public String getLogoPath() {
        return str("logoPath");
    }

    public void setLogoPath(String value) {
        put("logoPath", value);
    }

    public String getLogo() {
        return str("logo");
    }

    public void setLogo(String value) {
        put("logo", value);
    }

    public void setShowBseAuthPopup(boolean value) {
        put("showBseAuthPopup", value);
    }

    public void setFutureProjectionCalculator(int value) {
        put("futureProjectionCalculator", value);
    }

    public void setSipCalculator(int value) {
        put("sipCalculator", value);
    }

    public void setAndroidAppLink(String value) {
        put("androidAppLink", value);
    }

    public void setIosAppLink(String value) {
        put("iosAppLink", value);
    }

    public void setMajorUpdate(boolean value) {
        put("majorUpdate", value);
    }

    public String getCompanyName() {
        return str("companyName");
    }

    public void setCompanyName(String value) {
        put("companyName", value);
    }

    public int getAllowOnboarding() {
        return prefs.getInt("allowOnboarding", 0);
    }

    public void setAllowOnboarding(int value) {
        put("allowOnboarding", value);
    }

    public int getAllowMobileOtpLogin() {
        return prefs.getInt("allowMobileOtpLogin", 0);
    }

    public void setAllowMobileOtpLogin(int value) {
        put("allowMobileOtpLogin", value);
    }

    public void setSupportEmail(String value) {
        put("supportEmail", value);
    }

    public String getEmail() {
        return str("email");
    }

    public void setEmail(String value) {
        put("email", value);
    }

    public void setWebsite(String value) {
        put("website", value);
    }

    public void setMobileNumber(String value) {
        put("mobileNumber", value);
    }

    public void setTelephone(String value) {
        put("telephone", value);
    }

    public void setVoltPartnerCode(String value) {
        put("voltPartnerCode", value);
    }

    public String getExchange() {
        return str("exchange");
    }

    public void setExchange(String value) {
        put("exchange", value);
    }

    public void setShowXirr(boolean value) {
        put("showXirr", value);
    }

    public String getDomainJson() {
        return str("domainJson");
    }

    public void setDomainJson(String value) {
        put("domainJson", value);
    }

    public void setAddress(String value) {
        put("address", value);
    }

    public void setCustomUrl(String value) {
        put("customUrl", value);
    }

    public String getCustomLinks() {
        return str("customLinks");
    }

    public void setCustomLinks(String value) {
        put("customLinks", value);
    }

    public String getSlogan() {
        return str("slogan");
    }

    public void setSlogan(String value) {
        put("slogan", value);
    }

    // The logged-in user and the client a broker has picked (discover's requests are for them)
    public String getUid() {
        return str("uid");
    }

    public String getLevelNo() {
        return str("levelNo");
    }

    public String getUserName() {
        return str("name");
    }

    public String getIsLead() {
        return str("isLead");
    }

    public String getClientObject() {
        return str("clientObject");
    }
    /** The tenant's feature flags (JSON text with a data array) and the exchange the user trades on ("1" NSE, "2" BSE, "3" MFU). */
    public String getFeatures() {
        return str("features");
    }

    public String getExchangeType() {
        return str("exchangeType");
    }

    public String getStatusFlag() {
        return str("statusFlag");
    }
    /** Which invest cards the tenant shows (JSON: topSchemes, fundPicks, NFO as "1" or "0"). */
    public String getMenuVisibility() {
        return str("menuVisibility");
    }
}
