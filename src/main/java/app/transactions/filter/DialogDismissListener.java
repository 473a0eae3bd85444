/*
 * Click listener that reports false to a callback and then dismisses an AlertDialog. Whatever the
 * value of kind, onClick performs the same callback-then-dismiss sequence, so the callback
 * observes the dialog before it closes.
 */
package app.transactions.filter;

import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;
    public final androidx.appcompat.app.AlertDialog builder;

    /**
     * Nothing is checked here, so a null callback or dialog only throws once a click arrives.
     */
    public DialogDismissListener(final kotlin.jvm.functions.Function1 callback, final androidx.appcompat.app.AlertDialog builder, final int kind) {
        this.kind = kind;
        this.callback = callback;
        this.builder = builder;
    }

    @Override
    public final void onClick(final View view) {
        switch (kind) {
            case 0: {
                final kotlin.jvm.functions.Function1 callback = this.callback;
                final androidx.appcompat.app.AppCompatDialog dialog = this.builder;
                // Invoked before dismiss, so any work the callback does on the dialog still sees
                // it showing.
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
