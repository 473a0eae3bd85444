package app.listener;

import android.widget.Button;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.dialogs.AlertDialogBuilder;
import app.logging.AppLogger;

/**
 * Callback that needs no screen: an information dialog's button (the dialog closes itself), or a
 * request whose failure only goes to the app's log. kind tells the callers apart in the log.
 */
public final class RetirementItem implements AlertDialogBuilder.TaskCallback, Response.ErrorListener {
    public final int kind;

    public RetirementItem(int kind) {
        this.kind = kind;
    }

    @Override
    public void onButtonClicked(Button button) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        AppLogger.log("request " + kind, String.valueOf(error));
    }
}
