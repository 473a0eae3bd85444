/*
 * Processes the Google sign-in reply for LoginActivity and sends the user to the next screen. On
 * status 0 it hands a log record to the diskIO executor, resets stored user data, and records
 * Google as both login method and provider. It then opens the OTP verify screen when the result
 * holds a token, or otherwise copies the profile fields into UserSession and opens either a home
 * screen or the screen-lock setup. Other replies trigger the activity's invalid-token handling or
 * show the server message as a toast. Any exception is caught and ignored, so session writes made
 * before a failure remain in place.
 */
package app.callbacks2;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.iw.jksecurities.R;

import app.time.DateUtils;

import lorvabex.activity.AppApplication;
import lorvabex.activity.LoginActivity;
import lorvabex.activity.TwoFactorOTPVerifyActivity;
import lorvabex.common.lock.AppLockOptionActivity;

import app.apidata.AnalyticsEvent;
import app.apidata.AppExecutors;

import org.json.JSONObject;

import app.core.ApiConstants;
import app.core.ProgressDialogHelper;
import app.core.ResultListener;
import app.core.MintUtils;
import android.content.SharedPreferences;
import app.core.UserSession;

public final class LoginResponseListener implements ResultListener {
    public final LoginActivity activity;
    /**
     * The request JSON sent at login; only its text ends up in the analytics record.
     */
    public final JSONObject request;
    /**
     * The username placed in the analytics record.
     */
    public final String username;

    public LoginResponseListener(LoginActivity loginActivity, String username, JSONObject request) {
        this.activity = loginActivity;
        this.username = username;
        this.request = request;
    }

