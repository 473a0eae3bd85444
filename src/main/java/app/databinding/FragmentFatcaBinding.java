/*
 * Binds a long form layout to ContactFormBinding. The id table assigns views to slots 1 to 75, the
 * public constructor has mapBindings fill a 76-slot array with no included layouts, and the
 * private constructor hands the slots to the superclass mostly in slot order. Three container
 * views are wrapped in new HolderNamePanBinding objects instead of being cast. Several views are
 * passed to more than one superclass parameter, so those fields refer to the same view.
 * Construction ends by tagging the root and requesting a first binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/fragment_fatca. */
public class FragmentFatcaBinding extends ContactFormBinding {
  /**
   * Id-to-slot table read by mapBindings. Each id appears once, so each slot holds at most one
   * view, and slot 0, the root, gets no id entry.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Entries are listed, and numbered, in alphabetical id order. The country and document type
    // fields numbered 1 to 3 take slots 1 to 6, their error labels take 66 to 71, and the TIN
    // fields take 21 to 23.
    sViewsWithIds.put(R.id.actvCountry1, 1);
    sViewsWithIds.put(R.id.actvCountry2, 2);
    sViewsWithIds.put(R.id.actvCountry3, 3);
    sViewsWithIds.put(R.id.actvDocType1, 4);
    sViewsWithIds.put(R.id.actvDocType2, 5);
    sViewsWithIds.put(R.id.actvDocType3, 6);
    // The buttons take slots 7 to 13, apart from btnEdit at 9, which the constructor casts to
    // TextInputEditText rather than Button.
    sViewsWithIds.put(R.id.btnAddHolder, 7);
    sViewsWithIds.put(R.id.btnBack, 8);
    sViewsWithIds.put(R.id.btnEdit, 9);
    sViewsWithIds.put(R.id.btnNext, 10);
    sViewsWithIds.put(R.id.btnPrevious, 11);
    sViewsWithIds.put(R.id.btnSkip, 12);
    sViewsWithIds.put(R.id.btnSubmit, 13);
    sViewsWithIds.put(R.id.canDetailsLayout, 14);
    sViewsWithIds.put(R.id.countryLoader, 15);
    // Numbering jumps here from 15 to 17; the constructor fills its 16th view argument from slot
    // 59.
    sViewsWithIds.put(R.id.errorText, 17);
    sViewsWithIds.put(R.id.errorView, 18);
    sViewsWithIds.put(R.id.etNetWorth, 19);
    sViewsWithIds.put(R.id.etPlaceOfBirthSpinner, 20);
    sViewsWithIds.put(R.id.etTin1, 21);
    sViewsWithIds.put(R.id.etTin2, 22);
    sViewsWithIds.put(R.id.etTin3, 23);
    // Slots 24, 25 and 27 are containers that the constructor wraps in HolderNamePanBinding;
    // inputLayout at 26 is cast directly to TextInputLayout.
    sViewsWithIds.put(R.id.holder1Layout, 24);
    sViewsWithIds.put(R.id.holder2Layout, 25);
    sViewsWithIds.put(R.id.inputLayout, 26);
    sViewsWithIds.put(R.id.investorLayout, 27);
    sViewsWithIds.put(R.id.jointHoldersView, 28);
    sViewsWithIds.put(R.id.labelOption1, 29);
    sViewsWithIds.put(R.id.labelOption2, 30);
    sViewsWithIds.put(R.id.labelOption3, 31);
    sViewsWithIds.put(R.id.layoutEdit, 32);
    sViewsWithIds.put(R.id.layoutFatcaHolder1, 33);
    sViewsWithIds.put(R.id.layoutFatcaHolder2, 34);
    sViewsWithIds.put(R.id.layoutFatcaHolder3, 35);
    sViewsWithIds.put(R.id.layoutView, 36);
    sViewsWithIds.put(R.id.nameErrorView, 37);
    sViewsWithIds.put(R.id.nonIinLayout, 39);
    sViewsWithIds.put(R.id.placeOfBirthError, 40);
    sViewsWithIds.put(R.id.placeOfBirthInput, 41);
    sViewsWithIds.put(R.id.progressIndicator, 43);
    sViewsWithIds.put(R.id.progressLayout, 44);
    sViewsWithIds.put(R.id.progressView, 45);
    sViewsWithIds.put(R.id.radioGroup, 46);
    sViewsWithIds.put(R.id.rbPepNo, 47);
    sViewsWithIds.put(R.id.rbPepYes, 48);
    sViewsWithIds.put(R.id.rbTaxResidenceNo, 49);
    sViewsWithIds.put(R.id.rbTaxResidenceYes, 50);
    sViewsWithIds.put(R.id.relationErrorView, 51);
    sViewsWithIds.put(R.id.rgPep, 52);
    sViewsWithIds.put(R.id.rgTaxResidence, 53);
    // selectButton takes slot 55; the constructor fills its 54th view argument from slot 13,
    // btnSubmit.
    sViewsWithIds.put(R.id.selectButton, 55);
    sViewsWithIds.put(R.id.shimmerLayout, 56);
    sViewsWithIds.put(R.id.singleHolderView, 57);
    sViewsWithIds.put(R.id.spinnerAddressType, 58);
    sViewsWithIds.put(R.id.spinnerBirthCountry, 59);
    sViewsWithIds.put(R.id.spinnerIncome, 60);
    sViewsWithIds.put(R.id.spinnerOccupation, 61);
    sViewsWithIds.put(R.id.spinnerWealthScore, 62);
    sViewsWithIds.put(R.id.taxDetailsGroup, 63);
    sViewsWithIds.put(R.id.taxDetailsLayout, 64);
    sViewsWithIds.put(R.id.tvDetails, 65);
    sViewsWithIds.put(R.id.tvErrorCountry1, 66);
    sViewsWithIds.put(R.id.tvErrorCountry2, 67);
    sViewsWithIds.put(R.id.tvErrorCountry3, 68);
    sViewsWithIds.put(R.id.tvErrorDoc1, 69);
    sViewsWithIds.put(R.id.tvErrorDoc2, 70);
    sViewsWithIds.put(R.id.tvErrorDoc3, 71);
    sViewsWithIds.put(R.id.tvErrorPlaceOfBirth, 72);
    sViewsWithIds.put(R.id.tvErrorTin1, 73);
    sViewsWithIds.put(R.id.tvErrorTin2, 74);
    // The highest slot is 75, so the array must hold 76 entries.
    sViewsWithIds.put(R.id.tvErrorTin3, 75);
  }

  public FragmentFatcaBinding(View root, DataBindingComponent bindingComponent) {
    // 76 slots, indices 0 to 75. With no included layouts, every slot other than the root comes
    // from the id table above, and a slot whose view is missing stays null.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 76, null, sViewsWithIds));
  }

  private FragmentFatcaBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The nth view argument is slot n, with four exceptions: argument 16 is slot 59
    // (spinnerBirthCountry, passed again as argument 59), 38 is slot 10 (btnNext), 42 is slot 15
    // (countryLoader) and 54 is slot 13 (btnSubmit), so each of those pairs of superclass fields
    // shares one view. Slots 24, 25 and 27 are not cast; each is wrapped in a new
    // HolderNamePanBinding built on that container view. Any cast that does not match the inflated
    // view's class throws ClassCastException during construction.
    super(bindingComponent, root, (android.widget.AutoCompleteTextView) bindings[1], (android.widget.AutoCompleteTextView) bindings[2], (android.widget.AutoCompleteTextView) bindings[3], (android.widget.AutoCompleteTextView) bindings[4], (android.widget.AutoCompleteTextView) bindings[5], (android.widget.AutoCompleteTextView) bindings[6], (android.widget.Button) bindings[7], (android.widget.Button) bindings[8], (com.google.android.material.textfield.TextInputEditText) bindings[9], (android.widget.Button) bindings[10], (android.widget.Button) bindings[11], (android.widget.Button) bindings[12], (android.widget.Button) bindings[13], (android.widget.LinearLayout) bindings[14], (android.widget.ProgressBar) bindings[15], (android.widget.Spinner) bindings[59], (android.widget.TextView) bindings[17], (android.widget.LinearLayout) bindings[18], (com.google.android.material.textfield.TextInputEditText) bindings[19], (com.google.android.material.textfield.TextInputEditText) bindings[20], (com.google.android.material.textfield.TextInputEditText) bindings[21], (com.google.android.material.textfield.TextInputEditText) bindings[22], (com.google.android.material.textfield.TextInputEditText) bindings[23], new HolderNamePanBinding((android.view.View) bindings[24]), new HolderNamePanBinding((android.view.View) bindings[25]), (com.google.android.material.textfield.TextInputLayout) bindings[26], new HolderNamePanBinding((android.view.View) bindings[27]), (android.widget.LinearLayout) bindings[28], (android.widget.TextView) bindings[29], (android.widget.TextView) bindings[30], (android.widget.TextView) bindings[31], (com.google.android.material.textfield.TextInputEditText) bindings[32], (android.widget.LinearLayout) bindings[33], (android.widget.LinearLayout) bindings[34], (android.widget.LinearLayout) bindings[35], (android.widget.LinearLayout) bindings[36], (android.widget.LinearLayout) bindings[37], (android.widget.Button) bindings[10], (android.widget.LinearLayout) bindings[39], (android.widget.TextView) bindings[40], (com.google.android.material.textfield.TextInputEditText) bindings[41], (android.widget.ProgressBar) bindings[15], (androidx.core.widget.ContentLoadingProgressBar) bindings[43], (android.widget.ProgressBar) bindings[44], (android.widget.ProgressBar) bindings[45], (android.widget.RadioGroup) bindings[46], (android.widget.RadioButton) bindings[47], (android.widget.RadioButton) bindings[48], (android.widget.RadioButton) bindings[49], (android.widget.RadioButton) bindings[50], (android.widget.LinearLayout) bindings[51], (android.widget.RadioGroup) bindings[52], (android.widget.RadioGroup) bindings[53], (android.widget.Button) bindings[13], (android.widget.Button) bindings[55], (com.facebook.shimmer.ShimmerFrameLayout) bindings[56], (android.widget.LinearLayout) bindings[57], (android.widget.Spinner) bindings[58], (android.widget.Spinner) bindings[59], (android.widget.Spinner) bindings[60], (android.widget.Spinner) bindings[61], (android.widget.Spinner) bindings[62], (android.view.View) bindings[63], (android.widget.LinearLayout) bindings[64], (android.widget.TextView) bindings[65], (android.widget.TextView) bindings[66], (android.widget.TextView) bindings[67], (android.widget.TextView) bindings[68], (android.widget.TextView) bindings[69], (android.widget.TextView) bindings[70], (android.widget.TextView) bindings[71], (android.widget.TextView) bindings[72], (android.widget.TextView) bindings[73], (android.widget.TextView) bindings[74], (android.widget.TextView) bindings[75]);
    // The root is tagged only after the superclass holds every view, so DataBindingUtil.getBinding
    // returns a fully built instance.
    root.setTag(R.id.dataBinding, this);
    // Marks all bindings dirty so that a first binding pass is scheduled.
    invalidateAll();
  }
}
