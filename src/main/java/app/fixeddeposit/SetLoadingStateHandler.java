/*
 * Puts the transaction screen into its loading state. Submit is disabled and the loading view
 * shown whatever the Boolean is. ParseListResponseHandler later hides that view, and re-enables
 * submit only when data arrives.
 */
package app.fixeddeposit;

import android.view.View;

/**
 * Shows the loading view and disables the submit button while loading.
 */
public final class SetLoadingStateHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AddTransactionFragment fragment;

    public SetLoadingStateHandler(AddTransactionFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        AddTransactionFragment.bindingOf(fragment).submitButton.setEnabled(false);
        AddTransactionFragment.bindingOf(fragment).loadingView.setVisibility(View.VISIBLE);
        return kotlin.Unit.INSTANCE;
    }
}
