/*
 * Handles the status code of a finished submit request in AddTransactionFragment. Every code hides
 * the submit spinner and restores the button label for create or edit mode. A 401 with the
 * fragment still attached then shows the session-expired dialog through AppApplication.
 */
package app.fixeddeposit;

import android.view.View;

import com.iw.jksecurities.R;

import lorvabex.activity.AppApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubmitSessionExpiredHandler extends Lambda implements Function1 {
   public final AddTransactionFragment owner;

   @Override
   public final Object invoke(Object value) {
      int statusCode = ((Number)value).intValue();
      AddTransactionFragment.bindingOf(owner).submitProgress.setVisibility(View.GONE);
      Boolean isCreate = owner.isCreate;
      // isCreate must be set before this runs; a null value makes checkNotNull throw.
      Intrinsics.checkNotNull(isCreate);
      if (isCreate) {
         AddTransactionFragment.bindingOf(owner).tvSubmit.setText(R.string.add_transaction);
      } else {
         AddTransactionFragment.bindingOf(owner).tvSubmit.setText(R.string.txt_Submit);
      }

      // isAdded guards requireContext, which throws when the fragment is detached; appApplication
      // must also be non-null.
      if (statusCode == 401 && owner.isAdded()) {
         AppApplication application = owner.appApplication;
         Intrinsics.checkNotNull(application);
         application.showAlertDialog(owner.requireContext(), owner.requireContext().getResources().getString(R.string.txt_session_expired), owner.requireContext().getResources().getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
      }

      Unit result = Unit.INSTANCE;
      return result;
   }

   public SubmitSessionExpiredHandler(AddTransactionFragment owner) {
      super(1);
      this.owner = owner;
   }
}
