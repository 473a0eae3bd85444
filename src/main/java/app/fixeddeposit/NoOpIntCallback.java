/*
 * Shared do-nothing callback for an integer argument. The value is unboxed as a Number, so null or
 * a non-Number throws; otherwise Unit is returned.
 */
package app.fixeddeposit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpIntCallback extends Lambda implements Function1 {
   public static final NoOpIntCallback INSTANCE = new NoOpIntCallback();

   @Override
   public final Object invoke(Object value) {
      ((Number)value).intValue();
      Unit result = Unit.INSTANCE;
      return result;
   }

   public NoOpIntCallback() {
      super(1);
   }
}
