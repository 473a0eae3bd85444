package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/mandate_form_activity_bse. */
public class MandateFormActivityBseBinding extends BseMandateBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.actvBank, 1);
    sViewsWithIds.put(R.id.btCancel, 2);
    sViewsWithIds.put(R.id.btSubmit, 3);
    sViewsWithIds.put(R.id.etAmount, 4);
    sViewsWithIds.put(R.id.llBankDetails, 5);
    sViewsWithIds.put(R.id.llEndDate, 6);
    sViewsWithIds.put(R.id.llStartDate, 7);
    sViewsWithIds.put(R.id.rgMandateType, 8);
    sViewsWithIds.put(R.id.shimmerLayout, 9);
    sViewsWithIds.put(R.id.toolbar, 10);
    sViewsWithIds.put(R.id.tvEndDate, 11);
    sViewsWithIds.put(R.id.tvInvestorName, 12);
    sViewsWithIds.put(R.id.tvName, 13);
    sViewsWithIds.put(R.id.tvPan, 14);
    sViewsWithIds.put(R.id.tvStartDate, 15);
    sViewsWithIds.put(R.id.tvTaxStatus, 16);
    sViewsWithIds.put(R.id.tvUcc, 17);
  }

  public MandateFormActivityBseBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
  }

  private MandateFormActivityBseBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (android.widget.AutoCompleteTextView) bindings[1], (android.view.View) bindings[2], (android.view.View) bindings[3], (com.google.android.material.textfield.TextInputEditText) bindings[4], (android.widget.LinearLayout) bindings[5], (android.widget.LinearLayout) bindings[6], (android.widget.LinearLayout) bindings[7], (android.widget.CheckBox) bindings[8], (com.facebook.shimmer.ShimmerFrameLayout) bindings[9], (androidx.appcompat.widget.Toolbar) bindings[10], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[17]);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
