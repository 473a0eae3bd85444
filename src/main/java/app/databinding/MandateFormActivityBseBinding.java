/*
 * Builds BseMandateBinding from mandate_form_activity_bse. mapBindings uses sIncludes to create
 * the included toolbar binding and uses sViewsWithIds to place 19 id-mapped views. The private
 * constructor passes slots 2 to 21 to the superclass in order. Only then does it link the toolbar
 * back to this binding, tag the root and force a full bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/mandate_form_activity_bse. */
public class MandateFormActivityBseBinding extends BseMandateBinding {
  /**
   * Describes included layouts for a 22-slot array: the view in slot 1 hosts toolbar_on_boarding,
   * whose binding lands in slot 2.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Ids start at slot 3, because slots 0 to 2 hold the root, the include host and the toolbar
   * binding.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(22);
    sIncludes.setIncludes(1, new int[] {2}, new int[] {R.layout.toolbar_on_boarding}, new String[] {"toolbar_on_boarding"});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.shimmer_view_container, 3);
    sViewsWithIds.put(R.id.llBankDetails, 4);
    sViewsWithIds.put(R.id.tvName, 5);
    sViewsWithIds.put(R.id.tvUcc, 6);
    sViewsWithIds.put(R.id.tvPan, 7);
    sViewsWithIds.put(R.id.tvTaxStatus, 8);
    sViewsWithIds.put(R.id.tvInvestorName, 9);
    sViewsWithIds.put(R.id.actvBank, 10);
    sViewsWithIds.put(R.id.progressView, 11);
    sViewsWithIds.put(R.id.nachStatusView, 12);
    sViewsWithIds.put(R.id.nachFormView, 13);
    sViewsWithIds.put(R.id.rgMandateType, 14);
    sViewsWithIds.put(R.id.etAmount, 15);
    sViewsWithIds.put(R.id.llStartDate, 16);
    sViewsWithIds.put(R.id.tvStartDate, 17);
    sViewsWithIds.put(R.id.llEndDate, 18);
    sViewsWithIds.put(R.id.tvEndDate, 19);
    sViewsWithIds.put(R.id.btCancel, 20);
    sViewsWithIds.put(R.id.btSubmit, 21);
  }

  public MandateFormActivityBseBinding(View root, DataBindingComponent bindingComponent) {
    // Twenty-two slots: the root, the include host, the toolbar binding and 19 mapped views.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private MandateFormActivityBseBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slot 2 is cast to LoadingBinding, not to a View. Slots 3 to 21 follow the superclass
    // parameter order. For example, slot 11 is cast to ContentLoadingProgressBar.
    super(bindingComponent, root, (LoadingBinding) bindings[2], (com.facebook.shimmer.ShimmerFrameLayout) bindings[3], (android.widget.LinearLayout) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9], (android.widget.AutoCompleteTextView) bindings[10], (androidx.core.widget.ContentLoadingProgressBar) bindings[11], (android.widget.TextView) bindings[12], (android.widget.LinearLayout) bindings[13], (android.widget.RadioGroup) bindings[14], (android.widget.EditText) bindings[15], (android.widget.LinearLayout) bindings[16], (android.widget.TextView) bindings[17], (android.widget.LinearLayout) bindings[18], (android.widget.TextView) bindings[19], (android.widget.Button) bindings[20], (android.widget.Button) bindings[21]);
    // The check skips the link when slot 2 produced no binding, so construction still completes.
    if (toolbar != null) {
      // Marks this binding as the one that contains the toolbar binding.
      toolbar.mContainingBinding = this;
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
