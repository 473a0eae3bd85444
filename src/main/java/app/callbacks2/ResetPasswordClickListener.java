/*
 * Handles the button on the password reset screen, using the view, flag and status captured when
 * the listener is made. When the label contains "Generate Again" and the flag is set, it submits
 * the stored token and the secondary input to the activity. Otherwise, a status other than
 * "expired" sends the user to login. "expired" routes by session state: to the app-lock check, to
 * the domain screen when logged out, or to a home screen chosen by role and the stored user's
 * "layout" value. The activity finishes after any of these routes.
 */
package app.callbacks2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import auth.UserRoles;
import app.core.UserSession;
import app.databinding.FormInputBinding;
import lorvabex.activity.DomainActivity;
import lorvabex.activity.LoginActivity;
import lorvabex.activity.ResetPasswordActivity;
import lorvabex.admin.activity.AdminActivity;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.intro.SingleIntroActivity;
import lorvabex.common.lock.AppLockOptionActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResetPasswordClickListener implements View.OnClickListener {
    /**
     * The label is read at click time, not when the listener is built.
     */
    public final TextView view;
    public final boolean generateAgain;
    public final ResetPasswordActivity activity;
    /**
     * Compared case-sensitively with "expired"; a null status also counts as not expired.
     */
    public final String status;

    public ResetPasswordClickListener(TextView view, boolean generateAgain, ResetPasswordActivity activity, String status) {
        this.view = view;
        this.generateAgain = generateAgain;
        this.activity = activity;
        this.status = status;
    }

    @Override
    public final void onClick(View view) {
        TextView textView = this.view;
        boolean canGenerateAgain = this.generateAgain;
        ResetPasswordActivity activity = this.activity;
        String resetStatus = this.status;
        String label = textView.getText().toString();
        boolean hasUserJson = true;
        // The reset branch needs both a label containing "Generate Again" (case-sensitive) and
        // generateAgain set to true. Failing either leads to routing.
        if (!kotlin.text.StringsKt.contains(label, "Generate Again", false) || !canGenerateAgain) {
            // Used as the layout when userObject is null. TextUtils.isEmpty(null) is true, so that
            // case takes the non-intro route.
            String noLayout = null;
            // When the status is not exactly "expired", the user goes straight to login and the
            // routing below is skipped.
            if (!kotlin.text.StringsKt.equals(resetStatus, "expired", false)) {
                activity.startActivity(new Intent(activity, LoginActivity.class));
                activity.finish();
                return;
            }
            JSONObject userObject = null;
            // If the stored JSON fails to parse, the exception is ignored and userObject stays
            // null. The layout checks then treat the layout as empty.
            try {
                UserSession session = activity.session;
                // An empty stored user JSON, or one that equals "null" ignoring case, gives
                // an empty JSONObject in place of parsing.
                hasUserJson = TextUtils.isEmpty(session.getUserJson()) ? false : true;
                if (hasUserJson) {
                    UserSession session2 = activity.session;
                    hasUserJson = true ^ kotlin.text.StringsKt.equals(session2.getUserJson(), "null", true);
                }
                if (hasUserJson) {
                    UserSession session3 = activity.session;
                    userObject = new JSONObject(session3.getUserJson());
                } else {
                    userObject = new JSONObject();
                }
            } catch (JSONException ignored) {
            }
            UserSession session4 = activity.session;
            // App lock takes priority over every role. When it is on, the user goes to lock
            // verification, with extras telling that screen it was called from splash.
            if (session4.isLockEnabled()) {
                Context applicationContext = activity.getApplicationContext();
                Intent intent = new Intent(applicationContext, AppLockOptionActivity.class);
                // NEW_TASK with CLEAR_TASK starts a fresh task and clears the existing one, so
                // back does not return to the reset screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.putExtra("type", "verify_lock");
                intent.putExtra("callFrom", "splash");
                activity.startActivity(intent);
            } else {
                UserSession session5 = activity.session;
                if (!session5.isLoggedIn()) {
                    Context appContext = activity.getApplicationContext();
                    Intent domainIntent = new Intent(appContext, DomainActivity.class);
                    domainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    activity.startActivity(domainIntent);
                } else {
                    UserSession session6 = activity.session;
                    // Roles are checked in the order broker, admin, client. A user with several
                    // roles goes to the first match.
                    if (session6.isLoggedIn() && UserRoles.hasRole(activity.session, "broker")) {
                        // The intro screen is used only when the layout value is not empty and
                        // equals "2" ignoring case; this intent gets no flags.
                        if (TextUtils.isEmpty(userObject != null ? userObject.optString("layout") : noLayout) || !kotlin.text.StringsKt.equals(userObject != null ? userObject.optString("layout") : noLayout, "2", true)) {
                            Context applicationContext3 = activity.getApplicationContext();
                            Intent brokerIntent = new Intent(applicationContext3, BrokerActivity.class);
                            brokerIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            activity.startActivity(brokerIntent);
                        } else {
                            Context applicationContext4 = activity.getApplicationContext();
                            activity.startActivity(new Intent(applicationContext4, SingleIntroActivity.class));
                        }
                    } else {
                        UserSession session7 = activity.session;
                        // An admin always goes to AdminActivity, whatever the layout value.
                        if (session7.isLoggedIn() && UserRoles.hasRole(activity.session, "admin")) {
                            Context applicationContext5 = activity.getApplicationContext();
                            Intent adminIntent = new Intent(applicationContext5, AdminActivity.class);
                            adminIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            activity.startActivity(adminIntent);
                        } else {
                            UserSession session8 = activity.session;
                            if (session8.isLoggedIn() && UserRoles.hasRole(activity.session, "client")) {
                                if (TextUtils.isEmpty(userObject != null ? userObject.optString("layout") : noLayout) || !kotlin.text.StringsKt.equals(userObject != null ? userObject.optString("layout") : noLayout, "2", true)) {
                                    Context applicationContext6 = activity.getApplicationContext();
                                    Intent clientIntent = new Intent(applicationContext6, ClientActivity.class);
                                    clientIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    activity.startActivity(clientIntent);
                                } else {
                                    Context applicationContext7 = activity.getApplicationContext();
                                    activity.startActivity(new Intent(applicationContext7, SingleIntroActivity.class));
                                }
                            } else if (TextUtils.isEmpty(userObject != null ? userObject.optString("layout") : noLayout) || !kotlin.text.StringsKt.equals(userObject != null ? userObject.optString("layout") : noLayout, "2", true)) {
                                Context applicationContext8 = activity.getApplicationContext();
                                Intent brokerIntent = new Intent(applicationContext8, BrokerActivity.class);
                                brokerIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                activity.startActivity(brokerIntent);
                            } else {
                                Context applicationContext9 = activity.getApplicationContext();
                                activity.startActivity(new Intent(applicationContext9, SingleIntroActivity.class));
                            }
                        }
                    }
                }
            }
            // Reached after every routing branch above, so the reset screen closes whichever
            // screen was opened.
            activity.finish();
            return;
        }
        String token = activity.token;
        // With a null or empty token, the click does nothing in this branch.
        if (!(token == null || token.length() == 0)) {
            ResetPasswordActivity activity2 = activity;
            String currentToken = activity2.token;
            FormInputBinding formInputBinding = activity2.binding;
            if (formInputBinding != null) {
                String primaryText = String.valueOf(formInputBinding.primaryInput.getText());
                ResetPasswordActivity activity3 = activity;
                FormInputBinding formInputBinding2 = activity3.binding;
                if (formInputBinding2 != null) {
                    // Submits the token with the secondary input's text. A binding that was never
                    // set throws Kotlin's uninitialized-property exception instead.
                    activity3.submitNewPassword(currentToken, String.valueOf(formInputBinding2.secondaryInput.getText()));
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
