package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/fragment_fatca. */
public class FragmentFatcaBinding extends ContactFormBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.actvCountry1, 1);
    sViewsWithIds.put(R.id.actvCountry2, 2);
    sViewsWithIds.put(R.id.actvCountry3, 3);
    sViewsWithIds.put(R.id.actvDocType1, 4);
    sViewsWithIds.put(R.id.actvDocType2, 5);
    sViewsWithIds.put(R.id.actvDocType3, 6);
    sViewsWithIds.put(R.id.btnAddHolder, 7);
    sViewsWithIds.put(R.id.btnBack, 8);
    sViewsWithIds.put(R.id.btnEdit, 9);
    sViewsWithIds.put(R.id.btnNext, 10);
    sViewsWithIds.put(R.id.btnPrevious, 11);
    sViewsWithIds.put(R.id.btnSkip, 12);
    sViewsWithIds.put(R.id.btnSubmit, 13);
    sViewsWithIds.put(R.id.canDetailsLayout, 14);
    sViewsWithIds.put(R.id.countryLoader, 15);
    sViewsWithIds.put(R.id.countrySpinner, 16);
    sViewsWithIds.put(R.id.errorText, 17);
    sViewsWithIds.put(R.id.errorView, 18);
    sViewsWithIds.put(R.id.etFrom, 19);
    sViewsWithIds.put(R.id.etNetWorth, 20);
    sViewsWithIds.put(R.id.etPlaceOfBirthSpinner, 21);
    sViewsWithIds.put(R.id.etSearch, 22);
    sViewsWithIds.put(R.id.etTin1, 23);
    sViewsWithIds.put(R.id.etTin2, 24);
    sViewsWithIds.put(R.id.etTin3, 25);
    sViewsWithIds.put(R.id.holder1Layout, 26);
    sViewsWithIds.put(R.id.holder2Layout, 27);
    sViewsWithIds.put(R.id.inputLayout, 28);
    sViewsWithIds.put(R.id.investorLayout, 29);
    sViewsWithIds.put(R.id.jointHoldersView, 30);
    sViewsWithIds.put(R.id.labelOption1, 31);
    sViewsWithIds.put(R.id.labelOption2, 32);
    sViewsWithIds.put(R.id.labelOption3, 33);
    sViewsWithIds.put(R.id.layoutEdit, 34);
    sViewsWithIds.put(R.id.layoutFatcaHolder1, 35);
    sViewsWithIds.put(R.id.layoutFatcaHolder2, 36);
    sViewsWithIds.put(R.id.layoutFatcaHolder3, 37);
    sViewsWithIds.put(R.id.layoutView, 38);
    sViewsWithIds.put(R.id.loadRisk, 39);
    sViewsWithIds.put(R.id.nameErrorView, 40);
    sViewsWithIds.put(R.id.nextButton, 41);
    sViewsWithIds.put(R.id.nonIinLayout, 42);
    sViewsWithIds.put(R.id.placeOfBirthError, 43);
    sViewsWithIds.put(R.id.placeOfBirthInput, 44);
    sViewsWithIds.put(R.id.progressBar, 45);
    sViewsWithIds.put(R.id.progressIndicator, 46);
    sViewsWithIds.put(R.id.progressLayout, 47);
    sViewsWithIds.put(R.id.progressView, 48);
    sViewsWithIds.put(R.id.radioGroup, 49);
    sViewsWithIds.put(R.id.rbPepNo, 50);
    sViewsWithIds.put(R.id.rbPepYes, 51);
    sViewsWithIds.put(R.id.rbTaxResidenceNo, 52);
    sViewsWithIds.put(R.id.rbTaxResidenceYes, 53);
    sViewsWithIds.put(R.id.relationErrorView, 54);
    sViewsWithIds.put(R.id.rgPep, 55);
    sViewsWithIds.put(R.id.rgTaxResidence, 56);
    sViewsWithIds.put(R.id.rvRiskAssesQues, 57);
    sViewsWithIds.put(R.id.saveButton, 58);
    sViewsWithIds.put(R.id.selectButton, 59);
    sViewsWithIds.put(R.id.shimmerLayout, 60);
    sViewsWithIds.put(R.id.signaturePad, 61);
    sViewsWithIds.put(R.id.singleHolderView, 62);
    sViewsWithIds.put(R.id.spinnerAddressType, 63);
    sViewsWithIds.put(R.id.spinnerBirthCountry, 64);
    sViewsWithIds.put(R.id.spinnerIncome, 65);
    sViewsWithIds.put(R.id.spinnerOccupation, 66);
    sViewsWithIds.put(R.id.spinnerWealthScore, 67);
    sViewsWithIds.put(R.id.taxDetailsGroup, 68);
    sViewsWithIds.put(R.id.taxDetailsLayout, 69);
    sViewsWithIds.put(R.id.tvErrorCountry1, 70);
    sViewsWithIds.put(R.id.tvErrorCountry2, 71);
    sViewsWithIds.put(R.id.tvErrorCountry3, 72);
    sViewsWithIds.put(R.id.tvErrorDoc1, 73);
    sViewsWithIds.put(R.id.tvErrorDoc2, 74);
    sViewsWithIds.put(R.id.tvErrorDoc3, 75);
    sViewsWithIds.put(R.id.tvErrorPlaceOfBirth, 76);
    sViewsWithIds.put(R.id.tvErrorTin1, 77);
    sViewsWithIds.put(R.id.tvErrorTin2, 78);
    sViewsWithIds.put(R.id.tvErrorTin3, 79);
  }

  public FragmentFatcaBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 80, null, sViewsWithIds));
  }

  private FragmentFatcaBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (android.widget.AutoCompleteTextView) bindings[1], (android.widget.AutoCompleteTextView) bindings[2], (android.widget.AutoCompleteTextView) bindings[3], (android.widget.AutoCompleteTextView) bindings[4], (android.widget.AutoCompleteTextView) bindings[5], (android.widget.AutoCompleteTextView) bindings[6], (android.widget.Button) bindings[7], (android.widget.Button) bindings[8], (com.google.android.material.textfield.TextInputEditText) bindings[9], (android.widget.Button) bindings[10], (android.widget.Button) bindings[11], (android.widget.Button) bindings[12], (android.widget.Button) bindings[13], (android.widget.LinearLayout) bindings[14], (android.widget.ProgressBar) bindings[15], (android.widget.Spinner) bindings[16], (android.widget.TextView) bindings[17], (android.widget.LinearLayout) bindings[18], (com.google.android.material.textfield.TextInputEditText) bindings[19], (com.google.android.material.textfield.TextInputEditText) bindings[20], (com.google.android.material.textfield.TextInputEditText) bindings[21], (com.google.android.material.textfield.TextInputEditText) bindings[22], (com.google.android.material.textfield.TextInputEditText) bindings[23], (com.google.android.material.textfield.TextInputEditText) bindings[24], (com.google.android.material.textfield.TextInputEditText) bindings[25], (android.widget.LinearLayout) bindings[26], (android.widget.LinearLayout) bindings[27], (com.google.android.material.textfield.TextInputLayout) bindings[28], (android.widget.LinearLayout) bindings[29], (android.widget.LinearLayout) bindings[30], (android.widget.TextView) bindings[31], (android.widget.TextView) bindings[32], (android.widget.TextView) bindings[33], (com.google.android.material.textfield.TextInputEditText) bindings[34], (android.widget.LinearLayout) bindings[35], (android.widget.LinearLayout) bindings[36], (android.widget.LinearLayout) bindings[37], (android.widget.LinearLayout) bindings[38], (android.view.View) bindings[39], (android.widget.LinearLayout) bindings[40], (android.widget.Button) bindings[41], (android.widget.LinearLayout) bindings[42], (android.widget.TextView) bindings[43], (com.google.android.material.textfield.TextInputEditText) bindings[44], (android.widget.ProgressBar) bindings[45], (android.widget.ProgressBar) bindings[46], (android.widget.ProgressBar) bindings[47], (android.widget.ProgressBar) bindings[48], (android.widget.RadioGroup) bindings[49], (android.widget.RadioButton) bindings[50], (android.widget.RadioButton) bindings[51], (android.widget.RadioButton) bindings[52], (android.widget.RadioButton) bindings[53], (android.widget.LinearLayout) bindings[54], (android.widget.CheckBox) bindings[55], (android.widget.CheckBox) bindings[56], (androidx.recyclerview.widget.RecyclerView) bindings[57], (android.widget.Button) bindings[58], (android.widget.Button) bindings[59], (com.facebook.shimmer.ShimmerFrameLayout) bindings[60], (android.view.View) bindings[61], (android.widget.LinearLayout) bindings[62], (android.widget.Spinner) bindings[63], (android.widget.Spinner) bindings[64], (android.widget.Spinner) bindings[65], (android.widget.Spinner) bindings[66], (android.widget.Spinner) bindings[67], (android.view.View) bindings[68], (android.widget.LinearLayout) bindings[69], (android.widget.TextView) bindings[70], (android.widget.TextView) bindings[71], (android.widget.TextView) bindings[72], (android.widget.TextView) bindings[73], (android.widget.TextView) bindings[74], (android.widget.TextView) bindings[75], (android.widget.TextView) bindings[76], (android.widget.TextView) bindings[77], (android.widget.TextView) bindings[78], (android.widget.TextView) bindings[79]);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
