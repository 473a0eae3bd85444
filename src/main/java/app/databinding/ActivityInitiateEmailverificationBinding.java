/*
 * Abstract holder for the email verification views, with two ways to fill them: one constructor
 * takes all four views, the other takes three and uses the root as the container. Either way the
 * loader and the button are each reachable under two field names.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityInitiateEmailverificationBinding extends ViewDataBinding {
  public final androidx.constraintlayout.widget.ConstraintLayout container;
  public final android.widget.ImageView icon;
  public final lorvabex.utils.indicator.AVLoadingIndicatorView loader;
  public final android.widget.Button actionButton;

  protected ActivityInitiateEmailverificationBinding(Object bindingComponent, View root,
      androidx.constraintlayout.widget.ConstraintLayout container, android.widget.ImageView icon,
      lorvabex.utils.indicator.AVLoadingIndicatorView loader, android.widget.Button actionButton) {
    super(bindingComponent, root, 0);
    this.container = container;
    this.icon = icon;
    this.loader = loader;
    this.actionButton = actionButton;
    // progressView and verifyButton are the same objects as loader and actionButton, so a change
    // made through one name shows through the other.
    this.progressView = loader;
    this.verifyButton = actionButton;
  }
  public final lorvabex.utils.indicator.AVLoadingIndicatorView progressView;
  public final android.widget.Button verifyButton;

  /**
   * Every field is final, so this constructor must assign all six, deriving container, loader and
   * actionButton from its arguments.
   */
  protected ActivityInitiateEmailverificationBinding(Object bindingComponent, View root, lorvabex.utils.indicator.AVLoadingIndicatorView progressView, android.widget.Button verifyButton, android.widget.ImageView icon) {
    super(bindingComponent, root, 0);
    this.progressView = progressView;
    this.verifyButton = verifyButton;
    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    this.container = (androidx.constraintlayout.widget.ConstraintLayout) root;
    this.loader = progressView;
    this.actionButton = verifyButton;
    this.icon = icon;
  }
}
