/*
 * Abstract binding that holds a TextView and a LinearLayout passed in by a subclass and keeps no
 * other state.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityInitiateOnBoardingBinding extends ViewDataBinding {
  public final android.widget.TextView actionButton;
  public final android.widget.LinearLayout container;

  protected ActivityInitiateOnBoardingBinding(Object bindingComponent, View root, android.widget.TextView actionButton, android.widget.LinearLayout container) {
    super(bindingComponent, root, 0);
    this.actionButton = actionButton;
    this.container = container;
  }
}
