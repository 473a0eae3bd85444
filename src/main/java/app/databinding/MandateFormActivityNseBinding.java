/*
 * Binds the mandate form layout to the fields of MandateBinding. A static table maps each view id
 * to a slot in a 23-entry array, and mapBindings fills that array from the inflated tree. The
 * private constructor then casts the slots into MandateBinding's constructor arguments. Slot 2
 * holds the nested binding of the included toolbar layout; the constructor links that binding back
 * to this one, tags the root so the binding can be found from the view, and schedules a first
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/mandate_form_activity_nse. */
public class MandateFormActivityNseBinding extends MandateBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(23);
    // The include sits inside the view at slot 1, and its binding lands in slot 2, which the
    // constructor casts to LoadingBinding as the toolbar.
    sIncludes.setIncludes(1, new int[] {2}, new int[] {R.layout.toolbar_on_boarding}, new String[] {"toolbar_on_boarding"});
    sViewsWithIds = new SparseIntArray();
    // Slots 3 to 22 are read by the casts in the private constructor in this same order. Moving an
    // id here without moving its cast puts a view into the wrong argument or fails the cast with
    // ClassCastException.
    sViewsWithIds.put(R.id.shimmer_view_container, 3);
    sViewsWithIds.put(R.id.llContent, 4);
    sViewsWithIds.put(R.id.tvName, 5);
    sViewsWithIds.put(R.id.tvPan, 6);
    sViewsWithIds.put(R.id.tvIin, 7);
    sViewsWithIds.put(R.id.tvTaxStatus, 8);
    sViewsWithIds.put(R.id.actvBank, 9);
    sViewsWithIds.put(R.id.etFirstName, 10);
    sViewsWithIds.put(R.id.etSecondName, 11);
    sViewsWithIds.put(R.id.etThirdName, 12);
    sViewsWithIds.put(R.id.etAmount, 13);
    sViewsWithIds.put(R.id.rgMandateType, 14);
    sViewsWithIds.put(R.id.llNach, 15);
    sViewsWithIds.put(R.id.rgChannel, 16);
    sViewsWithIds.put(R.id.llStartDate, 17);
    sViewsWithIds.put(R.id.tvStartDate, 18);
    sViewsWithIds.put(R.id.llEndDate, 19);
    sViewsWithIds.put(R.id.tvEndDate, 20);
    sViewsWithIds.put(R.id.btCancel, 21);
    sViewsWithIds.put(R.id.btSubmit, 22);
  }

  public MandateFormActivityNseBinding(View root, DataBindingComponent bindingComponent) {
    // mapBindings is evaluated as an argument to this(...), so every view is located before any
    // constructor body of this class or its superclasses runs.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private MandateFormActivityNseBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slots 0 and 1 are not read here; only the include and the id views become fields.
    super(bindingComponent, root, (LoadingBinding) bindings[2], (com.facebook.shimmer.ShimmerFrameLayout) bindings[3], (android.widget.LinearLayout) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.AutoCompleteTextView) bindings[9], (android.widget.EditText) bindings[10], (android.widget.EditText) bindings[11], (android.widget.EditText) bindings[12], (android.widget.EditText) bindings[13], (android.widget.RadioGroup) bindings[14], (android.widget.LinearLayout) bindings[15], (android.widget.RadioGroup) bindings[16], (android.widget.LinearLayout) bindings[17], (android.widget.TextView) bindings[18], (android.widget.LinearLayout) bindings[19], (android.widget.TextView) bindings[20], (android.widget.Button) bindings[21], (android.widget.Button) bindings[22]);
    if (toolbar != null) {
      // Gives the included binding a reference to its parent binding; this is skipped when slot 2
      // held no binding.
      toolbar.mContainingBinding = this;
    }
    // Tagging under R.id.dataBinding is how DataBindingUtil.getBinding finds this binding from the
    // root view.
    root.setTag(R.id.dataBinding, this);
    // Marks every binding dirty so the first pending rebind runs.
    invalidateAll();
  }
}
