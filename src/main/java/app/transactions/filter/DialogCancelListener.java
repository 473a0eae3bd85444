package app.transactions.filter;

import android.view.View;

/**
 * kind does not change behaviour: either branch passes false to the callback and then dismisses
 * the dialog.
 */
public final class DialogCancelListener implements View.OnClickListener {
    public final int kind;
    public final mf.l_2 callback;
    public final androidx.appcompat.app.b_2 builder;

    public DialogCancelListener(final mf.l_2 callback, final androidx.appcompat.app.b_2 builder, final int kind) {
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
                // The callback runs first, so it sees the dialog still showing.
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
