/*
 * Binds layout frag_step5_facta_broker_nse on BrokerNseBinding. The static table gives 38 view ids
 * the slots 1 to 38, and mapBindings walks the inflated tree into a 39-slot array. The private
 * constructor casts every slot from 1 to 38, in index order, to its widget type and passes it to
 * the superclass. It then tags the root and schedules the first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/frag_step5_facta_broker_nse. */
public class FragStep5FactaBrokerNseBinding extends BrokerNseBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Ids are listed alphabetically and numbered consecutively. Inserting an id in the middle
    // shifts every later slot, and every cast index in the constructor must shift with it.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnBack, 1);
    sViewsWithIds.put(R.id.btnNext, 2);
    sViewsWithIds.put(R.id.detailsLayout, 3);
    // Slots 4 to 13 and 30 to 38 form three rows: country at 4 to 6, ID type at 7 to 9 and TIN at
    // 11 to 13, with error TextViews at 30 to 32, 33 to 35 and 36 to 38. Slot 10 is place of
    // birth.
    sViewsWithIds.put(R.id.etCountry1, 4);
    sViewsWithIds.put(R.id.etCountry2, 5);
    sViewsWithIds.put(R.id.etCountry3, 6);
    sViewsWithIds.put(R.id.etIdType1, 7);
    sViewsWithIds.put(R.id.etIdType2, 8);
    sViewsWithIds.put(R.id.etIdType3, 9);
    sViewsWithIds.put(R.id.etPlaceOfBirth, 10);
    sViewsWithIds.put(R.id.etTin1, 11);
    sViewsWithIds.put(R.id.etTin2, 12);
    sViewsWithIds.put(R.id.etTin3, 13);
    sViewsWithIds.put(R.id.layBroker, 14);
    sViewsWithIds.put(R.id.layCom, 15);
    sViewsWithIds.put(R.id.llSelectUser, 16);
    // The constructor casts the view with id loadingView to ShimmerFrameLayout, so the layout must
    // use that type for it.
    sViewsWithIds.put(R.id.loadingView, 17);
    sViewsWithIds.put(R.id.rbPepNo, 18);
    sViewsWithIds.put(R.id.rbPepYes, 19);
    sViewsWithIds.put(R.id.rbTaxResidentNo, 20);
    sViewsWithIds.put(R.id.rbTaxResidentYes, 21);
    sViewsWithIds.put(R.id.rgPep, 22);
    sViewsWithIds.put(R.id.rgTaxResidency, 23);
    sViewsWithIds.put(R.id.spAddressType, 24);
    sViewsWithIds.put(R.id.spCountryOfBirth, 25);
    sViewsWithIds.put(R.id.spIncome, 26);
    sViewsWithIds.put(R.id.spOccupation, 27);
    sViewsWithIds.put(R.id.spWealthSource, 28);
    sViewsWithIds.put(R.id.tilPlaceOfBirth, 29);
    sViewsWithIds.put(R.id.tvCountry1Error, 30);
    sViewsWithIds.put(R.id.tvCountry2Error, 31);
    sViewsWithIds.put(R.id.tvCountry3Error, 32);
    sViewsWithIds.put(R.id.tvIdType1Error, 33);
    sViewsWithIds.put(R.id.tvIdType2Error, 34);
    sViewsWithIds.put(R.id.tvIdType3Error, 35);
    sViewsWithIds.put(R.id.tvTin1Error, 36);
    sViewsWithIds.put(R.id.tvTin2Error, 37);
    sViewsWithIds.put(R.id.tvTin3Error, 38);
  }

  public FragStep5FactaBrokerNseBinding(View root, DataBindingComponent bindingComponent) {
    // 39 is the highest slot, 38, plus one; slot 0 carries no id.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 39, null, sViewsWithIds));
  }

  private FragStep5FactaBrokerNseBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // A view missing from the inflated tree leaves its slot null, and that null is passed on. A
    // view of a different type than its cast throws ClassCastException here.
    super(bindingComponent, root, (android.widget.Button) bindings[1], (android.widget.Button) bindings[2], (android.widget.LinearLayout) bindings[3], (android.widget.AutoCompleteTextView) bindings[4], (android.widget.AutoCompleteTextView) bindings[5], (android.widget.AutoCompleteTextView) bindings[6], (android.widget.AutoCompleteTextView) bindings[7], (android.widget.AutoCompleteTextView) bindings[8], (android.widget.AutoCompleteTextView) bindings[9], (com.google.android.material.textfield.TextInputEditText) bindings[10], (com.google.android.material.textfield.TextInputEditText) bindings[11], (com.google.android.material.textfield.TextInputEditText) bindings[12], (com.google.android.material.textfield.TextInputEditText) bindings[13], (android.widget.LinearLayout) bindings[14], (android.widget.LinearLayout) bindings[15], (android.widget.LinearLayout) bindings[16], (com.facebook.shimmer.ShimmerFrameLayout) bindings[17], (android.widget.RadioButton) bindings[18], (android.widget.RadioButton) bindings[19], (android.widget.RadioButton) bindings[20], (android.widget.RadioButton) bindings[21], (android.widget.RadioGroup) bindings[22], (android.widget.RadioGroup) bindings[23], (android.widget.Spinner) bindings[24], (android.widget.Spinner) bindings[25], (android.widget.Spinner) bindings[26], (android.widget.Spinner) bindings[27], (android.widget.Spinner) bindings[28], (com.google.android.material.textfield.TextInputLayout) bindings[29], (android.widget.TextView) bindings[30], (android.widget.TextView) bindings[31], (android.widget.TextView) bindings[32], (android.widget.TextView) bindings[33], (android.widget.TextView) bindings[34], (android.widget.TextView) bindings[35], (android.widget.TextView) bindings[36], (android.widget.TextView) bindings[37], (android.widget.TextView) bindings[38]);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
