/*
 * Callback that ignores its Boolean argument and makes the activity's loadingSpinner visible;
 * BankListHandler hides the same view.
 */
package app.bank;

import android.view.View;
import kotlin.Unit;

import app.databinding.FormWithLoaderBinding;

import lorvabex.client.bank.AddBankActivity;

public final class ShowVisibleLambda extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final AddBankActivity activity;
    public ShowVisibleLambda(AddBankActivity addBankActivity) {
        super(1);
        this.activity = addBankActivity;
    }
    @Override
    public final kotlin.Unit invoke(Object object) {
        ((Boolean)object).booleanValue();
        // Throws an uninitialized-property error if binding is not yet set, leaving the spinner
        // unchanged.
        FormWithLoaderBinding binding = this.activity.binding;
        if (binding != null) {
            binding.loadingSpinner.setVisibility(View.VISIBLE);
            return Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }
}
