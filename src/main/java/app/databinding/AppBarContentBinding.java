/*
 * Abstract binding holding an app bar layout and two nested bindings passed in by a subclass. Both
 * appbar and appBar get the same appBar argument, so they name one instance.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarContentBinding extends ViewDataBinding {
  public final AppBarLayout appbar;

  public final AppBarLayout appBar;

  public final ToolbarFabBinding stepper;

  public final LoadingBinding toolbar;

  public AppBarContentBinding(Object _bindingComponent, View _root,
      AppBarLayout appBar, ToolbarFabBinding stepper, LoadingBinding toolbar) {
    super(_bindingComponent, _root, 2);
    this.appBar = appBar;
    this.stepper = stepper;
    this.toolbar = toolbar;
      this.appbar = appBar;
  }
}
