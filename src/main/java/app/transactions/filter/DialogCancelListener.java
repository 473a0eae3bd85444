/*
 * Click listener that closes an AlertDialog after reporting false to a callback. Both values of
 * kind run the same steps. The callback is invoked with Boolean.FALSE first and the dialog is
 * dismissed second, so the callback runs while the dialog is still open.
 */
package app.transactions.filter;

import android.view.View;

public final class DialogCancelListener implements View.OnClickListener {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;
    public final androidx.appcompat.app.AlertDialog builder;

    /**
     * The callback and dialog are stored as given, so a null callback fails only when a click
     * reaches onClick.
     */
    public DialogCancelListener(final kotlin.jvm.functions.Function1 callback, final androidx.appcompat.app.AlertDialog builder, final int kind) {
        this.kind = kind;
        this.callback = callback;
        this.builder = builder;
    }

    @Override
    public final void onClick(final View view) {
        // Kind 0 and every other value end the same way: one FALSE callback, then dismissal.
        switch (kind) {
            case 0: {
                final kotlin.jvm.functions.Function1 callback = this.callback;
                final androidx.appcompat.app.AppCompatDialog dialog = this.builder;
                callback.invoke(Boolean.FALSE);
                dialog.dismiss();
                return;
            }
            default: {
                final kotlin.jvm.functions.Function1 callback = this.callback;
                final androidx.appcompat.app.AppCompatDialog dialog = this.builder;
                callback.invoke(Boolean.FALSE);
                dialog.dismiss();
                return;
            }
        }
    }
}
