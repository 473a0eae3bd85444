package app.fixeddeposit;

import bf.Unit;
import mf.Function1;
import nf.Lambda;

/**
 * Callback that accepts an Int and does nothing. The cast still requires a Number.
 */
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
