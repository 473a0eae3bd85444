/*
 * Binds layout frag_add_txn_fd to FormBinding. The static map assigns 35 view ids to slots 1 to 35
 * of the array that mapBindings fills from the root, and the private constructor casts each slot
 * to its widget type and passes them to FormBinding in slot order. The map, the array size and the
 * argument list must change together. A slot added to one but not the others leaves a field null
 * or shifts views into the wrong fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/frag_add_txn_fd. */
public class FragAddTxnFdBinding extends FormBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 6 are the dropdown fields, read as AutoCompleteTextView.
    sViewsWithIds.put(R.id.country, 1);
    sViewsWithIds.put(R.id.state, 2);
    sViewsWithIds.put(R.id.city, 3);
    sViewsWithIds.put(R.id.nationality, 4);
    sViewsWithIds.put(R.id.occupation, 5);
    sViewsWithIds.put(R.id.grossincome, 6);
    // Slots 7 to 16 are text fields read as TextInputEditText, from name through branchName.
    sViewsWithIds.put(R.id.name, 7);
    sViewsWithIds.put(R.id.email, 8);
    sViewsWithIds.put(R.id.phoneNumber, 9);
    sViewsWithIds.put(R.id.panNumber, 10);
    sViewsWithIds.put(R.id.address, 11);
    sViewsWithIds.put(R.id.postalCode, 12);
    sViewsWithIds.put(R.id.bankName, 13);
    sViewsWithIds.put(R.id.accountNumber, 14);
    sViewsWithIds.put(R.id.ifscCode, 15);
    sViewsWithIds.put(R.id.branchName, 16);
    // Slots 17 to 23 are the button container, the submit button, the loader, three progress bars
    // and the scroll view.
    sViewsWithIds.put(R.id.buttonContainer, 17);
    sViewsWithIds.put(R.id.submitButton, 18);
    // The loader is the app's own AVLoadingIndicatorView, so the view at this id must be one.
    sViewsWithIds.put(R.id.loader, 19);
    sViewsWithIds.put(R.id.progress1, 20);
    sViewsWithIds.put(R.id.progress2, 21);
    sViewsWithIds.put(R.id.progress3, 22);
    sViewsWithIds.put(R.id.scrollView, 23);
    // Slots 24 to 35 are twelve TextInputLayouts for country through postal code. The four bank
    // fields in slots 13 to 16 have no layout id in this map.
    sViewsWithIds.put(R.id.countryLayout, 24);
    sViewsWithIds.put(R.id.stateLayout, 25);
    sViewsWithIds.put(R.id.cityLayout, 26);
    sViewsWithIds.put(R.id.nationalityLayout, 27);
    sViewsWithIds.put(R.id.occupationLayout, 28);
    sViewsWithIds.put(R.id.incomeLayout, 29);
    sViewsWithIds.put(R.id.nameLayout, 30);
    sViewsWithIds.put(R.id.emailLayout, 31);
    sViewsWithIds.put(R.id.phoneLayout, 32);
    sViewsWithIds.put(R.id.panLayout, 33);
    sViewsWithIds.put(R.id.addressLayout, 34);
    sViewsWithIds.put(R.id.postalLayout, 35);
  }

  public FragAddTxnFdBinding(View root, DataBindingComponent bindingComponent) {
    // The array has 36 slots because the highest mapped index is 35; slot 0 is not read.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 36, null, sViewsWithIds));
  }

  private FragAddTxnFdBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (android.widget.AutoCompleteTextView) bindings[1], (android.widget.AutoCompleteTextView) bindings[2], (android.widget.AutoCompleteTextView) bindings[3], (android.widget.AutoCompleteTextView) bindings[4], (android.widget.AutoCompleteTextView) bindings[5], (android.widget.AutoCompleteTextView) bindings[6], (com.google.android.material.textfield.TextInputEditText) bindings[7], (com.google.android.material.textfield.TextInputEditText) bindings[8], (com.google.android.material.textfield.TextInputEditText) bindings[9], (com.google.android.material.textfield.TextInputEditText) bindings[10], (com.google.android.material.textfield.TextInputEditText) bindings[11], (com.google.android.material.textfield.TextInputEditText) bindings[12], (com.google.android.material.textfield.TextInputEditText) bindings[13], (com.google.android.material.textfield.TextInputEditText) bindings[14], (com.google.android.material.textfield.TextInputEditText) bindings[15], (com.google.android.material.textfield.TextInputEditText) bindings[16], (android.widget.LinearLayout) bindings[17], (com.google.android.material.button.MaterialButton) bindings[18], (lorvabex.utils.indicator.AVLoadingIndicatorView) bindings[19], (android.widget.ProgressBar) bindings[20], (android.widget.ProgressBar) bindings[21], (android.widget.ProgressBar) bindings[22], (android.widget.ScrollView) bindings[23], (com.google.android.material.textfield.TextInputLayout) bindings[24], (com.google.android.material.textfield.TextInputLayout) bindings[25], (com.google.android.material.textfield.TextInputLayout) bindings[26], (com.google.android.material.textfield.TextInputLayout) bindings[27], (com.google.android.material.textfield.TextInputLayout) bindings[28], (com.google.android.material.textfield.TextInputLayout) bindings[29], (com.google.android.material.textfield.TextInputLayout) bindings[30], (com.google.android.material.textfield.TextInputLayout) bindings[31], (com.google.android.material.textfield.TextInputLayout) bindings[32], (com.google.android.material.textfield.TextInputLayout) bindings[33], (com.google.android.material.textfield.TextInputLayout) bindings[34], (com.google.android.material.textfield.TextInputLayout) bindings[35]);
    // Tagging the root lets the binding be fetched back from the view via R.id.dataBinding.
    root.setTag(R.id.dataBinding, this);
    // Marks every binding dirty and requests a rebind, so the first pass runs with the views in
    // place.
    invalidateAll();
  }
}
