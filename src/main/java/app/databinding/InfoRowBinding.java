/*
 * Abstract base that keeps final references to a row's LinearLayout and its four text views, set
 * once in the constructor; the component, the root and 0 go to the superclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract  class InfoRowBinding extends LanvaRaV2AdapterBinding {
  public static final int NO_INCLUDE_ID = 0;

  public final LinearLayout layoutRoot;

  public final TextView textFour;

  public final TextView textOne;

  public final TextView textThree;

  public final TextView textTwo;

  public InfoRowBinding(Object bindingComponent, View root, LinearLayout layoutRoot,
      TextView textOne, TextView textTwo, TextView textThree, TextView textFour) {
    super(bindingComponent, root, 0);
    this.layoutRoot = layoutRoot;
    this.textFour = textFour;
    this.textOne = textOne;
    this.textThree = textThree;
    this.textTwo = textTwo;
  }
}
