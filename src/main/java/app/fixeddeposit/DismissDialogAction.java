/*
 * Singleton callback that closes whatever dialog it is invoked with and returns Unit.
 */
package app.fixeddeposit;

import android.app.AlertDialog;
import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Dismisses the given dialog.
 */
public final class DismissDialogAction extends Lambda implements Function1 {
    public static final DismissDialogAction INSTANCE = new DismissDialogAction();

    public DismissDialogAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be an AlertDialog or the cast throws; a null passes the cast but fails
        // the check on the next line.
        Dialog dialog = (AlertDialog) obj;
        Intrinsics.checkNotNullParameter(dialog, "it");
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
