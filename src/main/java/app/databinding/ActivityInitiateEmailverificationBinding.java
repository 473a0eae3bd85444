package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityInitiateEmailverificationBinding extends ViewDataBinding {
  public final lorvabex.utils.indicator.AVLoadingIndicatorView progressView;
  public final android.widget.Button verifyButton;

  public final androidx.constraintlayout.widget.ConstraintLayout container;
  public final lorvabex.utils.indicator.AVLoadingIndicatorView loader;
  public final android.widget.Button actionButton;
  public final android.widget.ImageView icon;

  protected ActivityInitiateEmailverificationBinding(Object bindingComponent, View root, lorvabex.utils.indicator.AVLoadingIndicatorView progressView, android.widget.Button verifyButton, android.widget.ImageView icon) {
    super(0, root, bindingComponent);
    this.progressView = progressView;
    this.verifyButton = verifyButton;
    this.container = (androidx.constraintlayout.widget.ConstraintLayout) root;
    this.loader = progressView;
    this.actionButton = verifyButton;
    this.icon = icon;
  }
}
