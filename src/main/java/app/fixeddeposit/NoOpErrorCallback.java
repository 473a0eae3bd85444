/*
 * Shared do-nothing one-argument callback that accepts any non-null value. A null argument makes
 * checkNotNullParameter throw; otherwise it just returns Unit.
 */
package app.fixeddeposit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpErrorCallback extends Lambda implements Function1 {
   public static final NoOpErrorCallback INSTANCE = new NoOpErrorCallback();

   @Override
   public final Object invoke(Object error) {
      Intrinsics.checkNotNullParameter(error, "it");
      Unit result = Unit.INSTANCE;
      return result;
   }

   public NoOpErrorCallback() {
      super(1);
   }
}
