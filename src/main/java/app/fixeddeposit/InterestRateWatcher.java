/*
 * Watches the interest-rate field of AddFixedDepositFragment and, after each edit, hands its
 * TextInputLayout to DateUtilsKt.clearError.
 */
package app.fixeddeposit;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.core.DateUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class InterestRateWatcher implements TextWatcher {
   public InterestRateWatcher(AddFixedDepositFragment owner) {
      super();
      this.owner = owner;
   }

   /**
    * Only afterTextChanged does any work; the other two callbacks are required by TextWatcher and
    * left empty.
    */
   @Override
   public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count) { }

   public final AddFixedDepositFragment owner;

   @Override
   public final void afterTextChanged(Editable editable) {
      TextInputLayout layout = AddFixedDepositFragment.bindingOf(owner).tilInterestRate;
      Intrinsics.checkNotNullExpressionValue(layout, "tilInterestRate");
      DateUtilsKt.clearError(layout);
   }

}
