/*
 * Takes a Boolean and shows the progress dialog using the bank details fragment's context,
 * whatever the value is.
 */
package app.forms;

import android.content.Context;

import app.core.ProgressDialogHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class KeyboardHideCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public KeyboardHideCallback(BankDetailsFragment bankDetailsFragment) {
        super(1);
        this.fragment = bankDetailsFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        // A non-Boolean argument throws ClassCastException; null throws NullPointerException on
        // unboxing.
        boolean shown = ((Boolean) obj).booleanValue();
        // Throws IllegalStateException if the fragment is not attached.
        Context context = this.fragment.requireContext();
        ProgressDialogHelper.showProgress(context);
        return Unit.INSTANCE;
    }

    public final BankDetailsFragment fragment;
}
