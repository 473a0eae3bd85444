package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityInitiateEmailverificationBinding extends ViewDataBinding {
  public final android.widget.ProgressBar progressView;
  public final android.widget.Button verifyButton;

  protected ActivityInitiateEmailverificationBinding(Object bindingComponent, View root, android.widget.ProgressBar progressView, android.widget.Button verifyButton) {
    super(0, root, bindingComponent);
    this.progressView = progressView;
    this.verifyButton = verifyButton;
  }
}
