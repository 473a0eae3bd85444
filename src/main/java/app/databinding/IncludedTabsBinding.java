/*
 * Only passes the component and root to ViewDataBinding, with a local field count of zero.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IncludedTabsBinding extends ViewDataBinding {

  protected IncludedTabsBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }
}
