/*
 * Finds the NSE nominee popup's views in a single mapBindings walk and passes them, cast by slot,
 * to NomineePopUpBinding. The static map gives each id a slot from 1 to 48, the public constructor
 * sizes the array at 49, and the private one reads slots 1 to 48 in order, each slot matching one
 * constructor parameter. The map, the size and the cast list must change together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/popup_nominee_form_nse. */
public class PopupNomineeFormNseBinding extends NomineePopUpBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 5 are AutoCompleteTextView pickers, cast in this order in the constructor; ids
    // throughout the map are listed in alphabetical order of their names.
    sViewsWithIds.put(R.id.acGuardianRelation, 1);
    sViewsWithIds.put(R.id.acIdProof, 2);
    sViewsWithIds.put(R.id.acNomineeCountry, 3);
    sViewsWithIds.put(R.id.acNomineeRelation, 4);
    sViewsWithIds.put(R.id.acNomineeState, 5);
    // Slots 6 and 7 are Buttons and slots 8 and 9 are CheckBoxes; cbIsMinor and cbMinor are both
    // mapped, each to its own parameter.
    sViewsWithIds.put(R.id.btnCancel, 6);
    sViewsWithIds.put(R.id.btnSubmit, 7);
    sViewsWithIds.put(R.id.cbIsMinor, 8);
    sViewsWithIds.put(R.id.cbMinor, 9);
    // Slots 10 to 25 are all TextInputEditText inputs, running from etGuardianPan to
    // etNomineePincode.
    sViewsWithIds.put(R.id.etGuardianPan, 10);
    sViewsWithIds.put(R.id.etNomineeAadhaarProof, 11);
    sViewsWithIds.put(R.id.etNomineeAddressLine1, 12);
    sViewsWithIds.put(R.id.etNomineeAddressLine2, 13);
    sViewsWithIds.put(R.id.etNomineeAddressLine3, 14);
    sViewsWithIds.put(R.id.etNomineeCity, 15);
    sViewsWithIds.put(R.id.etNomineeDLProof, 16);
    sViewsWithIds.put(R.id.etNomineeDob, 17);
    sViewsWithIds.put(R.id.etNomineeEmail, 18);
    // etNomineeMinorGuardain must match the generated R.id constant exactly, or this line does not
    // compile.
    sViewsWithIds.put(R.id.etNomineeMinorGuardain, 19);
    sViewsWithIds.put(R.id.etNomineeMobile, 20);
    sViewsWithIds.put(R.id.etNomineeName, 21);
    sViewsWithIds.put(R.id.etNomineePanProof, 22);
    sViewsWithIds.put(R.id.etNomineePassportProof, 23);
    sViewsWithIds.put(R.id.etNomineePercent, 24);
    sViewsWithIds.put(R.id.etNomineePincode, 25);
    // guardianNameLayout, in slot 26, is a TextInputLayout cast ahead of the two LinearLayouts in
    // slots 27 and 28, because slots follow the constructor's parameter order, not view type.
    sViewsWithIds.put(R.id.guardianNameLayout, 26);
    sViewsWithIds.put(R.id.layoutNomineeForm, 27);
    sViewsWithIds.put(R.id.llGuardian, 28);
    // Slot 29 is the only ProgressBar, and slots 30 to 47 are all TextInputLayout wrappers.
    sViewsWithIds.put(R.id.progressCountry, 29);
    sViewsWithIds.put(R.id.tilGuardianPan, 30);
    sViewsWithIds.put(R.id.tilGuardianRelation, 31);
    sViewsWithIds.put(R.id.tilIdProof, 32);
    sViewsWithIds.put(R.id.tilNomineeAadhaarProof, 33);
    sViewsWithIds.put(R.id.tilNomineeAddressLine1, 34);
    sViewsWithIds.put(R.id.tilNomineeCity, 35);
    sViewsWithIds.put(R.id.tilNomineeCountry, 36);
    sViewsWithIds.put(R.id.tilNomineeDLProof, 37);
    sViewsWithIds.put(R.id.tilNomineeDob, 38);
    sViewsWithIds.put(R.id.tilNomineeEmail, 39);
    sViewsWithIds.put(R.id.tilNomineeMobile, 40);
    sViewsWithIds.put(R.id.tilNomineeName, 41);
    sViewsWithIds.put(R.id.tilNomineePanProof, 42);
    sViewsWithIds.put(R.id.tilNomineePassportProof, 43);
    sViewsWithIds.put(R.id.tilNomineePercent, 44);
    sViewsWithIds.put(R.id.tilNomineePincode, 45);
    sViewsWithIds.put(R.id.tilNomineeRelation, 46);
    sViewsWithIds.put(R.id.tilNomineeState, 47);
    // Slot 48, the title TextView, is the highest slot, which is why the array holds 49 entries.
    sViewsWithIds.put(R.id.tvNomineeTitle, 48);
  }

  public PopupNomineeFormNseBinding(View root, DataBindingComponent bindingComponent) {
    // The size 49 is one past slot 48, and mapBindings leaves null any slot whose id is missing
    // from the inflated layout.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 49, null, sViewsWithIds));
  }

  private PopupNomineeFormNseBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Worked example: R.id.acNomineeState maps to slot 5, so bindings[5] is cast to
    // AutoCompleteTextView and passed as the fifth view argument. A null slot passes through its
    // cast as null, while a view of another class throws ClassCastException. To add a view, give
    // its id slot 49, raise the array size to 50, and insert a cast of bindings[49] where the new
    // parameter sits.
    super(bindingComponent, root, (android.widget.AutoCompleteTextView) bindings[1], (android.widget.AutoCompleteTextView) bindings[2], (android.widget.AutoCompleteTextView) bindings[3], (android.widget.AutoCompleteTextView) bindings[4], (android.widget.AutoCompleteTextView) bindings[5], (android.widget.Button) bindings[6], (android.widget.Button) bindings[7], (android.widget.CheckBox) bindings[8], (android.widget.CheckBox) bindings[9], (com.google.android.material.textfield.TextInputEditText) bindings[10], (com.google.android.material.textfield.TextInputEditText) bindings[11], (com.google.android.material.textfield.TextInputEditText) bindings[12], (com.google.android.material.textfield.TextInputEditText) bindings[13], (com.google.android.material.textfield.TextInputEditText) bindings[14], (com.google.android.material.textfield.TextInputEditText) bindings[15], (com.google.android.material.textfield.TextInputEditText) bindings[16], (com.google.android.material.textfield.TextInputEditText) bindings[17], (com.google.android.material.textfield.TextInputEditText) bindings[18], (com.google.android.material.textfield.TextInputEditText) bindings[19], (com.google.android.material.textfield.TextInputEditText) bindings[20], (com.google.android.material.textfield.TextInputEditText) bindings[21], (com.google.android.material.textfield.TextInputEditText) bindings[22], (com.google.android.material.textfield.TextInputEditText) bindings[23], (com.google.android.material.textfield.TextInputEditText) bindings[24], (com.google.android.material.textfield.TextInputEditText) bindings[25], (com.google.android.material.textfield.TextInputLayout) bindings[26], (android.widget.LinearLayout) bindings[27], (android.widget.LinearLayout) bindings[28], (android.widget.ProgressBar) bindings[29], (com.google.android.material.textfield.TextInputLayout) bindings[30], (com.google.android.material.textfield.TextInputLayout) bindings[31], (com.google.android.material.textfield.TextInputLayout) bindings[32], (com.google.android.material.textfield.TextInputLayout) bindings[33], (com.google.android.material.textfield.TextInputLayout) bindings[34], (com.google.android.material.textfield.TextInputLayout) bindings[35], (com.google.android.material.textfield.TextInputLayout) bindings[36], (com.google.android.material.textfield.TextInputLayout) bindings[37], (com.google.android.material.textfield.TextInputLayout) bindings[38], (com.google.android.material.textfield.TextInputLayout) bindings[39], (com.google.android.material.textfield.TextInputLayout) bindings[40], (com.google.android.material.textfield.TextInputLayout) bindings[41], (com.google.android.material.textfield.TextInputLayout) bindings[42], (com.google.android.material.textfield.TextInputLayout) bindings[43], (com.google.android.material.textfield.TextInputLayout) bindings[44], (com.google.android.material.textfield.TextInputLayout) bindings[45], (com.google.android.material.textfield.TextInputLayout) bindings[46], (com.google.android.material.textfield.TextInputLayout) bindings[47], (android.widget.TextView) bindings[48]);
    // The tag lets DataBindingUtil.getBinding(root) return this binding, and it is set only after
    // super has built the base fields.
    root.setTag(R.id.dataBinding, this);
    // invalidateAll is called last, once the views and the tag are in place.
    invalidateAll();
  }
}
