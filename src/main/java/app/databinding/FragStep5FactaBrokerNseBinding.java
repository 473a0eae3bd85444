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
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.addressTypeSpinner, 1);
    sViewsWithIds.put(R.id.etCountry1, 2);
    sViewsWithIds.put(R.id.etCountry2, 3);
    sViewsWithIds.put(R.id.etCountry3, 4);
    sViewsWithIds.put(R.id.etIdType1, 5);
    sViewsWithIds.put(R.id.etIdType2, 6);
    sViewsWithIds.put(R.id.etIdType3, 7);
    sViewsWithIds.put(R.id.etPlaceOfBirth, 8);
    sViewsWithIds.put(R.id.firstErrorView, 9);
    sViewsWithIds.put(R.id.occupationSpinner, 10);
    sViewsWithIds.put(R.id.radioGroupPep, 11);
    sViewsWithIds.put(R.id.secondErrorView, 12);
    sViewsWithIds.put(R.id.spCountryOfBirth, 13);
    sViewsWithIds.put(R.id.spinnerSourceWealth, 14);
    sViewsWithIds.put(R.id.textViewPepLabelOne, 15);
    sViewsWithIds.put(R.id.textViewPepLabelTwo, 16);
    sViewsWithIds.put(R.id.thirdErrorView, 17);
    sViewsWithIds.put(R.id.tilInput, 18);
    sViewsWithIds.put(R.id.tilPlaceOfBirth, 19);
    sViewsWithIds.put(R.id.tvCountry1Error, 20);
    sViewsWithIds.put(R.id.tvCountry2Error, 21);
    sViewsWithIds.put(R.id.tvCountry3Error, 22);
    sViewsWithIds.put(R.id.tvIdType1Error, 23);
    sViewsWithIds.put(R.id.tvIdType2Error, 24);
    sViewsWithIds.put(R.id.tvIdType3Error, 25);
    sViewsWithIds.put(R.id.tvTin1Error, 26);
    sViewsWithIds.put(R.id.tvTin2Error, 27);
    sViewsWithIds.put(R.id.tvTin3Error, 28);
  }

  public FragStep5FactaBrokerNseBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
  }

  private FragStep5FactaBrokerNseBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (android.widget.Spinner) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[5], (androidx.recyclerview.widget.RecyclerView) bindings[6], (androidx.recyclerview.widget.RecyclerView) bindings[7], (com.google.android.material.textfield.TextInputEditText) bindings[8], (android.widget.LinearLayout) bindings[9], (android.widget.Spinner) bindings[10], (android.widget.RadioGroup) bindings[11], (android.widget.LinearLayout) bindings[12], (android.widget.Spinner) bindings[13], (android.widget.Spinner) bindings[14], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[16], (android.widget.LinearLayout) bindings[17], (com.google.android.material.textfield.TextInputLayout) bindings[18], (com.google.android.material.textfield.TextInputLayout) bindings[19], (android.widget.TextView) bindings[20], (android.widget.TextView) bindings[21], (android.widget.TextView) bindings[22], (android.widget.TextView) bindings[23], (android.widget.TextView) bindings[24], (android.widget.TextView) bindings[25], (android.widget.TextView) bindings[26], (android.widget.TextView) bindings[27], (android.widget.TextView) bindings[28]);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
