/*
 * Holds a toolbar layout's root-level view and its top bar, both passed in by a subclass and
 * stored unchanged, with no observable fields watched.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseToolbarBinding extends ViewDataBinding {
  public final android.view.View rootView;
  public final android.widget.LinearLayout topBar;

  protected BaseToolbarBinding(Object bindingComponent, View root, android.view.View rootView, android.widget.LinearLayout topBar) {
    super(bindingComponent, root, 0);
    this.rootView = rootView;
    this.topBar = topBar;
  }
}
