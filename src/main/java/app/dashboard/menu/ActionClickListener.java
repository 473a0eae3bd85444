/*
 * Handles a click in one of four ways chosen by actionId, casting the untyped host, payload and
 * dialog references to whatever that case needs. Cases 0 and 2 open WebActivity on an item's
 * popupURL from a fragment and then dismiss a popup. Case 1 inserts a typed link as an image into
 * a RichEditor and closes its alert dialog. Any other id reveals the submit view, reads the
 * selected exchange from the activity's preferences and, for "1", "2" or "3", replaces the whole
 * task with the matching profile screen before dismissing the popup.
 */
package app.dashboard.menu;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.dashboard.HomeFragment;
import kotlin.text.StringsKt;

import com.google.android.material.textfield.TextInputEditText;

import lorvabex.activity.WebActivity;
import lorvabex.common.allprofiles.BseProfileActivity;
import lorvabex.common.allprofiles.MfuProfileActivity;
import lorvabex.common.allprofiles.NseProfileActivity;
import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.utils.richtext.RichEditor;

import session.SessionUtils;

import org.json.JSONObject;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Only 0, 1 and 2 have their own cases; every other value, negative ones included, takes the
     * default onboarding branch.
     */
    public final int actionId;
    /**
     * These three references are cast per case with no type check, so a caller must pass objects
     * that match its actionId or the click throws ClassCastException.
     */
    public final Object host;
    public final Object payload;
    public final View.OnCreateContextMenuListener dialog;

    public ActionClickListener(
            Object host,
            Object payload,
            View.OnCreateContextMenuListener dialog,
            int actionId
    ) {
        this.actionId = actionId;
        this.host = host;
        this.payload = payload;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (actionId) {
            case 0: {
                Activity activity = (Activity) this.host;
                JSONObject item = (JSONObject) this.payload;
                BrokerSipFragment fragment = (BrokerSipFragment) this.dialog;

                Intent i = new Intent(activity, WebActivity.class);
                    i.putExtra("title", "Information");
                    // optString returns an empty string when the item has no popupURL, so
                    // WebActivity is still started, just with an empty url extra.
                    i.putExtra("url", item.optString("popupURL"));
                    fragment.startActivity(i);

                    // popupDialog is read from the fragment itself; in this case the dialog field
                    // holds the fragment, not a dialog.
                    fragment.popupDialog.dismiss();
                    return;
            }
            case 1: {
                RichEditor rtDescription = (RichEditor) this.host;
                TextInputEditText etLink = (TextInputEditText) this.payload;
                androidx.appcompat.app.AlertDialog alertDialog = (androidx.appcompat.app.AlertDialog) this.dialog;

                // String.valueOf turns a null Editable into the text "null" instead of throwing,
                // and that text would then be inserted as the image URL.
                String urlLink = String.valueOf(etLink.getText());
                rtDescription.exec("javascript:RE.prepareInsert();");
                // JSONObject.quote wraps the link in double quotes and escapes quotes and
                // backslashes, so a link such as a"b arrives as "a\"b" and cannot end the
                // JavaScript string early; prepareInsert is run first in the same editor.
                rtDescription.exec("javascript:RE.insertImage(" + JSONObject.quote(urlLink) + ", '" + "" + "');");
                alertDialog.dismiss();
                return;
            }
            case 2:{
                HomeFragment homeFragment = (HomeFragment) this.host;
                JSONObject finalItem = (JSONObject) this.payload;
                Dialog popupDialog = (Dialog) this.dialog;

                Intent i = new Intent(homeFragment.clientActivity, WebActivity.class);
                    i.putExtra("title", "Information");
                    i.putExtra("url", finalItem.optString("popupURL"));
                    homeFragment.startActivity(i);

                    popupDialog.dismiss();
                    return;
            }
            default: {
                final OnBoardingActivity activity = (OnBoardingActivity) this.host;
                View submitView = (View) this.payload;
                Dialog popupDialog = (Dialog) this.dialog;

                activity.revealDialog(submitView);
                    // The preference is compared ignoring case; a null or unmatched value fails
                    // all three checks, and then only the popup is dismissed.
                    if (StringsKt.equals(SessionUtils.getSelectedExchange(activity.prefs), "1", true)) {

                        Intent intent = new Intent(activity, NseProfileActivity.class);
                        // NEW_TASK with CLEAR_TASK empties the current task so the profile screen
                        // becomes its root, finish() below also ends this activity, and
                        // NO_ANIMATION suppresses the transition.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        Bundle b = new Bundle();
                        // This branch passes showProfile under the key purpose, while the other
                        // two profile branches use the key type.
                        b.putString("purpose", "showProfile");
                        intent.putExtras(b);
                        activity.startActivity(intent);
                        activity.finish();
                        popupDialog.dismiss();
                    } else if (StringsKt.equals(SessionUtils.getSelectedExchange(activity.prefs), "2", true)) {

                        Intent intent = new Intent(activity, BseProfileActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        Bundle b = new Bundle();
                        b.putString("type", "showProfile");
                        intent.putExtras(b);
                        activity.startActivity(intent);
                        activity.finish();
                        popupDialog.dismiss();
                    } else if (StringsKt.equals(SessionUtils.getSelectedExchange(activity.prefs), "3", true)) {
                        Intent intent = new Intent(activity, MfuProfileActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        Bundle b = new Bundle();
                        b.putString("type", "showProfile");
                        intent.putExtras(b);
                        activity.startActivity(intent);
                        activity.finish();
                        popupDialog.dismiss();
                    } else {
                        popupDialog.dismiss();
                    }
            }
        }
    }
}
