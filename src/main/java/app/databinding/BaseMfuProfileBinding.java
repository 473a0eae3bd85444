/*
 * Holds three included bindings of a profile screen (a loader, a toolbar and a no-profile view),
 * all passed in by a subclass; it looks nothing up itself and watches no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseMfuProfileBinding extends ViewDataBinding {
  public final app.databinding.LoaderLayoutBinding loaderBinding;
  public final app.databinding.FundSearchBindingBase toolbarBinding;
  public final app.databinding.NoProfileBinding noProfileBinding;

  protected BaseMfuProfileBinding(Object bindingComponent, View root, app.databinding.LoaderLayoutBinding loaderBinding, app.databinding.FundSearchBindingBase toolbarBinding, app.databinding.NoProfileBinding noProfileBinding) {
    super(bindingComponent, root, 0);
    this.loaderBinding = loaderBinding;
    this.toolbarBinding = toolbarBinding;
    this.noProfileBinding = noProfileBinding;
  }
}
