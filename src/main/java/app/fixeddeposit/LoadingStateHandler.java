/*
 * Puts AddTransactionFragment's investor picker into its loading state by disabling the input and
 * showing the investor spinner. ResultListHandler hides that spinner and, when data arrives,
 * re-enables the input.
 */
package app.fixeddeposit;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoadingStateHandler extends Lambda implements Function1 {
   public final AddTransactionFragment owner;

   @Override
   public final Object invoke(Object value) {
      ((Boolean)value).booleanValue();
      // The Boolean argument is unboxed but otherwise ignored, so true and false behave the same.
      AddTransactionFragment.bindingOf(owner).investorInput.setEnabled(false);
      AddTransactionFragment.bindingOf(owner).investorProgress.setVisibility(View.VISIBLE);
      Unit result = Unit.INSTANCE;
      return result;
   }

   public LoadingStateHandler(AddTransactionFragment owner) {
      super(1);
      this.owner = owner;
   }
}
