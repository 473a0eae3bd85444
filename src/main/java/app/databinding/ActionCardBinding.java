/*
 * Abstract data-binding holder for a card layout with one action button, two images and four text
 * views. The constructor receives views that a concrete subclass has already located and stores
 * each one in a public final field, so screens read them directly without any lookup.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActionCardBinding extends ViewDataBinding {
  /**
   * Assigned 0 once in the static block below.
   */
  public static final int DEFAULT_VALUE;

  public final MaterialButton actionButton;

  public final ImageView imageLeft;

  public final ImageView imageRight;

  public final TextView subtitleText;

  public final TextView titleText;

  public final TextView valueText;

  public final TextView footerText;

  static {
    DEFAULT_VALUE = 0;
  }

  public ActionCardBinding(Object _bindingComponent, View _root,
      MaterialButton actionButton, ImageView imageLeft, ImageView imageRight,
      TextView subtitleText, TextView titleText, TextView valueText,
      TextView footerText) {
    // Zero local observable fields are reserved.
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.valueText = valueText;
    this.footerText = footerText;
  }
}
