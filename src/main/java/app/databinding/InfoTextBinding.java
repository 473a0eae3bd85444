/*
 * Abstract binding holder for an icon and six value text views, which subclasses supply through
 * the constructor in a fixed order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InfoTextBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ImageView icon;

  public final TextView valueOne;

  public final TextView valueTwo;

  public final TextView valueThree;

  public final TextView valueFour;

  public final TextView valueFive;

  public final TextView valueSix;

  static {
    DEFAULT_VALUE = 0;
  }

  public InfoTextBinding(Object _bindingComponent, View _root,
      ImageView icon, TextView valueOne, TextView valueTwo, TextView valueThree, TextView valueFour,
      TextView valueFive, TextView valueSix) {
    // Zero observable slots are reserved, so this binding tracks no observable variables.
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
    this.valueFour = valueFour;
    this.valueFive = valueFive;
    this.valueSix = valueSix;
  }
}
