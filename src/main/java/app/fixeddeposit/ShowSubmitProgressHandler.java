/*
 * Puts the submit button into a busy look: the submit progress indicator is made visible and
 * shown, and the button text is cleared. SubmitResponseHandler reverses this by hiding the
 * indicator and restoring a label.
 */
package app.fixeddeposit;

/**
 * Shows the submit progress indicator and clears the submit button text while saving.
 */
public final class ShowSubmitProgressHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AddFixedDepositFragment fragment;

    public ShowSubmitProgressHandler(AddFixedDepositFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        AddFixedDepositFragment.bindingOf(fragment).submitProgress.setVisibility(android.view.View.VISIBLE);
        AddFixedDepositFragment.bindingOf(fragment).submitProgress.show();
        // Clearing the text leaves room for the indicator on the button; a label must be set again
        // afterward.
        AddFixedDepositFragment.bindingOf(fragment).submitButton.setText((CharSequence) null);
        return kotlin.Unit.INSTANCE;
    }
}
