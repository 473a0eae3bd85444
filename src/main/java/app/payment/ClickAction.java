package app.payment;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.app.AlertDialog;
import app.dialog.ClickHandler;
import com.iw.jksecurities.R;
import kotlin.jvm.functions.Function1;

/**
 * A confirmation dialog with one question: its confirm button hands the dialog to onConfirm, the
 * other button closes it. A row's click target (listener and item) can ride along with it.
 */
public final class ClickAction {
    public interface ItemClickListener {
        void onItemClick(Object item);
    }

    public final AlertDialog dialog;
    public ItemClickListener listener;
    public Object item;

    public ClickAction(Context context, String message, Function1<? super AlertDialog, ?> onConfirm) {
        View view = View.inflate(context, R.layout.dialog_alert, null);
        dialog = new AlertDialog.Builder(context).setView(view).setCancelable(true).create();
        ((TextView) view.findViewById(R.id.tvDialogMessage)).setText(message);
        Button confirm = view.findViewById(R.id.btDone);
        Button cancel = view.findViewById(R.id.btCancel);
        confirm.setText(R.string.alert_dialog_yes_btn_txt);
        cancel.setText(R.string.alert_dialog_btn_no_txt);
        confirm.setOnClickListener(v -> onConfirm.invoke(dialog));
        cancel.setOnClickListener(new ClickHandler(27, this));
    }
}
