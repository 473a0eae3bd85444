package androidx.activity;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/** The lifecycle scope of an owner, as the app's coroutine launches take it. */
public final class LifecycleScopes {
  private LifecycleScopes() {
  }

  /** The owner's lifecycle scope. */
  public static LifecycleCoroutineScopeImpl lifecycleScope(LifecycleOwner owner) {
    return (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(owner);
  }
}
