/*
 * Handles the response to the investor profile GET for ClientActivity: it logs the call, parses
 * the text as JSON, and on status 0 saves the result object as the app-wide userProfile and copies
 * profile image, appid and pan into the session. Without showProgress it then only asks a
 * RefreshableFragment in the content frame to refresh. With showProgress it also stores email and
 * contact details and passes the result to one of three activity handlers picked by the session's
 * user type.
 */
package app.client.callbacks;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.core.ApiConstants;
import app.core.ProgressDialogHelper;
import app.core.UserSession;
import app.dashboard.RefreshableFragment;
import app.time.DateUtils;

import com.iw.jksecurities.R;

import lorvabex.activity.AppApplication;
import lorvabex.client.activity.ClientActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProfileResponseListener implements com.android.volley.Response.Listener {

    public final ClientActivity activity;
    public final boolean showProgress;
    public final String requestTag;

    public ProfileResponseListener(final ClientActivity activity, final boolean showProgress, final String requestTag) {
        this.activity = activity;
        this.showProgress = showProgress;
        this.requestTag = requestTag;
    }

    @Override
    public final void onResponse(final Object response) {
        final ClientActivity activity = this.activity;
        final boolean showProgress = this.showProgress;
        final String requestTag = this.requestTag;
        final String text = (String) response;
        activity.getClass();
        if (showProgress) {
            ProgressDialogHelper.dismissProgress();
        }
        final ClientActivity clientActivity = activity;
        clientActivity.logApiCall(requestTag, "GET API CONTAINS REQUEST IN URL", text, DateUtils.formatDateTime(System.currentTimeMillis()), ApiConstants.INVESTOR_PROFILE_PATH);
        final JSONObject result;
        try {
            final JSONObject jsonObject = new JSONObject(text);
            // optInt reads a missing status as 0, so only a non-zero status shows the server's
            // message in a toast and stops.
            if (jsonObject.optInt("status") != 0) {
                Toast.makeText(activity, jsonObject.optString("message"), Toast.LENGTH_LONG).show();
                return;
            }
            result = jsonObject.optJSONObject("result");
            // A status-0 response without a result object changes nothing further.
            if (result == null) {
                return;
            }
            // Held in a static field, so the profile outlives this activity.
            AppApplication.userProfile = result;
            activity.session.setProfileImage(result.optString("profileImage"));
            activity.session.setAppId(result.optString("appid"));
            activity.session.setPan(result.optString("pan"));
            // Non-progress calls stop here, before email, contact details and the user-type
            // handlers.
            if (!showProgress) {
                final Fragment current = activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
                if (current instanceof RefreshableFragment) {
                     ((RefreshableFragment)current).refresh();
                     return;
                }
                return;
            }
            activity.session.setEmail(result.optString("email"));
            try {
                // optJSONObject returns null when contactDetails is missing or not an object;
                // toString() then throws, the catch absorbs it, and nothing is saved.
                if (!TextUtils.isEmpty(result.optJSONObject("contactDetails").toString()) && !result.optJSONObject("contactDetails").toString().equalsIgnoreCase("null")) {
                    final UserSession session = clientActivity.session;
                    final String contactDetails = result.optJSONObject("contactDetails").toString();
                    final android.content.SharedPreferences.Editor editor = session.prefs.edit();
                    editor.putString("contactDetails", contactDetails);
                    editor.apply();
                }
            }
            catch (Exception ex2) {}
        }
        catch (JSONException ex) {
            // Any parse failure ends the handler with no message shown.
            return;
        }
        // Type "1" also gets appid as a separate argument; type "2" and all other types receive
        // only the result.
        if (activity.session.getUserType().equals("1")) {
            activity.handleProfileForTypeOne(result.optString("appid"), result);
        }
        else if (activity.session.getUserType().equals("2")) {
            result.optString("appid");
            activity.handleProfileForTypeTwo(result);
        }
        else {
            result.optString("appid");
            activity.handleProfileForOtherTypes(result);
        }
        // Contact details are written to prefs again after the type handler has run.
        try {
            if (!TextUtils.isEmpty(result.optJSONObject("contactDetails").toString()) && !result.optJSONObject("contactDetails").toString().equalsIgnoreCase("null")) {
                final UserSession session = clientActivity.session;
                final String contactDetails = result.optJSONObject("contactDetails").toString();
                final android.content.SharedPreferences.Editor editor = session.prefs.edit();
                editor.putString("contactDetails", contactDetails);
                editor.apply();
            }
        }
        catch (Exception ex4) {}
    }
}
