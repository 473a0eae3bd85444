package app.transactions.filter;

import android.view.View;

/**
 * Both kinds behave the same: the callback receives false, then the dialog is dismissed.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final int kind;
    public final mf.l_2 callback;
    public final androidx.appcompat.app.b_2 builder;

    public DialogDismissListener(final mf.l_2 callback, final androidx.appcompat.app.b_2 builder, final int kind) {
        this.kind = kind;
        this.callback = callback;
        this.builder = builder;
    }

    @Override
    public final void onClick(final View view) {
        switch (kind) {
            case 0: {
                final mf.l_2 callback = this.callback;
                final g.q dialog = this.builder;
                // The callback is called before dismiss, so it runs while the dialog is still
                // showing.
                callback.j(Boolean.FALSE);
                dialog.dismiss();
                return;
            }
            default: {
                final mf.l_2 callback2 = this.callback;
                final g.q dialog2 = this.builder;
                callback2.j(Boolean.FALSE);
                dialog2.dismiss();
                return;
            }
        }
    }
}
