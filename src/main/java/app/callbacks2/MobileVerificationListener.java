/*
 * Receives both the reply and the error of a request made from MobileVerificationActivity. On a
 * reply it refreshes the session, hides the second loader, shows the second message area and
 * restores touch. It then reports status 0 as "Otp sent!" or shows the server message in an
 * error-coloured snackbar. On an error it hides the first loader, resets the submit label and
 * restores touch, then hands the error to AppUtils.handleVolleyErrorWithPath. Both paths need the
 * activity's binding and session to be set.
 */
package app.callbacks2;

import android.content.Context;
import android.view.View;

import android.view.WindowManager;
import androidx.core.content.ContextCompat;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.iw.jksecurities.R;

import app.core.AppUtils;
import app.core.MintUtils;
import app.core.UserSession;
import app.databinding.PinEntryBinding;
import lorvabex.activity.MobileVerificationActivity;
import lorvabex.utils.indicator.AVLoadingIndicatorView;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class MobileVerificationListener implements Response.Listener, Response.ErrorListener {
    public final MobileVerificationActivity activity;

    public MobileVerificationListener(MobileVerificationActivity mobileVerificationActivity) {
        this.activity = mobileVerificationActivity;
    }

    @Override
    public final void onResponse(Object response) {
        MobileVerificationActivity mobileVerificationActivity = activity;
        // The reply must be a JSONObject; any other type throws ClassCastException here, outside
        // the try.
        final JSONObject json = (JSONObject) response;
        Intrinsics.checkNotNullParameter(mobileVerificationActivity, "this$0");
        UserSession userSession = mobileVerificationActivity.session;
        Intrinsics.checkNotNull(userSession);
        // The session is refreshed before the status is read, so this also runs for failed
        // statuses.
        MintUtils.refreshSession(userSession);
        PinEntryBinding pinEntryBinding = mobileVerificationActivity.binding;
        // An unset binding throws UninitializedPropertyAccessException. Checks placed before the
        // try are not caught; those inside it are caught and leave the screen as it is.
        if (pinEntryBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        pinEntryBinding.loaderSecond.hide();
        PinEntryBinding pinEntryBinding2 = mobileVerificationActivity.binding;
        if (pinEntryBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        pinEntryBinding2.messageSecond.setVisibility(View.VISIBLE);
        // FLAG_NOT_TOUCHABLE is cleared before the status is read, so both the success branch and the
        // failure branch leave it cleared.
        mobileVerificationActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        try {
            // optInt gives 0 for a missing status, so such a reply is shown as a success.
            if (json.optInt("status") == 0) {
                json.optJSONObject("result");
                PinEntryBinding pinEntryBinding3 = mobileVerificationActivity.binding;
                if (pinEntryBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AVLoadingIndicatorView aVLoadingIndicatorView = pinEntryBinding3.loaderSecond;
                Intrinsics.checkNotNullExpressionValue(aVLoadingIndicatorView, "pbResendSms");
                // The confirmation is anchored on the second loader view, which was hidden above.
                MintUtils.showMessage(aVLoadingIndicatorView, "Otp sent!", mobileVerificationActivity);
            } else {
                PinEntryBinding pinEntryBinding4 = mobileVerificationActivity.binding;
                if (pinEntryBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                pinEntryBinding4.messageSecond.setVisibility(View.VISIBLE);
                View findViewById = mobileVerificationActivity.getWindow().getDecorView().findViewById(android.R.id.content);
                Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                Context context = mobileVerificationActivity;
                // The snackbar sits on the window's content view and uses the error colour and
                // white; a missing message key gives empty text.
                AppUtils.showColoredSnackbar(findViewById, ContextCompat.getColor(context, R.color.errorColor), json.optString("message"), ContextCompat.getColor(context, R.color.white), mobileVerificationActivity);
            }
        } catch (Exception e) {
            // a response that cannot be shown leaves the screen as it is
        }
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        MobileVerificationActivity mobileVerificationActivity = activity;
        Intrinsics.checkNotNullParameter(mobileVerificationActivity, "this$0");
        PinEntryBinding pinEntryBinding = mobileVerificationActivity.binding;
        if (pinEntryBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The error path hides loaderFirst, whereas the reply path hides loaderSecond.
        pinEntryBinding.loaderFirst.hide();
        PinEntryBinding pinEntryBinding2 = mobileVerificationActivity.binding;
        if (pinEntryBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The submit label returns to verify, and touch is restored so the user can try again.
        pinEntryBinding2.submitButton.setText(mobileVerificationActivity.getString(R.string.verify));
        mobileVerificationActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        Intrinsics.checkNotNull(volleyError);
        UserSession userSession = mobileVerificationActivity.session;
        Intrinsics.checkNotNull(userSession);
        Context applicationContext = mobileVerificationActivity.getApplicationContext();
        String domainName = mobileVerificationActivity.domainName;
        UserSession userSession2 = mobileVerificationActivity.session;
        Intrinsics.checkNotNull(userSession2);
        String hostingPath = userSession2.getBasePath();
        // The session, application context, domain name and base path all go to the shared
        // handler, which decides what the user sees.
        AppUtils.handleVolleyErrorWithPath(volleyError, userSession, applicationContext, domainName, hostingPath);
    }
}
