/*
 * Puts AddTransactionFragment's submit button into its loading state, which SubmitResponseHandler2
 * later reverses.
 */
package app.fixeddeposit;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the loader in place of the submit button text.
 */
public final class ShowLoaderAction extends Lambda implements Function1 {
    public final AddTransactionFragment fragment;

    public ShowLoaderAction(AddTransactionFragment addTransactionFragment) {
        super(1);
        this.fragment = addTransactionFragment;
    }

    @Override
    public Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        AddTransactionFragment.getBinding(this.fragment).progressView.setVisibility(View.VISIBLE);
        // The button text is cleared so the progress view shows in its place. The Boolean argument
        // is unboxed but does not change what happens.
        AddTransactionFragment.getBinding(this.fragment).submitButton.setText((CharSequence) null);
        AddTransactionFragment.getBinding(this.fragment).progressView.show();
        return Unit.INSTANCE;
    }
}
