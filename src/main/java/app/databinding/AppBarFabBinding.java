/*
 * Holds the views of a layout with an app bar, an included toolbar binding, a floating action
 * button and an included loading binding, stored once by the constructor for subclasses to use.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class AppBarFabBinding extends ViewDataBinding {
  public final AppBarLayout appbar;

  public final AppBarLayout appBar;

  public final IncludedToolbarBinding toolbarContent;

  public final FloatingActionButton fab;

  public final LoadingBinding includedContent;

  public AppBarFabBinding(Object _bindingComponent, View _root,
      AppBarLayout appBar, IncludedToolbarBinding toolbarContent, FloatingActionButton fab,
      LoadingBinding includedContent) {
    // The 2 is the number of observable slots this binding reserves with ViewDataBinding.
    super(_bindingComponent, _root, 2);
    this.appBar = appBar;
    this.toolbarContent = toolbarContent;
    this.fab = fab;
    this.includedContent = includedContent;
      // Unlike appBar, which the caller passes in, appbar is found by id under the root, and
      // findViewById returns null if the root holds no such view.
      this.appbar = _root.findViewById(com.iw.jksecurities.R.id.appbar);
  }
}
