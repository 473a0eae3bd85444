/*
 * Keeps the button bar's action button and its container, both passed in by a subclass
 * constructor, with no observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import lorvabex.utils.customView.CustomButton;

public abstract class ButtonBarBinding extends ViewDataBinding {

  public final CustomButton actionButton;

  public final LinearLayout buttonContainer;

  public ButtonBarBinding(Object _bindingComponent, View _root,
      CustomButton actionButton, LinearLayout buttonContainer) {
    // The 0 means the base class tracks no local fields.
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.buttonContainer = buttonContainer;
  }
}
