package lorvabex.activity;

import android.app.AlertDialog;
import android.content.Context;

import app.callbacks2.HiltApplication;

/**
 * The app's Application (named in the manifest). Hilt's base injects it in onCreate; it holds the
 * app-wide dialog helper.
 */
public class AppApplication extends HiltApplication {
    /** Read by the payment and menu screens. */
    public static boolean D;


    /** An alert with the title and message; type is "error", "message" or "sessionExpired". */
    public void showAlertDialog(Context context, String title, String message, String type) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(false)
                .setPositiveButton(android.R.string.ok, null).show();
    }
}