    @Override
    public final void onWarning(String warning) {
        // Only the error view is shown; the warning text itself is not displayed.
        this.activity.errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onResult(String response) {
        // The session refresh and the progress-dialog dismissal run before parsing, so both happen
        // even when the reply is not valid JSON.
        MintUtils.refreshSession(this.activity, this.activity.session);
        ProgressDialogHelper.dismissProgress();
        try {
            JSONObject json = new JSONObject(response);
            // A missing status reads as 0 through optInt and takes the success branch.
            int iOptInt = json.optInt("status");
            if (iOptInt == 0) {
                LoginActivity loginActivity = this.activity;
                // Bundles the username, request text, reply text, the label Login, the current
                // time formatted by DateUtils, and ApiConstants.clientInfo into one record.
                AnalyticsEvent analyticsEvent = new AnalyticsEvent(this.username, this.request.toString(), json.toString(), "Login", DateUtils.formatDateTime(System.currentTimeMillis()), ApiConstants.clientInfo);
                loginActivity.getClass();
                // The record is written by LoginApiLogWriter on the diskIO executor from
                // AppExecutors, not on the callback's thread.
                AppExecutors.getInstance().diskIO.execute(new g0.LoginApiLogWriter(loginActivity, 10, analyticsEvent));
                // clearUserData runs before every setter below, so it cannot wipe the values they
                // write.
                this.activity.session.clearUserData();
                // When the reply has no result object this is null, and the has call below throws
                // into the outer catch after the session has already been cleared.
                JSONObject result = json.optJSONObject("result");
                this.activity.session.setLoginMethod("google");
                LoginActivity loginActivity2 = this.activity;
                UserSession userSession = loginActivity2.session;
                String googleToken = loginActivity2.googleToken;
                // The Google token is written directly through the session's SharedPreferences
                // editor; apply saves it asynchronously.
                SharedPreferences.Editor editor = userSession.prefs.edit();
                editor.putString("googleToken", googleToken);
                editor.apply();
                this.activity.session.setLoginProvider("google");
                // pendingValue is copied only when it is non-empty, so an empty value leaves the
                // session's pending value as clearUserData left it.
                if (!this.activity.pendingValue.isEmpty()) {
                    LoginActivity loginActivity3 = this.activity;
                    loginActivity3.session.setPendingValue(loginActivity3.pendingValue);
                }
                // When the result holds a token, the OTP verify screen gets the token and mobile
                // number and this activity stays open. In that case no profile fields are stored.
                if (result.has("token")) {
                    Intent intent = new Intent(this.activity.getApplicationContext(), TwoFactorOTPVerifyActivity.class);
                    intent.putExtra("token", result.optString("token"));
                    intent.putExtra("mobile", result.optString("mobile"));
                    this.activity.startActivity(intent);
                } else {
                    if (this.activity.getString(R.string.subdomain).equals("mint")) {
                        AppApplication appApplication = (AppApplication) this.activity.getApplication();
                        result.optString("levelNo");
                        result.optString("name");
                        appApplication.getClass();
                    }
                    // Each profile field uses optString, so a missing key stores an empty string
                    // instead of failing.
                    this.activity.session.setUsername(result.optString("username"));
                    this.activity.session.setName(result.optString("name"));
                    this.activity.session.setDisplayName(result.optString("name"));
                    this.activity.session.setAccountName(result.optString("name"));
                    this.activity.session.setUid(result.optString("uid"));
                    this.activity.session.setIsLead(result.optString("isLead"));
                    this.activity.session.setStatusFlag(result.optString("statusFlag"));
                    this.activity.session.setBrokerDomain(result.optString("brokerDomain"));
                    this.activity.session.setUserType(result.optString("userType"));
                    this.activity.session.setLevelId(result.optString("levelid"));
                    this.activity.session.setBid(result.optString("bid"));
                    this.activity.session.setBrokerUid(result.optString("brokerUid"));
                    this.activity.session.setLowerReportingLevels(result.optString("lowerReportingLevels"));
                    this.activity.session.setLevelNo(result.optString("levelNo"));
                    this.activity.session.setReportingLevelName(result.optString("reportingLevelName"));
                    this.activity.session.setEmail(result.optString("email"));
                    this.activity.session.setProfileImage(result.optString("profileImage"));
                    // Numeric fields use optInt, which gives 0 when the key is absent.
                    this.activity.session.setIsLargeIfa(result.optInt("isLargeIfa"));
                    this.activity.session.setReferralAccess(result.optInt("referralAccess"));
                    ((AppApplication) this.activity.getApplication()).onUserLoggedIn();
                    this.activity.session.setHideXirr(result.optString("hideXirr"));
                    this.activity.session.setPan(result.optString("pan"));
                    this.activity.session.setAppId(result.optString("appid"));
                    // The literal text "null" in any case is stored as empty; for example, a phone
                    // of "NULL" becomes "".
                    this.activity.session.setPhone(result.optString("phone").equalsIgnoreCase("null") ? "" : result.optString("phone"));
                    // Only the exact string "1" turns a flag on, here and in the checks below;
                    // "true", "01" or a missing key all give false.
                    if (result.optString("allowSOADownload").equals("1")) {
                        this.activity.session.setAllowSoaDownload(true);
                    } else {
                        this.activity.session.setAllowSoaDownload(false);
                    }
                    // Clears the static status text on AppApplication for the new login.
                    AppApplication.statusText = "";
                    if (result.optString("txnEnable").equals("1")) {
                        this.activity.session.setTxnEnabled(true);
                    } else {
                        this.activity.session.setTxnEnabled(false);
                    }
                    if (result.optString("useEdge360").equals("1")) {
                        this.activity.session.setUseEdge360(true);
                    } else {
                        this.activity.session.setUseEdge360(false);
                    }
                    if (result.optString("hideMetrics").equals("1")) {
                        this.activity.session.setHideMetrics(true);
                    } else {
                        this.activity.session.setHideMetrics(false);
                    }
                    if (result.optString("bseOpted").equals("1")) {
                        this.activity.session.setBseOpted(true);
                    } else {
                        this.activity.session.setBseOpted(false);
                    }
                    if (result.optString("nseOpted").equals("1")) {
                        this.activity.session.setNseOpted(true);
                    } else {
                        this.activity.session.setNseOpted(false);
                    }
                    if (result.optString("mfuOpted").equals("1")) {
                        this.activity.session.setMfuOpted(true);
                    } else {
                        this.activity.session.setMfuOpted(false);
                    }
                    // true when at least two of the three flags are set
                    if ((!this.activity.session.isBseOpted() || !this.activity.session.isNseOpted() || !this.activity.session.isMfuOpted()) && ((!this.activity.session.isBseOpted() || !this.activity.session.isNseOpted() || this.activity.session.isMfuOpted()) && ((!this.activity.session.isBseOpted() || !this.activity.session.isMfuOpted() || this.activity.session.isNseOpted()) && (!this.activity.session.isNseOpted() || !this.activity.session.isMfuOpted() || this.activity.session.isBseOpted())))) {
                        // Reached when fewer than two of the flags are set; for example, bse alone
                        // passes all four clauses and lands here.
                        this.activity.session.setMultiExchangeOpted(false);
                    } else {
                        // For example, bse and nse set with mfu unset fails the second clause, so
                        // this branch runs.
                        this.activity.session.setMultiExchangeOpted(true);
                    }
                    // The session is marked logged in and the global expired flag is cleared
                    // before navigation, so the next screen starts with a live session.
                    this.activity.session.setLoggedIn(true);
                    ApiConstants.sessionExpired = false;
                    Intent intent;
                    // Users who have a screen lock go to a home screen chosen by userType. Users
                    // without one go to lock setup first, with callFrom set to login.
                    if (this.activity.session.isScreenLockSet()) {
                        if (this.activity.session.getUserType().equals("broker")) {
                            // The target activity is named by a string, so renaming that class is
                            // not caught at compile time; the same applies to the other two
                            // targets.
                            Intent brokerIntent = new Intent().setClassName(this.activity.getApplicationContext(), "lorvabex.broker.activity.BrokerActivity");
                            // NEW_TASK with CLEAR_TASK starts a fresh task and removes the
                            // existing one, so Back does not return to this screen.
                            brokerIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            // setLoginCompleted is called in each of the three navigation branches
                            // before the screen is started.
                            this.activity.session.setLoginCompleted(true);
                            intent = brokerIntent;
                        } else if (this.activity.session.getUserType().equals("admin")) {
                            Intent adminIntent = new Intent().setClassName(this.activity.getApplicationContext(), "lorvabex.admin.activity.AdminActivity");
                            adminIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            this.activity.session.setLoginCompleted(true);
                            intent = adminIntent;
                        } else {
                            Intent clientIntent = new Intent().setClassName(this.activity.getApplicationContext(), "lorvabex.client.activity.ClientActivity");
                            clientIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            this.activity.session.setLoginCompleted(true);
                            intent = clientIntent;
                        }
                    } else {
                        Intent screenLockIntent = new Intent(this.activity.getApplicationContext(), AppLockOptionActivity.class);
                        screenLockIntent.putExtra("type", "set_screen_lock");
                        screenLockIntent.putExtra("callFrom", "login");
                        screenLockIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        this.activity.session.setLoginCompleted(true);
                        intent = screenLockIntent;
                    }
                    this.activity.startActivity(intent);
                    this.activity.finish();
                    // This static hook receives the activity after it has started the next screen
                    // and called finish.
                    LoginActivity.onLoginFinished(this.activity);
                }
            } else if (json.optString("message").equalsIgnoreCase("Invalid Token")) {
                this.activity.onInvalidToken();
            } else {
                String message = json.optString("message");
                // An "invalid request" message, in any case, is dropped without a toast.
                if (message.equalsIgnoreCase("invalid request")) {
                    return;
                }
                Toast.makeText(this.activity, message, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception unused) {
        }
    }

    @Override
    public final void onLoadingChanged(boolean isLoading) {
        // true shows the progress dialog on this activity; false dismisses it.
        if (isLoading) {
            ProgressDialogHelper.showProgress(this.activity);
        } else {
            ProgressDialogHelper.dismissProgress();
        }
    }
}
