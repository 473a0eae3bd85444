package androidx.activity;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/** Short routines shared by the app's screens (text joins, text-field reads, checks), called under this name. */
public final class x_2 {
  private x_2() {
  }

  /** Throws with {@code message} unless {@code condition} holds. */
  public static void i(boolean condition, String message) {
    if (!condition) {
      throw new IllegalStateException(message);
    }
  }

  /** The owner's lifecycle scope. */
  public static LifecycleCoroutineScopeImpl n(LifecycleOwner owner) {
    return (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(owner);
  }
}
