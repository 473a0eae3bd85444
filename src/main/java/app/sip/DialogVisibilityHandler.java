/*
 * Callback taking a boolean: true shows the shared progress dialog over the fragment's activity,
 * and false dismisses it.
 */
package app.sip;

import app.core.ProgressDialogHelper;

public final class DialogVisibilityHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final ScheduleSipFragment fragment;

   public DialogVisibilityHandler(ScheduleSipFragment $receiver) {
      super(1);
      this.fragment = $receiver;
   }

   @Override
   public final Object invoke(Object shouldShow) {
      boolean show = (Boolean) shouldShow;
      if (show) {
         ProgressDialogHelper.showProgress(this.fragment.requireActivity());
      } else {
         // Dismissal happens only when a dialog object exists and is showing, so a false with no
         // dialog ever shown does nothing.
         if (ProgressDialogHelper.dialog != null ? ProgressDialogHelper.dialog.isShowing() : false) {
            ProgressDialogHelper.dismissProgress();
         }
      }
      return kotlin.Unit.INSTANCE;
   }
}
