/*
 * Binds the nominee filter layout: mapBindings fills slots 1 to 17 from sViewsWithIds. The private
 * constructor hands a chosen subset to FilterFormBinding in that class's parameter order, using
 * the layout root itself as the container and null for form slots this layout lacks. It then keeps
 * five of the same views under its own field names, tags the root and invalidates all bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/**
 * Binding of layout/frag_nominee_client_mfu: the filter form of FilterFormBinding. Its slots that
 * this layout has no view for stay null.
 */
public class FragNomineeClientMfuBinding extends FilterFormBinding {

  /**
   * Each of these five fields holds the same view object that is also passed to FilterFormBinding,
   * so either name reaches it.
   */
  public final android.widget.Button applyButton;
  public final android.widget.Button cancelButton;
  public final androidx.recyclerview.widget.RecyclerView filterList;
  public final android.widget.ImageView iconView;
  public final android.widget.TextView resetText;
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.agreeCheckBox, 1);
    sViewsWithIds.put(R.id.applyButton, 2);
    sViewsWithIds.put(R.id.cancelButton, 3);
    sViewsWithIds.put(R.id.filterCard, 4);
    sViewsWithIds.put(R.id.filterList, 5);
    sViewsWithIds.put(R.id.iconView, 6);
    sViewsWithIds.put(R.id.maxAmountField, 7);
    sViewsWithIds.put(R.id.maxEditText, 8);
    sViewsWithIds.put(R.id.minAmountField, 9);
    sViewsWithIds.put(R.id.minEditText, 10);
    sViewsWithIds.put(R.id.radioGroup, 11);
    sViewsWithIds.put(R.id.rangeField, 12);
    sViewsWithIds.put(R.id.resetText, 13);
    sViewsWithIds.put(R.id.rootLayout, 14);
    sViewsWithIds.put(R.id.sortDropdown, 15);
    sViewsWithIds.put(R.id.spinner, 16);
    sViewsWithIds.put(R.id.label2, 17);
  }

  public FragNomineeClientMfuBinding(View root, DataBindingComponent bindingComponent) {
    // Length 18 is the highest slot, 17, plus one.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
  }

  private FragNomineeClientMfuBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Arguments follow FilterFormBinding's parameters, not slot order. Slot 15, sortDropdown, goes
    // first as an AutoCompleteTextView, and the root must be a ConstraintLayout or the cast throws
    // ClassCastException.
    super(bindingComponent, root,
        (android.widget.AutoCompleteTextView) bindings[15],
        (android.widget.TextView) bindings[13],
        (lorvabex.utils.customView.CustomButton) bindings[2],
        (lorvabex.utils.customView.CustomButton) bindings[3],
        (android.widget.CheckBox) bindings[1],
        (androidx.cardview.widget.CardView) bindings[4],
        (androidx.constraintlayout.widget.ConstraintLayout) root,
        (android.widget.EditText) bindings[10],
        null,
        (android.widget.EditText) bindings[8],
        null,
        null,
        (android.widget.ImageView) bindings[6],
        null,
        (android.widget.RadioGroup) bindings[11],
        (androidx.recyclerview.widget.RecyclerView) bindings[5],
        (android.widget.Spinner) bindings[16],
        null, null, null, null, null, null, (lorvabex.utils.customView.CustomTextViewRegular) bindings[17]);
    // Slots 2 and 3 are cast twice, to CustomButton above and to Button here; both casts must hold
    // for the same view.
    this.applyButton = (android.widget.Button) bindings[2];
    this.cancelButton = (android.widget.Button) bindings[3];
    this.filterList = (androidx.recyclerview.widget.RecyclerView) bindings[5];
    this.iconView = (android.widget.ImageView) bindings[6];
    this.resetText = (android.widget.TextView) bindings[13];
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  public static FragNomineeClientMfuBinding inflate(android.view.LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller adds the root view itself.
    return inflate(inflater, null, false);
  }

  public static FragNomineeClientMfuBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.iw.jksecurities.R.layout.frag_nominee_client_mfu, parent, attachToParent);
  }
}
