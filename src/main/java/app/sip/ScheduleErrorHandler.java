package app.sip;

import com.iw.jksecurities.R;

import lorvabex.activity.AppApplication;

/**
 * Takes the status code of a failed SIP change. Only 401 opens the session-expired dialog; every
 * other code is left to the error callback.
 */
public final class ScheduleErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final ScheduleSipFragment fragment;

   public ScheduleErrorHandler(ScheduleSipFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object code) {
      if (((Number) code).intValue() == 401 && fragment.isAdded()) {
         AppApplication application = (AppApplication) fragment.requireContext().getApplicationContext();
         application.showAlertDialog(fragment.requireContext(), fragment.getString(R.string.txt_session_expired),
                 fragment.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
      }
      return kotlin.Unit.INSTANCE;
   }
}
