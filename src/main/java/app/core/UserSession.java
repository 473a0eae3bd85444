package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.iw.jksecurities.R;

/**
 * The session and the tenant's settings, kept in SharedPreferences. A backend URL is "https://" +
 * the host piece (preference "apiHost", default string api_host) + the base path piece
 * (preference "apiPath", default string api_path) + an ApiConstants path. The code reads both
 * pieces under many getter names; each name below returns one of the two.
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

    /** Turns the debug-mode log of API calls on or off. */
    public void setDebugMode(boolean value) {
        put("debugMode", value);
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
        put("playStoreLink", value);
    }

    public void setIosAppLink(String value) {
        put("iosAppLink", value);
    }

    public void setMajorUpdate(boolean value) {
        put("isforce", value);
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

    // The homes
    public static UserSession init(Context context) {
        return new UserSession(context);
    }

    // The logged-in user as the log-in reply gives it, and the app lock
    public void setUsername(String value) {
        put("username", value);
    }

    public void setName(String value) {
        put("name", value);
    }

    public void setDisplayName(String value) {
        put("displayName", value);
    }

    public void setAccountName(String value) {
        put("accountName", value);
    }

    // The logged-in user's id and level, and the client a broker acts for (JSON text, "" for none)
    public String getUid() {
        return str("uid");
    }

    public void setUid(String value) {
        put("uid", value);
    }

    public void setIsLead(String value) {
        put("isLead", value);
    }

    public void setBrokerDomain(String value) {
        put("brokerDomain", value);
    }

    public void setLevelId(String value) {
        put("levelId", value);
    }

    public void setBid(String value) {
        put("bid", value);
    }

    public void setBrokerUid(String value) {
        put("brokerUid", value);
    }

    public void setLowerReportingLevels(String value) {
        put("lowerReportingLevels", value);
    }

    public String getLevelNo() {
        return str("levelNo");
    }

    public void setLevelNo(String value) {
        put("levelNo", value);
    }

    public void setReportingLevelName(String value) {
        put("reportingLevelName", value);
    }

    public void setProfileImage(String value) {
        put("profileImage", value);
    }

    public void setHideXirr(String value) {
        put("hideXirr", value);
    }

    public void setPan(String value) {
        put("pan", value);
    }

    public void setAppId(String value) {
        put("appId", value);
    }

    /** The user's mobile, kept under both names the screens read it by ("phone", and "mob" on the PAN step). */
    public void setPhone(String value) {
        put("phone", value);
        put("mob", value);
    }

    public void setLoginMethod(String value) {
        put("loginMethod", value);
    }

    public void setLoginProvider(String value) {
        put("loginProvider", value);
    }

    public void setPendingValue(String value) {
        put("pendingValue", value);
    }

    public void setSelectedClient(String value) {
        put("selectedClient", value);
    }

    public void setUserToken(String value) {
        put("userToken", value);
    }

    public void setPublicInfo(String value) {
        put("publicInfo", value);
    }

    public void setAppPin(String value) {
        put("appPin", value);
    }

    public String getUsername() {
        return str("username");
    }

    public String getName() {
        return str("name");
    }

    // The logged-in user and the client a broker has picked (discover's requests are for them)

    public String getPhone() {
        return str("phone");
    }

    public void setSettingsJson(String value) {
        put("settingsJson", value);
    }

    /** The tenant's settings as SettingsResponseHandler stored them (setSettingsJson) before it reads them back. */
    public String getConfigJson() {
        return getSettingsJson();
    }

    public String getAppPin() {
        return str("appPin");
    }

    public void setAllowSoaDownload(boolean value) {
        put("allowSoaDownload", value);
    }

    public void setTxnEnabled(boolean value) {
        put("txnEnabled", value);
    }

    public void setUseEdge360(boolean value) {
        put("useEdge360", value);
    }

    public void setHideMetrics(boolean value) {
        put("hideMetrics", value);
    }

    public void setBseOpted(boolean value) {
        put("bseOpted", value);
    }

    public void setNseOpted(boolean value) {
        put("nseOpted", value);
    }

    public void setMfuOpted(boolean value) {
        put("mfuOpted", value);
    }

    public void setMultiExchangeOpted(boolean value) {
        put("multiExchangeOpted", value);
    }

    public void setLoginCompleted(boolean value) {
        put("loginCompleted", value);
    }

    public void setBrokerLogin(boolean value) {
        put("brokerLogin", value);
    }

    public void setScreenLock(boolean value) {
        put("screenLock", value);
    }

    public boolean isBseOpted() {
        return prefs.getBoolean("bseOpted", false);
    }

    public boolean isNseOpted() {
        return prefs.getBoolean("nseOpted", false);
    }

    public boolean isMfuOpted() {
        return prefs.getBoolean("mfuOpted", false);
    }

    /** Whether the user has chosen the app lock (device lock, PIN or none) after log in. */
    public boolean isScreenLockSet() {
        return prefs.getBoolean("screenLock", false);
    }

    public void setIsLargeIfa(int value) {
        put("isLargeIfa", value);
    }

    /** "default" (device screen lock), "pin" or "nothing". */
    public String getAppLockType() {
        return str("appLockType");
    }

    public void setAppLockType(String value) {
        put("appLockType", value);
    }

    /** Forgets the logged-in user; the tenant's settings and the server's address stay. */
    public void clearUserData() {
        SharedPreferences.Editor editor = prefs.edit();
        for (String key : new String[] {"loggedIn", "loginCompleted", "userType", "userJson", "username", "name", "displayName",
                "accountName", "uid", "isLead", "brokerDomain", "levelId", "bid", "brokerUid", "lowerReportingLevels", "levelNo",
                "reportingLevelName", "profileImage", "isLargeIfa", "hideXirr", "pan", "appId", "phone", "mob", "allowSoaDownload",
                "txnEnabled", "useEdge360", "hideMetrics", "bseOpted", "nseOpted", "mfuOpted", "multiExchangeOpted",
                "selectedClient", "clientObject", "brokerLogin", "pendingValue", "referralAccess"}) {
            editor.remove(key);
        }
        editor.apply();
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

    /** The tenant's exchange from its public info ("1" NSE, "2" BSE, "3" MFU). */
    public void setFeatures(String value) {
        put("features", value);
    }

    public String getExchangeType() {
        return getExchange();
    }

    /** The user's profile status as the log in gives it: "1" while the profile is not complete, "0" once it is created. */
    public String getStatusFlag() {
        return str("statusFlag");
    }

    public void setClientObject(String value) {
        put("clientObject", value);
    }
    /** Which invest cards the tenant shows (JSON: topSchemes, fundPicks, NFO as "1" or "0"): the tenant's profile, as the home's sections read these flags. */
    public String getMenuVisibility() {
        return getEntityProfile();
    }

    /** True when a broker acts for a client picked from the client list. */
    public boolean isClientSelected() {
        return !getClientObject().isEmpty();
    }

    /** Not logged in: the guest screens. */
    public boolean isGuest() {
        return !isLoggedIn();
    }

    /** The exchange the user trades on is NSE ("1"). */
    public boolean isIndividual() {
        return "1".equals(getExchangeType());
    }

    /** The exchange the user trades on is BSE ("2"). */
    public boolean isJointHolder() {
        return "2".equals(getExchangeType());
    }

    /** The exchange the user trades on is MFU ("3"). */
    public boolean isMinor() {
        return "3".equals(getExchangeType());
    }

    /** "1" when uploaded pictures go as JPEG, else PNG. */
    public String getUploadFormat() {
        return str("uploadFormat");
    }

    /** Marks a file upload as running (true) or not. */
    public void setBusy(boolean value) {
        put("busy", value);
    }

    /** This install's device id, sent as the deviceUniqueId header; made once and kept. */
    public String getDeviceUniqueID() {
        String id = str("deviceUniqueId");
        if (id.isEmpty()) {
            id = java.util.UUID.randomUUID().toString();
            put("deviceUniqueId", id);
        }
        return id;
    }

    /** The tenant settings stored by setSettingsJson (FAQ link, company name, email). */
    public String getSettingsJson() {
        return str("settingsJson");
    }

    /** The tenant's app configuration (layout, FeatureList, SectionList): the public info kept by setDomainJson. */
    public String getAppConfig() {
        return getDomainJson();
    }

    /** getAppConfig() parsed; an empty object when none is stored. */
    public org.json.JSONObject getDashboardSettings() {
        try {
            return new org.json.JSONObject(getAppConfig());
        } catch (org.json.JSONException e) {
            return new org.json.JSONObject();
        }
    }

    /** The names of the analytics events the tenant switches on (text matched by the screens). */
    public String getAppInfo() {
        return str("appInfo");
    }

    /** The broker's domain name (the tenant), as the log-in stored it. */
    public String getBrokerDomain() {
        return str("brokerDomain");
    }

    /** The broker id (bid) the log-in stored. */
    public String brokerId() {
        return str("bid");
    }

    public String domain() {
        return getDomain();
    }

    public String getBaseHost() {
        return getDomain();
    }

    public String basePath() {
        return getBasePath();
    }

    public String getPort() {
        return getBasePath();
    }

    public String getSuffix() {
        return getBasePath();
    }

    public String getmultiBasePath() {
        return getBasePath();
    }

    /** The day (as getTodayFormatted gives it) the holders' KYC results were last stored. */
    public String getCurrentdate() {
        return str("kycCheckedDate");
    }

    public void setCurrentdate(String value) {
        put("kycCheckedDate", value);
    }

    public boolean isUserLoggedIn() {
        return isLoggedIn();
    }

    /** The tenant's support contact, as the domain settings give it. */
    public String getSupportEmail() {
        return str("supportEmail");
    }

    public String getMobileNumber() {
        return str("mobileNumber");
    }

    /** The onboarding step the user is on (0 PAN/KYC to 4 FATCA). */
    public int getCurrentStep() {
        return prefs.getInt("onboardingStep", 0);
    }

    public void setCurrentStep(int step) {
        prefs.edit().putInt("onboardingStep", step).apply();
    }

    /** The client a broker acts for, as the client list saved it ("" when none). */
    public String getSelectedClient() {
        return str("selectedClient");
    }

    /** The file name of the investor's uploaded signature (the signature step keeps it here). */
    public String getSignFile() {
        return str("signFile");
    }

    public void setSignFile(String value) {
        put("signFile", value);
    }

    /** The client record a broker's direct onboarding works on (JSON text; "" when none). */
    public String getPayload() {
        return str("payload");
    }

    public void setPayload(String value) {
        put("payload", value);
    }

    /** The user's id (uid) under the name the KYC steps read it by. */
    public String getUserId() {
        return getUid();
    }

    /** Notes the time of the last exchange with the server when a request comes back refused. */
    public void onRequestFailed() {
        prefs.edit().putLong("lastActiveTime", System.currentTimeMillis()).apply();
    }

    public void setLeadStatus(String value) {
        setIsLead(value);
    }

    public String getBid() {
        return str("bid");
    }

    public String getLevelId() {
        return str("levelId");
    }

    /** The exchange onboarding opens on, as the flows compare it: the tenant's exchange ("1" NSE, "2" BSE, "3" MFU). */
    public String getOnboardingType() {
        return getExchange();
    }

    /** Whether a broker has picked a client to act for. */
    public boolean hasSelectedUser() {
        return !str("selectedClient").isEmpty();
    }

    /* Values the dispatchers keep on the session, and their names for the setters above. */
    public void setLoginComplete(boolean value) {
        setLoginCompleted(value);
    }

    public void setMultipleExchangesOpted(boolean value) {
        setMultiExchangeOpted(value);
    }

    public void setLargeIfa(int value) {
        setIsLargeIfa(value);
    }

    public void setLoginUsername(String value) {
        setUsername(value);
    }

    public void setProfileName(String value) {
        setName(value);
    }

    public void setClientName(String value) {
        setDisplayName(value);
    }

    public String getDisplayName() {
        return str("displayName");
    }

    public void setMobileNo(String value) {
        setMobileNumber(value);
    }

    public void setTelNo(String value) {
        setTelephone(value);
    }

    public String getBrokerUid() {
        return str("brokerUid");
    }

    /** True for a broker's own login (user type "broker"). */
    public boolean isBroker() {
        return "broker".equalsIgnoreCase(getUserType());
    }

    /** True for an advisor, a broker whose login reports below it (levels below the broker's own). */
    public boolean isAdvisor() {
        return isBroker() && !str("lowerReportingLevels").isEmpty();
    }

    /** The platform the investor transacts on: "1" NSE (IIN), "2" BSE (UCC), "3" MFU (CAN). */
    public String getPlatformType() {
        return getExchange();
    }

    /** The settings the tenant serves (JSON text), kept as the settings JSON. */
    public String getSettings() {
        return str("settingsJson");
    }

    public void saveSettings(String value) {
        setSettingsJson(value);
    }

    public void setUserDetails(String value) {
        setUserJson(value);
    }

    public void saveUserData(String value) {
        setUserJson(value);
    }

    public void setStatusFlag(String value) {
        put("statusFlag", value);
    }

    public void setNfo(int value) {
        put("nfo", value);
    }

    public void setAppVersion(String value) {
        put("appVersion", value);
    }

    public void setBrokerConfig(String value) {
        put("brokerConfig", value);
    }

    public void setIinId(String value) {
        put("iinid", value);
    }

    public void setOnboardingData(String value) {
        put("onboardingData", value);
    }

    public void setStep(int value) {
        setCurrentStep(value);
    }

    /** Forgets one stored value (e.g. a password that must not stay on the device). */
    public void removeKey(String key) {
        prefs.edit().remove(key).apply();
    }

    /** The user name or mobile number typed at log in, offered again next time. */
    public void saveLoginInput(String value) {
        put("loginInput", value);
    }

    /** Whether BSE orders ask for a confirmation first (the session's showBseAuthPopup setting). */
    public boolean shouldShowConfirmation() {
        return prefs.getBoolean("showBseAuthPopup", false);
    }

    // The investor's KYC status code as the server gave it (0 until one is stored)
    public int getKycStatus() {
        return prefs.getInt("kycStatus", 0);
    }

    // The tenant's contact lines as the domain settings stored them (the about / calculator footers)
    public String getAddress() {
        return str("address");
    }

    public String getWebsite() {
        return str("website");
    }

    /** Whether the tenant has its own branding (a custom URL in the domain settings). */
    public boolean isCustomBranding() {
        return !str("customUrl").isEmpty();
    }

    /** The client a broker opened, by code. */
    public void setClientCode(String value) {
        setSelectedClient(value);
    }

    /** How many times the app was opened (the review prompt reads it). */
    public void setAppOpenCount(int value) {
        put("countOfAppOpen", value);
    }

    /** The base path piece under the names the error handlers and upload URLs read it by. */
    public String getHostingPath() {
        return getBasePath();
    }

    public String getToken() {
        return getBasePath();
    }

    /** An app-wide default exchange is set (AppApplication.DEFAULT_EXCHANGE); it goes before the user's own. */
    public boolean hasDefaultExchange() {
        return !lorvabex.activity.AppApplication.DEFAULT_EXCHANGE.isEmpty();
    }

    public boolean hasNseCode() {
        return isNse();
    }

    public boolean hasBseCode() {
        return isBse();
    }

    public boolean hasMfuCode() {
        return isMfu();
    }

    /** The onboarding step reached, as the onboarding replies store it. */
    public void setStepNumber(int step) {
        setCurrentStep(step);
    }

    /** The day (dd-MM-yyyy) the review prompt was last shown. */
    public void setReviewDate(String value) {
        put("shownDateOfReview", value);
    }

    /** The user trades on NSE (exchange type "1"). */
    public boolean isNse() {
        return "1".equals(getExchangeType());
    }

    /** The user trades on BSE (exchange type "2"). */
    public boolean isBse() {
        return "2".equals(getExchangeType());
    }

    /** The user trades on MFU (exchange type "3"). */
    public boolean isMfu() {
        return "3".equals(getExchangeType());
    }

    /** The logged-in user's role ("broker", "client", ...). */
    public String getRole() {
        return getUserType();
    }

    /** The role the user logged in as ("broker", "client", ...), the same value as getUserType. */
    public String getLoginType() {
        return getUserType();
    }

    /** The tenant's app code ("100", "98", ...), "" when the domain gives none. */
    public String getAppCode() {
        return str("appCode");
    }

    public String getAppId() {
        return str("appId");
    }

    public String getPan() {
        return str("pan");
    }

    /** The home popup the user chose not to see again (its image path), "" while none. */
    public void savePopupImagePath(String path) {
        put("popupImagePath", path);
    }

    public String getPopupImagePath() {
        return str("popupImagePath");
    }

    /** Whether the home's summary details are opened (the toggle's last state). */
    public void setToggleState(boolean open) {
        put("homeToggleState", open);
    }

    /** The investor's investment status as the server sent it at log in ("0": investing, XIRR shown). */
    public String getInvestmentStatus() {
        return str("investmentStatus");
    }

    /** The SIP calculator setting of the firm (setSipCalculator); 0 hides the home's calculators. */
    public int getCalculatorFlag() {
        return prefs.getInt("sipCalculator", 0);
    }

    /** The firm's own short-link host (setCustomUrl), "" when it has none. */
    public String getCustomURL() {
        return str("customUrl");
    }

    /** 1 when the user may share referral links. */
    public int getReferralAccess() {
        return prefs.getInt("referralAccess", 0);
    }

    public void setReferralAccess(int access) {
        put("referralAccess", access);
    }

    /** Whether the home's portfolio graph is opened (its toggle's last state). */
    public void setCheckedState(boolean expanded) {
        put("chartExpanded", expanded);
    }

    public boolean isChartExpanded() {
        return prefs.getBoolean("chartExpanded", false);
    }

    /** The push token of this device, kept at log in. */
    public void setDeviceToken(String value) {
        put("deviceToken", value);
    }

    /** The levels under the logged-in broker (JSON array of levelNo and levelName), kept at log in. */
    public String getLevels() {
        String levels = str("lowerReportingLevels");
        return levels.isEmpty() ? "[]" : levels;
    }

    /** The host piece and the base path piece of the client's URLs, under the names the home reads them by. */
    public String getClientUrl() {
        return getDomainName();
    }

    public String getApiKey() {
        return getBasePath();
    }

    /** The tenant's profile (which home sections it shows), kept with the app configuration. */
    public String getEntityProfile() {
        return getAppConfig();
    }

    /** The user's own profile reply: its "data" array carries the features the user has. */
    public String getMyProfileResult() {
        return getFeatures();
    }

    public SharedPreferences getPreferences() {
        return prefs;
    }

    /** 1 when the guest home offers sign-up. */
    public int getSignupOption() {
        return getAllowOnboarding();
    }

    /** Non-zero when the tenant shows the calculators on the home. */
    public int getCalculatorsEnabled() {
        return getCalculatorFlag();
    }

    public SharedPreferences getSharedPreferences() {
        return prefs;
    }

    /** The full name typed at sign-up, kept as the user's name. */
    public String getFullname() {
        return getName();
    }

    public void setFullname(String value) {
        setName(value);
    }

    /** The onboarding step the user reached, as getCurrentStep. */
    public int getOnboardingStep() {
        return getCurrentStep();
    }

    /** The investor's name, as setName. */
    public void setInvestorName(String value) {
        setName(value);
    }

    /** 1 while an onboarding form is reopened for editing. */
    public void setEditMode(int value) {
        put("editMode", value);
    }

    /** Whether a BSE order may choose its payment mode (the dashboard's "PaymentMode" feature). */
    public boolean isPaymentModeEnabled() {
        return MintUtils.isFeatureEnabled(this, "PaymentMode");
    }

    /** 1 once the signed-up investor's PAN is verified, 0 while it is being edited. */
    public void setPanStatus(int value) {
        put("panStatus", value);
    }

    /** The tenant's exchange ("1" NSE, "2" BSE, "3" MFU) that screens open on when the user has none chosen. */
    public String getDefaultExchange() {
        return getExchange();
    }

    /** The tenant offers all its exchanges at once (multi-exchange opted). */
    public boolean isAllTabsEnabled() {
        return prefs.getBoolean("multiExchangeOpted", false);
    }

    public boolean isNseEnabled() {
        return isNseOpted();
    }

    public boolean isBseEnabled() {
        return isBseOpted();
    }

    public boolean isMfuEnabled() {
        return isMfuOpted();
    }

    /** "1" when BSE investments first check the investor's BSE onboarding: the profile status, as getStatusFlag. */
    public String getBseOnboarding() {
        return getStatusFlag();
    }

    /** A logged-in session (broker or client); guests have none. */
    public boolean isBrokerSession() {
        return isLoggedIn();
    }

    /** The host piece the fund-pick requests start with, as getDomainName. */
    public String getClientId() {
        return getDomainName();
    }

    /** An app-wide exchange is fixed, as hasDefaultExchange. */
    public boolean hasAppCode() {
        return hasDefaultExchange();
    }

    /** A client's own login. */
    public boolean isInvestor() {
        return "client".equalsIgnoreCase(getUserType());
    }

    /** A broker's own login that is not an advisor's. */
    public boolean isDistributor() {
        return isBroker() && !isAdvisor();
    }

    /** The exchange whose features and profile a guest sees, as getDefaultExchange. */
    public String getAccessLevel() {
        return getDefaultExchange();
    }

    /** "1" when BSE investments first check the investor's BSE onboarding, as getBseOnboarding. */
    public String getExchangeCode() {
        return getBseOnboarding();
    }

    public String getClientUid() {
        return getUid();
    }

    /** A guest's session, whose screens use the app-wide exchange. */
    public boolean isGeneral() {
        return isGuest();
    }

    public void setOnboardingStep(int step) {
        setCurrentStep(step);
    }

    public String getAppid() {
        return getAppId();
    }

    public String getSessionPath() {
        return getBasePath();
    }

    /** The user's level in the firm's hierarchy (levelNo), 0 when none is stored. */
    public int getUserLevel() {
        try {
            return Integer.parseInt(getLevelNo());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** "0" once the investor's profile is created, as the onboarding replies store it. */
    public String getProfileStatus() {
        return str("profileStatus");
    }

    /** Drops the onboarding data kept for a failed onboarding. */
    public void clearOnboardingState() {
        setOnboardingData("");
    }

    /** Closes the shared progress dialog. */
    public void hideLoader() {
        ProgressDialogHelper.dismissProgress();
    }

    /** The kind of user the app currently acts as ("" when a broker is back on the broker home). */
    public void setCurrentType(String value) {
        put("currentType", value);
    }

    /** The account (of the investor's family) the client screens show. */
    public void setActiveAccount(String value) {
        put("activeAccount", value);
    }

    /** The KYC order id kept for the session, handed to the KYC web flow. */
    public String getOrderId() {
        return str("orderId");
    }

    /** An app-wide default exchange is set, as hasDefaultExchange. */
    public boolean hasExchangeCode() {
        return hasDefaultExchange();
    }

    /** Whether the investor authorises BSE orders by an OTP (the tenant's showBseAuthPopup setting). */
    public boolean isNseSession() {
        return shouldShowConfirmation();
    }
}
