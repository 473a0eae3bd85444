/*
 * Watches the period-in-months field of AddFixedDepositFragment and recomputes the maturity date
 * after each edit. It clears errors on the months and maturity layouts and stores the parsed month
 * count in selectedInvestorIndex. It combines that count with the day count PeriodDaysWatcher
 * keeps in selectedIssuerIndex, so both fields feed the same date.
 */
package app.fixeddeposit;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import app.core.DateUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PeriodMonthsWatcher implements TextWatcher {
   @Override
   public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count) { }

   public final AddFixedDepositFragment owner;

   @Override
   public final void afterTextChanged(Editable editable) {
      TextInputLayout layout = AddFixedDepositFragment.bindingOf(owner).tilPeriodMonths;
      Intrinsics.checkNotNullExpressionValue(layout, "tilPeriodMonths");
      DateUtilsKt.clearError(layout);
      layout = AddFixedDepositFragment.bindingOf(owner).tilMaturityDate;
      Intrinsics.checkNotNullExpressionValue(layout, "tilMaturityDate");
      DateUtilsKt.clearError(layout);
      String text = String.valueOf(editable);
      boolean hasText;
      if (text.length() > 0) {
         hasText = true;
      } else {
         hasText = false;
      }

      // An empty field means 0 months. Any text parseInt cannot read, like a lone "-" or an
      // out-of-range number, throws NumberFormatException from afterTextChanged.
      owner.selectedInvestorIndex = hasText ? Integer.parseInt(String.valueOf(editable)) : 0;

      TextView target;
      String maturityDate;
      // Both counts at 0 clears the maturity date. Otherwise the allotment date text is passed
      // with months first, then days; for example, months 3 and days 0 call addToDate(allotment
      // text, 3, 0).
      if (owner.selectedIssuerIndex == 0 && owner.selectedInvestorIndex == 0) {
         target = AddFixedDepositFragment.bindingOf(owner).etMaturityDate;
         maturityDate = null;
      } else {
         target = AddFixedDepositFragment.bindingOf(owner).etMaturityDate;
         AddFixedDepositFragment fragment = owner;
         String startDate = AddFixedDepositFragment.bindingOf(fragment).etAllotmentDate.getText().toString();
         AddFixedDepositFragment current = owner;
         int months = current.selectedInvestorIndex;
         int days = current.selectedIssuerIndex;
         maturityDate = owner.addToDate(startDate, months, days);
      }

      target.setText(maturityDate);
   }

   public PeriodMonthsWatcher(AddFixedDepositFragment owner) {
      super();
      this.owner = owner;
   }
}
