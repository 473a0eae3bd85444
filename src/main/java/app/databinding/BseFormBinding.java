/*
 * Holds the views of a holder-details form. These are PAN, name and date-of-birth inputs for up to
 * two joint holders with their error and status texts, address lines, city, pincode and state,
 * holding and occupation spinners, and previous, next and edit-address buttons. A subclass passes
 * most views into the constructor. Eleven views are instead looked up by id under root: the
 * pincode, city, address and first-holder error and status texts, both holder names, the third
 * address line and extraLayout. All fields are final, so the set of views is fixed once
 * construction ends.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BseFormBinding extends ViewDataBinding {
  /**
   * These error and status texts are found by id in the constructor rather than passed in.
   */
  public final android.widget.TextView tvPincodeError;
  public final android.widget.TextView tvJh1Status;
  public final android.widget.TextView tvJh1PanError;
  public final android.widget.TextView tvCityError;
  public final android.widget.TextView tvAddress3Error;
  public final android.widget.TextView tvAddress2Error;
  public final android.widget.TextView tvAddress1Error;
  /**
   * The two holder name inputs and the third address line are also found by id rather than passed
   * in.
   */
  public final com.google.android.material.textfield.TextInputEditText etJh2Name;
  public final com.google.android.material.textfield.TextInputEditText etJh1Name;
  public final com.google.android.material.textfield.TextInputEditText etAddress3;
  public final android.widget.Button btnEditAddress;
  public final android.widget.Button btnNext;
  public final android.widget.Button btnPrevious;
  public final android.widget.TextView dateField;
  public final com.google.android.material.textfield.TextInputEditText etAddress1;
  public final com.google.android.material.textfield.TextInputEditText etAddress2;
  public final com.google.android.material.textfield.TextInputEditText etCity;
  public final com.google.android.material.textfield.TextInputEditText etJh1Pan;
  public final com.google.android.material.textfield.TextInputEditText etJh2Pan;
  public final com.google.android.material.textfield.TextInputEditText etPincode;
  public final android.widget.LinearLayout jointHolderLayout;
  public final android.widget.ProgressBar layoutProgress;
  public final android.widget.LinearLayout occupationLayout;
  public final android.widget.Spinner occupationSpinner;
  public final android.widget.RadioGroup optionToggle;
  public final android.widget.Spinner ownershipSpinner;
  public final android.widget.ProgressBar progressJh1Pan;
  public final android.widget.ProgressBar progressJh2Pan;
  public final android.widget.Spinner spinnerHolding;
  public final android.widget.Spinner spinnerOccupation;
  public final android.widget.Spinner spinnerState;
  public final com.google.android.material.textfield.TextInputEditText tvJh1Dob;
  public final android.widget.TextView tvJh1DobError;
  public final com.google.android.material.textfield.TextInputEditText tvJh2Dob;
  public final android.widget.TextView tvJh2DobError;
  public final android.widget.TextView tvJh2PanError;
  public final android.widget.TextView tvJh2Status;
  /** The second joint holder's fields, hidden for a single holding. */
  public final android.widget.LinearLayout extraLayout;

  /**
   * Many parameters share a type (TextView, Spinner, TextInputEditText, ProgressBar). Two swapped
   * arguments in the subclass's call still compile but bind the wrong view to the field.
   */
  protected BseFormBinding(Object bindingComponent, View root, android.widget.Button btnEditAddress, android.widget.Button btnNext, android.widget.Button btnPrevious, android.widget.TextView dateField, com.google.android.material.textfield.TextInputEditText etAddress1, com.google.android.material.textfield.TextInputEditText etAddress2, com.google.android.material.textfield.TextInputEditText etCity, com.google.android.material.textfield.TextInputEditText etJh1Pan, com.google.android.material.textfield.TextInputEditText etJh2Pan, com.google.android.material.textfield.TextInputEditText etPincode, android.widget.LinearLayout jointHolderLayout, android.widget.ProgressBar layoutProgress, android.widget.LinearLayout occupationLayout, android.widget.Spinner occupationSpinner, android.widget.RadioGroup optionToggle, android.widget.Spinner ownershipSpinner, android.widget.ProgressBar progressJh1Pan, android.widget.ProgressBar progressJh2Pan, android.widget.Spinner spinnerHolding, android.widget.Spinner spinnerOccupation, android.widget.Spinner spinnerState, com.google.android.material.textfield.TextInputEditText tvJh1Dob, android.widget.TextView tvJh1DobError, com.google.android.material.textfield.TextInputEditText tvJh2Dob, android.widget.TextView tvJh2DobError, android.widget.TextView tvJh2PanError, android.widget.TextView tvJh2Status) {
    // Passes zero local fields, so the base binding tracks no observable for this form.
    super(bindingComponent, root, 0);
    // findViewById returns null when the layout lacks the id, so code reading any of these
    // looked-up fields must allow for null.
    this.tvPincodeError = root.findViewById(com.iw.jksecurities.R.id.tvPincodeError);
    this.tvJh1Status = root.findViewById(com.iw.jksecurities.R.id.tvJh1Status);
    this.tvJh1PanError = root.findViewById(com.iw.jksecurities.R.id.tvJh1PanError);
    this.tvCityError = root.findViewById(com.iw.jksecurities.R.id.tvCityError);
    this.tvAddress3Error = root.findViewById(com.iw.jksecurities.R.id.tvAddress3Error);
    this.tvAddress2Error = root.findViewById(com.iw.jksecurities.R.id.tvAddress2Error);
    this.tvAddress1Error = root.findViewById(com.iw.jksecurities.R.id.tvAddress1Error);
    this.etJh2Name = root.findViewById(com.iw.jksecurities.R.id.etJh2Name);
    this.etJh1Name = root.findViewById(com.iw.jksecurities.R.id.etJh1Name);
    this.etAddress3 = root.findViewById(com.iw.jksecurities.R.id.etAddress3);
    this.btnEditAddress = btnEditAddress;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.dateField = dateField;
    this.etAddress1 = etAddress1;
    this.etAddress2 = etAddress2;
    this.etCity = etCity;
    this.etJh1Pan = etJh1Pan;
    this.etJh2Pan = etJh2Pan;
    this.etPincode = etPincode;
    this.jointHolderLayout = jointHolderLayout;
    this.layoutProgress = layoutProgress;
    this.occupationLayout = occupationLayout;
    this.occupationSpinner = occupationSpinner;
    this.optionToggle = optionToggle;
    // The holding spinner that the form fills is the ownership choice its listener reads.
    this.ownershipSpinner = spinnerHolding;
    this.progressJh1Pan = progressJh1Pan;
    this.progressJh2Pan = progressJh2Pan;
    // ownershipSpinner and spinnerHolding now refer to the same Spinner object. An adapter or
    // listener set through either field shows up on both.
    this.spinnerHolding = spinnerHolding;
    this.spinnerOccupation = spinnerOccupation;
    this.spinnerState = spinnerState;
    this.tvJh1Dob = tvJh1Dob;
    this.tvJh1DobError = tvJh1DobError;
    this.tvJh2Dob = tvJh2Dob;
    this.tvJh2DobError = tvJh2DobError;
    this.tvJh2PanError = tvJh2PanError;
    this.tvJh2Status = tvJh2Status;
    // extraLayout is looked up from the same root as the lookups at the top, so it is null when
    // the layout has no such id.
    this.extraLayout = root.findViewById(com.iw.jksecurities.R.id.extraLayout);
  }
}
