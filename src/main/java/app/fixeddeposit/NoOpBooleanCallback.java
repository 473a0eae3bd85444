/*
 * Shared do-nothing Boolean callback. Unboxing the argument throws ClassCastException for a
 * non-Boolean and NullPointerException for null; otherwise it returns Unit.
 */
package app.fixeddeposit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpBooleanCallback extends Lambda implements Function1 {
   public static final NoOpBooleanCallback INSTANCE = new NoOpBooleanCallback();

   @Override
   public final Object invoke(Object value) {
      ((Boolean)value).booleanValue();
      Unit result = Unit.INSTANCE;
      return result;
   }

   public NoOpBooleanCallback() {
      super(1);
   }
}
