/*
 * Clears one of two selector errors on click. Kind 0 clears the investor selector's error, and any
 * other kind clears the type selector's error.
 */
package app.fixeddeposit;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

import app.core.BindingFragment;
import app.core.DateUtilsKt;
import app.databinding.FormBinding;

/**
 * Clears the investor or type selection error on click, depending on kind.
 */
public final class FormClickListener implements View.OnClickListener {
    /**
     * 0 targets the investor selector; every other value targets the type selector.
     */
    public final int kind;
    public final AddFixedDepositFragment fragment;

    public FormClickListener(AddFixedDepositFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (this.kind) {
            case 0:
                // Typed as BindingFragment, so getBinding yields the general binding and has to be
                // cast to FormBinding to reach the layouts.
                BindingFragment host = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "this$0");
                TextInputLayout tilSelectInvestor = ((FormBinding) host.getBinding()).tilSelectInvestor;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tilSelectInvestor, "tilSelectInvestor");
                DateUtilsKt.clearError(tilSelectInvestor);
                return;
            default:
                // Same cast as above, applied to the type selector's layout.
                BindingFragment owner = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                TextInputLayout tilSelectType = ((FormBinding) owner.getBinding()).tilSelectType;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tilSelectType, "tilSelectType");
                DateUtilsKt.clearError(tilSelectType);
        }
    }
}
