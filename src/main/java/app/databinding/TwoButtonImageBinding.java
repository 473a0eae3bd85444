/*
 * Abstract binding holding two custom buttons and an icon image, each stored from views that a
 * subclass passes to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import lorvabex.utils.customView.CustomButton;

public abstract class TwoButtonImageBinding extends ViewDataBinding {
  public final CustomButton firstButton;

  public final ImageView iconView;

  public final CustomButton secondButton;

  public TwoButtonImageBinding(Object _bindingComponent, View _root,
      CustomButton firstButton, CustomButton secondButton, ImageView iconView) {
    // Reserves no observable local fields.
    super(_bindingComponent, _root, 0);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.iconView = iconView;
  }
}
