/*
 * Receives an HTTP status code for a loading request of AddTransactionFragment. It hides the
 * loading spinner for every code and, for 401 alone, shows the session-expired dialog.
 */
package app.fixeddeposit;

import android.view.View;

import com.iw.jksecurities.R;

import lorvabex.activity.AppApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HideLoaderSessionHandler extends Lambda implements Function1 {
   public final AddTransactionFragment owner;

   @Override
   public final Object invoke(Object value) {
      // The Kotlin caller passes an Int, which arrives boxed as a Number.
      int statusCode = ((Number)value).intValue();
      AddTransactionFragment.bindingOf(owner).loadingProgress.setVisibility(View.GONE);
      if (statusCode == 401) {
         AppApplication application = owner.appApplication;
         // appApplication must be set before a 401 arrives; a null value throws a
         // NullPointerException here. The dialog is passed the tag "sessionExpired".
         Intrinsics.checkNotNull(application);
         application.showAlertDialog(owner.requireContext(), owner.requireContext().getResources().getString(R.string.txt_session_expired), owner.requireContext().getResources().getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
      }

      Unit result = Unit.INSTANCE;
      return result;
   }

   public HideLoaderSessionHandler(AddTransactionFragment owner) {
      super(1);
      this.owner = owner;
   }
}
