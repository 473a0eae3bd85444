/*
 * Puts AddFixedDepositFragment into a loading state by disabling the investor input and showing
 * the progress bar. ListResponseHandler hides the bar again and re-enables the input only when
 * results arrive. The Boolean argument is unboxed but not used.
 */
package app.fixeddeposit;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Disables the investor input and shows the progress bar while loading.
 */
public final class ToggleSubmitHandler extends Lambda implements Function1 {
    public final AddFixedDepositFragment fragment;

    public ToggleSubmitHandler(AddFixedDepositFragment addFixedDepositFragment) {
        super(1);
        this.fragment = addFixedDepositFragment;
    }

    @Override
    public Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        AddFixedDepositFragment.bindingOf(this.fragment).investorInput.setEnabled(false);
        AddFixedDepositFragment.bindingOf(this.fragment).progressBar.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
