package androidx.activity;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/** The lifecycle scope of an owner, as the app's coroutine launches take it. */
public final class x_2 {
  private x_2() {
  }

  /** The owner's lifecycle scope. */
  public static LifecycleCoroutineScopeImpl n(LifecycleOwner owner) {
    return (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(owner);
  }
}
