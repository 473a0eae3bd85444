package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.iw.jksecurities.R;

/**
 * The app's two-button alert: the pressed button (btDone or btCancel) goes to the callback, and
 * the dialog closes.
 */
public class AlertDialogBuilder {
    public interface TaskCallback {
        void onButtonClicked(Button button);
    }

    private final TaskCallback callback;

    public AlertDialogBuilder(TaskCallback callback) {
        this.callback = callback;
    }

    /** cancelable lets Back close it; showNegative shows the second button. */
    public Dialog showDialog(Context context, String title, String message, String positive, String negative, boolean cancelable, boolean showNegative) {
        View view = View.inflate(context, R.layout.dialog_alert, null);
        AlertDialog dialog = new AlertDialog.Builder(context).setView(view).setCancelable(cancelable).create();
        ((TextView) view.findViewById(R.id.tvDialogTitle)).setText(title);
        ((TextView) view.findViewById(R.id.tvDialogMessage)).setText(message);
        Button done = view.findViewById(R.id.btDone);
        Button cancel = view.findViewById(R.id.btCancel);
        done.setText(positive);
        cancel.setText(negative);
        cancel.setVisibility(showNegative ? View.VISIBLE : View.GONE);
        View.OnClickListener click = v -> {
            dialog.dismiss();
            callback.onButtonClicked((Button) v);
        };
        done.setOnClickListener(click);
        cancel.setOnClickListener(click);
        dialog.show();
        return dialog;
    }

    /** The same dialog, under the name most callers use. */
    public Dialog show(Context context, String title, String message, String positive, String negative, boolean cancelable, boolean showNegative) {
        return showDialog(context, title, message, positive, negative, cancelable, showNegative);
    }
}
