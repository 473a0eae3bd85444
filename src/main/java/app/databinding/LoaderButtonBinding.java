/*
 * Abstract binding holder for a button with an icon and a loading indicator inside a
 * ConstraintLayout container. The constructor stores the four views and reserves no observable
 * slots.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import lorvabex.utils.indicator.AVLoadingIndicatorView;

public abstract class LoaderButtonBinding extends ViewDataBinding {
  public final Button actionButton;

  public final ImageView icon;

  public final ConstraintLayout container;

  public final AVLoadingIndicatorView loader;

  public LoaderButtonBinding(Object _bindingComponent, View _root,
      Button actionButton, ImageView icon, ConstraintLayout container,
      AVLoadingIndicatorView loader) {
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.icon = icon;
    this.container = container;
    this.loader = loader;
  }
}
