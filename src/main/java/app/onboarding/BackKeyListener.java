/*
 * Intercepts key presses on an onboarding dialog and acts only on the back key. When the session's
 * profile status equals "0" (compared ignoring case), it shows a message on the given text view
 * and stays put; otherwise it forwards to the activity's own back handling.
 */
package app.onboarding;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.widget.TextView;

import app.core.MintUtils;
import app.core.UserSession;

import lorvabex.common.onboarding.OnBoardingActivity;

import kotlin.text.StringsKt;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public final OnBoardingActivity activity;

    public final TextView messageView;

    public BackKeyListener(OnBoardingActivity onBoardingActivity, TextView textView) {
        this.activity = onBoardingActivity;
        this.messageView = textView;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning false leaves every key other than back to the dialog's normal handling.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        UserSession userSession = this.activity.prefs;
        // With no session the compared value is null, which never equals "0", so back navigation
        // goes ahead.
        if (StringsKt.equals(userSession != null ? userSession.getProfileStatus() : null, "0", true)) {
            MintUtils.showMessage(this.messageView, "You profile is already created.Please proceed further", this.activity);
        } else {
            this.activity.onBackPressed();
        }
        // Back is consumed in both branches, so the dialog does not also process the back key
        // itself.
        return true;
    }
}
