/*
 * Abstract base for a profile form. Eleven views come from the subclass and are stored as given.
 * Six id lookups on the root then fill eight more fields, two of which are aliases.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ProfileFormBinding extends ViewDataBinding {
  public final android.widget.TextView textView1;
  public final TextInputEditText etName;
  public final TextInputEditText etPan;
  public final TextInputEditText etMobile;
  public final TextInputEditText etEmail;
  public final TextInputEditText panText;
  public final TextInputEditText mobileText;
  public final Button btProceed;


  /**
   * Passed as the base constructor's third argument, the count of observed local fields; zero
   * reserves none.
   */
  public static final int ROOT_INDEX = 0;

  public final TextInputEditText nameInput;

  public final TextInputEditText emailInput;

  public final TextInputEditText phoneInput;

  public final TextInputEditText addressInput;

  public final Button addButton;

  public final ImageView imageView;

  public final RadioGroup radioGroup;

  public final RadioButton radioOne;

  public final RadioButton radioTwo;

  public final AutoCompleteTextView stateDropdown;

  public final TextInputLayout inputLayout;

  public ProfileFormBinding(Object bindingComponent, View root,
      TextInputEditText nameInput, TextInputEditText emailInput,
      TextInputEditText phoneInput, TextInputEditText addressInput,
      Button addButton, ImageView imageView, RadioGroup radioGroup,
      RadioButton radioOne, RadioButton radioTwo,
      AutoCompleteTextView stateDropdown, TextInputLayout inputLayout) {
    super(bindingComponent, root, ROOT_INDEX);
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.addressInput = addressInput;
    this.addButton = addButton;
    this.imageView = imageView;
    this.radioGroup = radioGroup;
    this.radioOne = radioOne;
    this.radioTwo = radioTwo;
    this.stateDropdown = stateDropdown;
    this.inputLayout = inputLayout;
      this.textView1 = root.findViewById(com.iw.jksecurities.R.id.textView1);
      // The lookups use the ids atName, atPan, atMobile and atEmail; a view of another type under
      // one of them throws ClassCastException, and a missing id leaves null.
      this.etName = root.findViewById(com.iw.jksecurities.R.id.atName);
      this.etPan = root.findViewById(com.iw.jksecurities.R.id.atPan);
      this.etMobile = root.findViewById(com.iw.jksecurities.R.id.atMobile);
      this.etEmail = root.findViewById(com.iw.jksecurities.R.id.atEmail);
      // panText and etPan hold the same view object, as do mobileText and etMobile, so a change
      // through either field reaches the one view, and each pair is null together.
      this.panText = this.etPan;
      this.mobileText = this.etMobile;
      this.btProceed = root.findViewById(com.iw.jksecurities.R.id.btProceed);
  }
}
