/*
 * Exposes an onboarding screen's app bar and its included toolbar binding, both supplied by a
 * subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class OnBoardingBindingBase extends ViewDataBinding {
  public final com.google.android.material.appbar.AppBarLayout appBar;
  /**
   * The toolbar is itself a LoadingBinding, so its views are reached through this field.
   */
  public final app.databinding.LoadingBinding toolbar;

  protected OnBoardingBindingBase(Object bindingComponent, View root, com.google.android.material.appbar.AppBarLayout appBar, app.databinding.LoadingBinding toolbar) {
    super(bindingComponent, root, 0);
    this.appBar = appBar;
    this.toolbar = toolbar;
  }
}
