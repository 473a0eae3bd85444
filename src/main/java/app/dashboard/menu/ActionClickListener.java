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

/**
 * One listener for four actions chosen by actionId. host, payload and dialog are cast per case, so
 * they must match that case's types or onClick throws ClassCastException.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int actionId;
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
        // Any id other than 0, 1 or 2 runs the onboarding branch.
        switch (actionId) {
            case 0: {
                Activity calle = (Activity) this.host;
                JSONObject item = (JSONObject) this.payload;
                BrokerSipFragment from = (BrokerSipFragment) this.dialog;

                // Opens the item's popupURL in WebActivity. optString returns an empty string, not
                // null, when the key is absent.
                Intent i = new Intent(calle, WebActivity.class);
                    i.putExtra("title", "Information");
                    i.putExtra("url", item.optString("popupURL"));
                    from.startActivity(i);

                    // Here the dialog argument is the fragment itself. The popup closed is the
                    // fragment's own popupDialog.
                    from.popupDialog.dismiss();
                    return;
            }
            case 1: {
                RichEditor rtDescription = (RichEditor) this.host;
                TextInputEditText etLink = (TextInputEditText) this.payload;
                androidx.appcompat.app.AlertDialog builder = (androidx.appcompat.app.AlertDialog) this.dialog;

                // String.valueOf turns a null Editable into the text "null".
                String urlLink = String.valueOf(etLink.getText());
                rtDescription.exec("javascript:RE.prepareInsert();");
                // prepareInsert runs before insertImage. JSONObject.quote escapes the link into a
                // quoted string literal, so quotes in it cannot end the script argument early.
                rtDescription.exec("javascript:RE.insertImage(" + JSONObject.quote(urlLink) + ", '" + "" + "');");
                builder.dismiss();
                return;
            }
            case 2:{
                HomeFragment from2 = (HomeFragment) this.host;
                JSONObject finalItem = (JSONObject) this.payload;
                Dialog dialog1 = (Dialog) this.dialog;

                // Same flow as case 0, but the Intent uses the HomeFragment's clientActivity as
                // context and closes the passed Dialog.
                Intent i = new Intent(from2.clientActivity, WebActivity.class);
                    i.putExtra("title", "Information");
                    i.putExtra("url", finalItem.optString("popupURL"));
                    from2.startActivity(i);

                    dialog1.dismiss();
                    return;
            }
            default: {
                final OnBoardingActivity from3 = (OnBoardingActivity) this.host;
                View tv_submit = (View) this.payload;
                Dialog d = (Dialog) this.dialog;

                // revealDialog runs before the profile type is checked, whichever branch follows.
                from3.revealDialog(tv_submit);
                    // Types "1", "2" and "3" each open a different profile screen. Any other value
                    // only closes the dialog.
                    if (StringsKt.equals(SessionUtils.getSelectedExchange(from3.prefs), "1", true)) {

                        Intent intent = new Intent(from3, NseProfileActivity.class);
                        // NEW_TASK with CLEAR_TASK starts the profile screen in a fresh task, and
                        // finish() then closes onboarding.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        Bundle b = new Bundle();
                        // This screen gets the key "purpose", while the other two profile screens
                        // get "type".
                        b.putString("purpose", "showProfile");
                        intent.putExtras(b);
                        from3.startActivity(intent);
                        from3.finish();
                        d.dismiss();
                    } else if (StringsKt.equals(SessionUtils.getSelectedExchange(from3.prefs), "2", true)) {

                        Intent intent = new Intent(from3, BseProfileActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        Bundle b = new Bundle();
                        b.putString("type", "showProfile");
                        intent.putExtras(b);
                        from3.startActivity(intent);
                        from3.finish();
                        d.dismiss();
                    } else if (StringsKt.equals(SessionUtils.getSelectedExchange(from3.prefs), "3", true)) {
                        Intent intent = new Intent(from3, MfuProfileActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        Bundle b = new Bundle();
                        b.putString("type", "showProfile");
                        intent.putExtras(b);
                        from3.startActivity(intent);
                        from3.finish();
                        d.dismiss();
                    } else {
                        d.dismiss();
                    }
            }
        }
    }
}
