/*
 * Handles two callbacks for an NseProfileActivity: the result of a launched screen and a Volley
 * error. On an OK result for the "investmentProfile" type, it parses the returned profile JSON and
 * stores it in the session only when the session's client object is empty. It then puts the
 * profile in the activity's bundle, opens NseTransactionActivity and launches ProfileSelectedTask
 * on GlobalScope. Any other result code makes the profile list visible again, and a Volley error
 * stops the shimmer and passes the error to MintUtils.handleVolleyError.
 */
package app.profile;

import android.content.Context;
import android.content.Intent;

import android.view.View;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;


import app.core.MintUtils;
import app.core.UserSession;

import lorvabex.common.allprofiles.NseProfileActivity;
import lorvabex.common.alltransactions.NseTransactionActivity;

import java.util.Objects;

import org.json.JSONObject;

import kotlinx.coroutines.GlobalScope;

public final class NseActivityResultCallback implements ActivityResultCallback, com.android.volley.Response.ErrorListener {

    public final NseProfileActivity activity;

    public NseActivityResultCallback(NseProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object outcome) {
        try {
            NseProfileActivity activity = this.activity;
            ActivityResult result = (ActivityResult) outcome;
            // Any code other than RESULT_OK only shows the list again.
            if (result.getResultCode() == android.app.Activity.RESULT_OK) {
                // Set on every OK result, before the type check, so it is raised even when the
                // type is not "investmentProfile".
                activity.skipNextResume = true;
                Intent data = result.getData();
                if ("investmentProfile".equals(activity.type)) {
                    // A missing Intent or a missing "profileData" extra leaves this text empty.
                    // Any exception from parsing it reaches the outer catch and is rethrown
                    // unchecked.
                    String profileJson = "";
                    if (data != null) {
                        String stringExtra = data.getStringExtra("profileData");
                        if (stringExtra != null) {
                            profileJson = stringExtra;
                        }
                    }
                    JSONObject profile = new JSONObject(profileJson);
                    if ("investmentProfile".equals(activity.type)) {
                        try {
                            UserSession userSession = activity.session;
                            Objects.requireNonNull(userSession);
                            String clientObject = userSession.getClientObject();
                            // The profile is tagged and saved only when the session holds no
                            // client object; an existing client object is kept as it is.
                            if (clientObject.length() == 0) {
                                profile.put("clientDataType", "directBrokerDashboard");
                                UserSession userSession2 = activity.session;
                                Objects.requireNonNull(userSession2);
                                userSession2.setClientObject(profile.toString());
                            }
                        } catch (Exception e) {
                            // Any failure here, including a null session from requireNonNull, is
                            // ignored, so the bundle is still filled and the transaction screen
                            // still opens.
                            System.out.getClass();
                        }
                        // The raw JSON text goes into the bundle, not the tagged copy, so
                        // "clientDataType" reaches only the session.
                        activity.mBundle.putString("profileData", profileJson);
                        activity.mBundle.putBoolean("profileSelected", true);
                        Intent intent = new Intent(activity, NseTransactionActivity.class);
                        intent.putExtras(activity.mBundle);
                        activity.startActivity(intent);
                        // The task runs on GlobalScope, so it is not cancelled when this activity
                        // finishes.
                        kotlinx.coroutines.BuildersKt.launch(GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new NseProfileActivity.ProfileSelectedTask(activity, null));
                    }
                }
            } else {
                activity.binding.rvOnBoardBseProfile.setVisibility(View.VISIBLE);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Stops and hides the shimmer before the error is handled.
     */
    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // Only the main shimmer is stopped here; isLoading and the loader layout are left
        // untouched.
        NseProfileActivity activity = this.activity;
        activity.binding.shimmerView.stopShimmer();
        activity.binding.shimmerView.setVisibility(View.GONE);
        // A null error or null session throws NullPointerException before MintUtils is called.
        Objects.requireNonNull(error);
        UserSession userSession = activity.session;
        Objects.requireNonNull(userSession);
        Context applicationContext = activity.getApplicationContext();
        MintUtils.handleVolleyError(error, userSession, applicationContext, "");
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so a checked exception passes
        // through without a throws clause. The return type lets callers write "throw
        // rethrowUnchecked(...)".
        throw (T) thrown;
    }

}
