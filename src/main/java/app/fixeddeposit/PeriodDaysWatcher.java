/*
 * Watches the period-in-days field of AddFixedDepositFragment and keeps the maturity date in step
 * with it. Each edit clears errors on the days and maturity layouts and stores the parsed day
 * count in selectedIssuerIndex. It then rebuilds the maturity date from the allotment date plus
 * the months held in selectedInvestorIndex. PeriodMonthsWatcher writes that other field, so the
 * two watchers share this state.
 */
package app.fixeddeposit;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import app.core.DateUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PeriodDaysWatcher implements TextWatcher {
   @Override
   public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count) { }

   public final AddFixedDepositFragment owner;

   @Override
   public final void afterTextChanged(Editable editable) {
      TextInputLayout layout = AddFixedDepositFragment.bindingOf(owner).tilPeriodDays;
      Intrinsics.checkNotNullExpressionValue(layout, "tilPeriodDays");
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

      // Empty text counts as 0 days. Text that is not a plain integer, such as "-" or a value
      // beyond int range, makes parseInt throw NumberFormatException out of this callback.
      owner.selectedIssuerIndex = hasText ? Integer.parseInt(String.valueOf(editable)) : 0;

      TextView target;
      String maturityDate;
      // With both periods at 0, the maturity field is set to null, which empties it. For example,
      // months 2 and days 10 call addToDate(allotment text, 2, 10).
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

   public PeriodDaysWatcher(AddFixedDepositFragment owner) {
      super();
      this.owner = owner;
   }
}
