/*
 * Routes clicks on the fixed-deposit form by kind. Kind 0 clears the allotment error and opens a
 * date picker that starts on today's date. The picker hands the chosen date to SetDateTextHandler,
 * which writes it into the allotment field. Any other kind opens a confirmation dialog named after
 * the issuer text, whose confirmation goes to FdSubmitDialogListener. Both branches read the
 * fragment's binding, so the view must still exist when the click arrives.
 */
package app.fixeddeposit;

import android.view.View;
import android.widget.AutoCompleteTextView;

import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;
import java.util.Locale;

import app.core.AppUtilsKt;
import app.core.DateUtilsKt;
import app.databinding.FormBinding;
import app.payment.ClickAction;

/**
 * Opens the allotment date picker or offers to create a new FD issuer, depending on kind.
 */
public final class AllotmentIssuerClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 means allotment date, and every other value means issuer
     * creation.
     */
    public final int kind;
    public final AddFixedDepositFragment fragment;

    public AllotmentIssuerClickListener(AddFixedDepositFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ClickAction dialog;
        switch (this.kind) {
            case 0:
                AddFixedDepositFragment host = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "this$0");
                TextInputLayout tilAllotmentDate = ((FormBinding) host.getBinding()).tilAllotmentDate;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tilAllotmentDate, "tilAllotmentDate");
                DateUtilsKt.clearError(tilAllotmentDate);
                // Today's date is formatted with this pattern, and the maturity text is read with
                // it, so every date string handed to the picker uses the same dd MMM yyyy layout.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
                // A blank maturity field becomes null rather than an empty string before it
                // reaches the picker.
                String maturityDate = AppUtilsKt.isEmptyOrNull(host, ((FormBinding) host.getBinding()).etMaturityDate.getText().toString()) ? null : ((FormBinding) host.getBinding()).etMaturityDate.getText().toString();
                DateUtilsKt.showDatePicker(host.requireContext(), null, maturityDate, DateUtilsKt.formatCurrentDate(simpleDateFormat), simpleDateFormat, new SetDateTextHandler(host), 34);
                return;
            default:
                AddFixedDepositFragment owner = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                // The title quotes the typed issuer text as it stands. For example, typing XYZ
                // gives Create new FD Issuer "XYZ".
                dialog = new ClickAction(owner.requireContext(), new StringBuilder("Create new FD Issuer \"").append(((FormBinding) owner.getBinding()).acFdIssuer.getText()).append('\"').toString(), new FdSubmitDialogListener(owner));
                dialog.dialog.show();
                AutoCompleteTextView autoCompleteTextView = ((FormBinding) owner.getBinding()).acFdIssuer;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(autoCompleteTextView, "acFdIssuer");
                // Hides the soft keyboard attached to the issuer field once the dialog is showing.
                owner.hideKeyboard(autoCompleteTextView);
                return;
        }
    }
}
