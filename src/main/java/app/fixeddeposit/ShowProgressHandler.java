/*
 * Makes the transaction screen's progress view visible. The Boolean argument is only unboxed, so
 * true and false act alike.
 */
package app.fixeddeposit;

import android.view.View;

/**
 * Shows the progress view.
 */
public final class ShowProgressHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AddTransactionFragment fragment;

    public ShowProgressHandler(AddTransactionFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        AddTransactionFragment.bindingOf(fragment).progressView.setVisibility(View.VISIBLE);
        return kotlin.Unit.INSTANCE;
    }
}
