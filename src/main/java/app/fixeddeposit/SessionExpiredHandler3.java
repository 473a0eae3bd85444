/*
 * Receives the HTTP status of an AddFixedDepositFragment request as a boxed Number. In the one
 * case it handles, it raises the app-wide alert dialog through the fragment's AppApplication.
 */
package app.fixeddeposit;

import com.iw.jksecurities.R;

import lorvabex.activity.AppApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Status callback for AddFixedDepositFragment. Only code 401 acts, by showing the session-expired dialog;
 * every other code is ignored.
 */
public final class SessionExpiredHandler3 extends Lambda implements Function1 {
   public final AddFixedDepositFragment owner;

   @Override
   public final Object invoke(Object value) {
      // isAdded is checked because requireContext throws for a detached fragment.
      if (((Number)value).intValue() == 401 && owner.isAdded()) {
         AppApplication app = owner.app;
         // owner.app must be set; a null value throws a NullPointerException. "sessionExpired" is
         // passed as the dialog's tag.
         Intrinsics.checkNotNull(app);
         app.showAlertDialog(owner.requireContext(), owner.requireContext().getResources().getString(R.string.txt_session_expired), owner.requireContext().getResources().getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
      }

      Unit result = Unit.INSTANCE;
      return result;
   }

   public SessionExpiredHandler3(AddFixedDepositFragment owner) {
      super(1);
      this.owner = owner;
   }
}
