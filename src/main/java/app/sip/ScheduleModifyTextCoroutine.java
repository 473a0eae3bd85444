/*
 * Coroutine body run for each amount edit. It copies the typed text into the shared amountRef,
 * clears any error on the input field, and rewrites the second hint line to match the fragment's
 * installmentType. For "P" and "T", the message includes the entered amount when it is non-empty.
 * "S" always shows the stop message, and any other type falls back to the increase-installment
 * text. Each invocation copies the captured values into a new instance through create, then runs
 * invokeSuspend, which never suspends.
 */
package app.sip;

import android.widget.TextView;

import com.iw.jksecurities.R;

import app.databinding.FormInputBinding3;

import kotlinx.coroutines.CoroutineScope;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "lorvabex.client.fragments.my_sip.FragScheduleSipDetails$scheduleModifyData$2$1",
   f = "FragScheduleSipDetails.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ScheduleModifyTextCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {
   // Receives the CoroutineScope passed to create; invokeSuspend does not read it.
   public Object scope;
   public final kotlin.jvm.internal.Ref.ObjectRef<String> amountRef;
   public final CharSequence text;
   public final FormInputBinding3 binding;
   public final ScheduleSipFragment fragment;

   public ScheduleModifyTextCoroutine(kotlin.jvm.internal.Ref.ObjectRef<String> amountRef, CharSequence text, FormInputBinding3 binding, ScheduleSipFragment fragment, kotlin.coroutines.Continuation<? super ScheduleModifyTextCoroutine> continuation) {
      super(2, (kotlin.coroutines.Continuation) continuation);
      this.amountRef = amountRef;
      this.text = text;
      this.binding = binding;
      this.fragment = fragment;
   }

   @Override
   public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
      ScheduleModifyTextCoroutine coroutine = new ScheduleModifyTextCoroutine(this.amountRef, this.text, this.binding, this.fragment, (kotlin.coroutines.Continuation) continuation);
      coroutine.scope = value;
      return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) coroutine;
   }

   @Override
   public final Object invoke(kotlinx.coroutines.CoroutineScope coroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
      return ((ScheduleModifyTextCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      kotlin.ResultKt.throwOnFailure(obj);
      // String.valueOf turns a null text into the string "null", not an empty string.
      this.amountRef.element = String.valueOf(this.text);
      this.binding.inputField.setError(null);
      TextView hintView = (TextView) this.binding.hintSecond;
      // installmentType must be non-null, because the hashCode call below throws on null.
      String mode = this.fragment.installmentType;
      String message;
      // Switching on hashCode and then checking equals works like a string switch. 80, 83 and 84
      // are the hash codes of "P", "S" and "T", and any other string with the same hash gets the
      // fallback text.
      switch (mode.hashCode()) {
         case 80:
            if (!mode.equals("P")) {
               message = this.fragment.getString(R.string.txt_click_on_submit_to_increase_the_amount_of_installment_for_this_sip);
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.amountRef.element, "")) {
               // For example, with type "P" and "3" typed, the pause message is formatted with "3"
               // exactly as entered.
               message = this.fragment.getString(R.string.txt_pause_sip, this.amountRef.element);
            } else {
               message = this.fragment.getString(R.string.txt_click_on_submit_to_request_pause_of_this_sip_for_xyz_installments);
            }
            break;
         case 83:
            if (!mode.equals("S")) {
               message = this.fragment.getString(R.string.txt_click_on_submit_to_increase_the_amount_of_installment_for_this_sip);
            } else {
               message = this.fragment.getString(R.string.txt_stop_sip_message);
            }
            break;
         case 84:
            if (!mode.equals("T")) {
               message = this.fragment.getString(R.string.txt_click_on_submit_to_increase_the_amount_of_installment_for_this_sip);
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.amountRef.element, "")) {
               int resId = R.string.txt_sip_topup;
               String inputDate = this.amountRef.element;
               // Text that is not a valid number, such as "1,000" or "-", parses to null and is
               // formatted as 0.
               Double number = kotlin.text.StringsKt.toDoubleOrNull(inputDate);
               double amount = 0.0;
               if (number != null) {
                  amount = number;
               }
               String result = com.google.android.material.datepicker.NumberTextHelper.currencyFormat("en", "in", 0, 0).format(amount);

               // drop the leading minus sign of negative amounts
               if (amount < 0.0) {
                  kotlin.jvm.internal.Intrinsics.checkNotNull(result);
                  result = result.substring(1);
               }
               // Reached only if the formatter returns null. The message then shows "0".
               if (result == null) {
                  result = "0";
               }

               Object[] objArr = new Object[]{result};
               message = this.fragment.getString(resId, objArr);
            } else {
               message = this.fragment.getString(R.string.txt_click_on_submit_to_increase_the_amount_of_installment_for_this_sip);
            }
            break;
         default:
            message = this.fragment.getString(R.string.txt_click_on_submit_to_increase_the_amount_of_installment_for_this_sip);
            break;
      }
      hintView.setText(message);
      return kotlin.Unit.INSTANCE;
   }
}
