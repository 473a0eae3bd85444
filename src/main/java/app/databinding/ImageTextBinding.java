/*
 * Keeps an icon view and a title text passed in by a subclass constructor, with no observed local
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import lorvabex.utils.customView.CustomTextViewRegular;

public abstract class ImageTextBinding extends ViewDataBinding {

  /**
   * A blank final, so it must be assigned exactly once, which the static block does with 0.
   */
  public static final int NO_FLAGS;

  public final ImageView iconView;

  public final CustomTextViewRegular titleText;

  static {
    NO_FLAGS = 0;
  }

  public ImageTextBinding(Object _bindingComponent, View _root,
      ImageView iconView, CustomTextViewRegular titleText) {
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.titleText = titleText;
  }
}
