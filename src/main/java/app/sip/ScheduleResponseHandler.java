/*
 * Success callback for a schedule request that reads "status" and "message" from the JSON reply.
 * Status 0 opens a non-cancelable popup showing the message; any other status shows the message in
 * a snackbar on the schedule list. If reading the reply throws an Exception, an empty snackbar is
 * shown instead. Any other Throwable also shows the empty snackbar and is then rethrown.
 */
package app.sip;

import android.app.Dialog;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

import app.core.AppUtilsKt;
import app.core.BindingFragment;

import app.dashboard.DialogDismissClickListener;

import app.databinding.MpopupMySipBinding;
import app.databinding.FragSipScheduleBinding;

import org.json.JSONObject;

public final class ScheduleResponseHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final ScheduleSipFragment fragment;

   public ScheduleResponseHandler(ScheduleSipFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object o) {
      JSONObject jsonObject = (JSONObject) o;
      String responseMessage;
      boolean resStatus;
      try {
         // optInt returns 0 for a missing or non-numeric status, so a reply without a status is
         // treated as success.
         int responseStatus = jsonObject.optInt("status");

         if (responseStatus == 0) {
            responseMessage = jsonObject.optString("message");
            resStatus = true;
         } else {
            responseMessage = jsonObject.optString("message");
            resStatus = false;
         }
      } catch (Exception e) {
         // Both snackbar paths cast the fragment's binding to FragSipScheduleBinding and anchor on
         // its recycleView.
         RecyclerView recyclerView = ((FragSipScheduleBinding) fragment.getBinding()).recycleView;
         AppUtilsKt.showSnackbar(fragment, recyclerView, "");
         return kotlin.Unit.INSTANCE;
      } catch (Throwable e) {
         RecyclerView recyclerView = ((FragSipScheduleBinding) fragment.getBinding()).recycleView;
         AppUtilsKt.showSnackbar(fragment, recyclerView, "");
         throw e;
      }

      if (resStatus) {
         final Dialog _dialog = new Dialog(fragment.requireActivity());
         MpopupMySipBinding mPopupMySipBinding = (MpopupMySipBinding) ViewDataBinding.inflateInternal(fragment.getLayoutInflater(), R.layout.mpopup_my_sip, null, false, null);
         _dialog.setContentView(mPopupMySipBinding.getRoot());
         mPopupMySipBinding.popupLayout.setBackground(androidx.core.content.ContextCompat.getDrawable(fragment.requireActivity(), R.drawable.round_new_shape));
         mPopupMySipBinding.messageText.setText(responseMessage);
         mPopupMySipBinding.closeButton.setOnClickListener(new DialogDismissClickListener(_dialog, 2));
         _dialog.show();
         // Setting this after show still takes effect: back presses and outside taps cannot close
         // the popup, leaving the close button's listener, which receives the dialog.
         _dialog.setCancelable(false);
      } else {
         RecyclerView recycleView = ((FragSipScheduleBinding) fragment.getBinding()).recycleView;
         AppUtilsKt.showSnackbar(fragment, recycleView, responseMessage);
      }
      return kotlin.Unit.INSTANCE;
   }
}
