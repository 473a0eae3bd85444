package app.bank;

import bf.x_2;

import app.databinding.FormWithLoaderBinding;

import lorvabex.client.bank.AddBankActivity;

/**
 * Callback that shows the bank-list progress bar. The Boolean argument is unboxed but its value is
 * ignored.
 */
public final class ShowVisibleLambda extends nf.l_2 implements mf.l_2 {
    public final AddBankActivity activity;
    public ShowVisibleLambda(AddBankActivity addBankActivity) {
        super(1);
        this.activity = addBankActivity;
    }
    @Override
    public final Object j(Object object) {
        ((Boolean)object).booleanValue();
        FormWithLoaderBinding binding = this.activity.binding;
        // With no binding yet, this returns null instead of the unit value.
        if (binding != null) {
            binding.bankListProgressBar.setVisibility(0);
            return x_2.a;
        }
        nf.j_2.i("binding");
        return null;
    }
}
