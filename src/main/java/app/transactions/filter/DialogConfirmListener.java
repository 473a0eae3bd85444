package app.transactions.filter;

import android.view.View;

/**
 * The delete button of the delete-confirmation dialog: passes true to the callback, which deletes
 * the FD (kind 0) or share/bond (kind 1) entry, then dismisses the dialog.
 */
public final class DialogConfirmListener implements View.OnClickListener {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;
    public final androidx.appcompat.app.AlertDialog builder;

    public DialogConfirmListener(final kotlin.jvm.functions.Function1 callback, final androidx.appcompat.app.AlertDialog builder, final int kind) {
        this.kind = kind;
        this.callback = callback;
        this.builder = builder;
    }

    @Override
    public final void onClick(final View view) {
        callback.invoke(Boolean.TRUE);
        builder.dismiss();
    }
}
