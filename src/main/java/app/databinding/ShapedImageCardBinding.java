/*
 * Abstract binding for a card with a shapeable image and title and subtitle texts; the constructor
 * stores the views a subclass supplies in public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapedImageCardBinding extends ViewDataBinding {
  /**
   * Set to 0 in the static block; the class never reads it.
   */
  public static final int DEFAULT_VALUE;

  public final CardView card;

  public final ShapeableImageView image;

  public final TextView subtitleText;

  public final TextView titleText;

  static {
    DEFAULT_VALUE = 0;
  }

  public ShapedImageCardBinding(Object _bindingComponent, View _root,
      CardView card, ShapeableImageView image, TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.card = card;
    this.image = image;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
