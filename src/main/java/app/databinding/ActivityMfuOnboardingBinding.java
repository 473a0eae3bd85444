/*
 * Binds the onboarding screen by passing the app bar and two included bindings to
 * AppBarContentBinding3. Pending checks, invalidation and execution are then forwarded to those
 * two includes, since this binding binds nothing itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.iw.jksecurities.R;

/**
 * Binding of layout/activity_mfu_onboarding: the app bar (slot 1) holding the onboarding toolbar
 * include (slot 3), the step indicator include (slot 4) and the step container.
 */
public class ActivityMfuOnboardingBinding extends AppBarContentBinding3 {
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes.setIncludes(1, new int[]{3}, new int[]{R.layout.toolbar_on_boarding}, new String[]{"toolbar_on_boarding"});
    sIncludes.setIncludes(2, new int[]{4}, new int[]{R.layout.content_onboarding_steppers}, new String[]{"content_onboarding_steppers"});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_main_container, 5);
  }

  public ActivityMfuOnboardingBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityMfuOnboardingBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slot 4 is passed as the ToolbarFabBinding and slot 3 as the LoadingBinding, the reverse of
    // their slot order.
    super(bindingComponent, root, (AppBarLayout) bindings[1], (ToolbarFabBinding) bindings[4], (LoadingBinding) bindings[3]);
    ((View) bindings[0]).setTag(null);
    appBarLayout.setTag(null);
    ((View) bindings[2]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Only the includes are asked, and the second is skipped once the first returns true.
    return loaderInclude.hasPendingBindings() || contentInclude.hasPendingBindings();
  }

  @Override
  public void invalidateAll() {
    loaderInclude.invalidateAll();
    contentInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public void executeBindings() {
    // Runs each include's bindings directly, loader first, with no bindings of its own.
    loaderInclude.executeBindingsInternal();
    contentInclude.executeBindingsInternal();
  }
}
