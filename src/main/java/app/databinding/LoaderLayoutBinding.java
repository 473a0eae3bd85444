/*
 * Abstract binding holder for a loading layout, made of a ConstraintLayout and a loading
 * indicator. FactNseProfileBinding casts one of its included layouts to this type.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import lorvabex.utils.indicator.AVLoadingIndicatorView;

public abstract class LoaderLayoutBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final AVLoadingIndicatorView loader;

  public LoaderLayoutBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, AVLoadingIndicatorView loader) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.loader = loader;
  }
}
