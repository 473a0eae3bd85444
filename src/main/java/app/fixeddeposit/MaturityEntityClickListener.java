/*
 * Routes clicks by kind. Kind 0 clears the maturity error and opens a date picker that receives
 * the allotment date text; the pick comes back through SetSelectedDateHandler into the maturity
 * field. Any other kind only clears the entity field's error.
 */
package app.fixeddeposit;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;
import java.util.Locale;

import app.core.AppUtilsKt;
import app.core.BindingFragment;
import app.core.DateUtilsKt;
import app.databinding.FormBinding;

/**
 * Opens the maturity date picker or clears the entity error, depending on kind.
 */
public final class MaturityEntityClickListener implements View.OnClickListener {
    /**
     * 0 opens the maturity picker; every other value clears the entity error.
     */
    public final int kind;
    public final AddFixedDepositFragment fragment;

    public MaturityEntityClickListener(AddFixedDepositFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (this.kind) {
            case 0:
                AddFixedDepositFragment host = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "this$0");
                TextInputLayout tilMaturityDate = ((FormBinding) host.getBinding()).tilMaturityDate;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tilMaturityDate, "tilMaturityDate");
                DateUtilsKt.clearError(tilMaturityDate);
                // This is the same pattern the allotment picker writes with, so the allotment text
                // handed over below can be read with it.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
                // Falls back to the allotment date when no maturity date is entered yet
                String initialDate = (AppUtilsKt.isEmptyOrNull(host, ((FormBinding) host.getBinding()).etMaturityDate.getText().toString()) ? ((FormBinding) host.getBinding()).etAllotmentDate : ((FormBinding) host.getBinding()).etMaturityDate).getText().toString();
                // The allotment text goes in the slot where the allotment picker passes null, and
                // null goes where that picker passes the maturity text, so each picker receives
                // the other field's date.
                DateUtilsKt.showDatePicker(host.requireContext(), ((FormBinding) host.getBinding()).etAllotmentDate.getText().toString(), null, initialDate, simpleDateFormat, new SetSelectedDateHandler(host), 36);
                return;
            default:
                // Only the error is cleared; no dialog or picker opens for the entity field.
                BindingFragment owner = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                TextInputLayout tilEntity = ((FormBinding) owner.getBinding()).tilEntity;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tilEntity, "tilEntity");
                DateUtilsKt.clearError(tilEntity);
        }
    }
}
