/*
 * Abstract binding for a title, a subtitle, an input field and a container, with static helpers
 * that inflate its layout through DataBindingUtil. The one-argument inflate forwards to the
 * three-argument form with no parent and no attach.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EditTextBinding extends ViewDataBinding {

  public static final int noVariable = 0;

  public final TextView titleText;

  public final TextView subtitleText;

  public final EditText inputField;

  public final LinearLayout container;

  public EditTextBinding(Object _bindingComponent, View _root,
      TextView titleText, TextView subtitleText, EditText inputField, LinearLayout container) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.inputField = inputField;
    this.container = container;
  }

  /**
   * With a null parent, LayoutInflater does not apply the layout_ parameters of the layout's root
   * view.
   */
  public static EditTextBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * DataBindingUtil.inflate is generic, so if the binding generated for this layout is not an
   * EditTextBinding, the return fails with ClassCastException.
   */
  public static EditTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.iw.jksecurities.R.layout.add_comments, parent, attachToParent);
  }
}
