/*
 * Abstract binding that stores two checkboxes, four spinners, an image, two containers, a root
 * layout, a button and a title passed in by a subclass. It then finds one more TextView, tvEmail,
 * by id under the root. It has no binding logic, so other code sets the spinners' adapters and
 * listeners.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SpinnerFormBinding extends ViewDataBinding {
  public final android.widget.TextView tvEmail;

  public static final int noVariable = 0;

  public final CheckBox firstCheckBox;

  public final CheckBox secondCheckBox;

  public final Spinner firstSpinner;

  public final Spinner secondSpinner;

  public final Spinner thirdSpinner;

  public final Spinner fourthSpinner;

  public final ImageView imageView;

  public final LinearLayout firstContainer;

  public final LinearLayout secondContainer;

  public final RelativeLayout rootLayout;

  public final Button actionButton;

  public final TextView titleText;

  /**
   * The four Spinner parameters sit next to each other, as do the two checkboxes and the two
   * containers, so swapped arguments of the same type compile without error.
   */
  public SpinnerFormBinding(Object _bindingComponent, View _root,
      CheckBox firstCheckBox, CheckBox secondCheckBox, Spinner firstSpinner, Spinner secondSpinner,
      Spinner thirdSpinner, Spinner fourthSpinner, ImageView imageView,
      LinearLayout firstContainer, LinearLayout secondContainer, RelativeLayout rootLayout,
      Button actionButton, TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.firstCheckBox = firstCheckBox;
    this.secondCheckBox = secondCheckBox;
    this.firstSpinner = firstSpinner;
    this.secondSpinner = secondSpinner;
    this.thirdSpinner = thirdSpinner;
    this.fourthSpinner = fourthSpinner;
    this.imageView = imageView;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.titleText = titleText;
      // Runs after the other assignments; tvEmail is null if no view with that id is under the
      // root.
      this.tvEmail = _root.findViewById(com.iw.jksecurities.R.id.tvEmail);
  }
}
