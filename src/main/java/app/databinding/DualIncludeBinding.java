package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds only two included bindings and no plain views.
 */
public abstract class DualIncludeBinding extends ViewDataBinding {

  public final RegistrationFormBinding headerInclude;

  public final ImageTitleBinding footerInclude;

  public DualIncludeBinding(Object _bindingComponent, View _root,
      RegistrationFormBinding headerInclude, ImageTitleBinding footerInclude) {
    // The 2 matches the two include fields headerInclude and footerInclude.
    super(2, _root, _bindingComponent);
    this.headerInclude = headerInclude;
    this.footerInclude = footerInclude;
  }
}
