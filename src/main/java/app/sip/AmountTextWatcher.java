/*
 * Reacts to each edit of an amount field by launching a coroutine that stores the new text in a
 * shared reference and rewrites the field's hint. The before and after callbacks do nothing, so
 * all work happens in onTextChanged.
 */
package app.sip;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.FormInputBinding3;

import kotlinx.coroutines.CoroutineScopeKt;

public final class AmountTextWatcher implements TextWatcher {
   public final FormInputBinding3 binding;
   public final kotlin.jvm.internal.Ref.ObjectRef<String> amountRef;
   public final ScheduleSipFragment fragment;

   public AmountTextWatcher(kotlin.jvm.internal.Ref.ObjectRef<String> amountRef, FormInputBinding3 binding, ScheduleSipFragment fragment) {
      this.amountRef = amountRef;
      this.binding = binding;
      this.fragment = fragment;
   }

   @Override
   public void afterTextChanged(Editable s) {
   }

   @Override
   public void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count) {
      // Each text change starts a separate coroutine in a newly created main-dispatcher scope. The
      // coroutine gets the shared amountRef, so its write is seen by every other holder of that
      // reference.
      kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.internal.MainDispatcherLoader.dispatcher), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ScheduleModifyTextCoroutine(this.amountRef, s, this.binding, this.fragment, null));
   }
}
