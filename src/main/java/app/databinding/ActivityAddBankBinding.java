/*
 * Builds the add-bank binding in two steps. The public constructor has mapBindings walk the root
 * and fill a 15-slot array, guided by the static id table and include table. The private
 * constructor then casts the slots to the view types the superclass expects. It also links the
 * included loading binding back to this one, tags the root and schedules a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/activity_add_bank. */
public class ActivityAddBankBinding extends FormWithLoaderBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    // The 15 here matches the slot count given to mapBindings, so both tables describe one array.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    // Inside the view at slot 1, the toolbar_on_boarding include goes to slot 14, which the
    // private constructor casts to LoadingBinding.
    sIncludes.setIncludes(1, new int[] {14}, new int[] {R.layout.toolbar_on_boarding}, new String[] {"toolbar_on_boarding"});
    sViewsWithIds = new SparseIntArray();
    // Ids cover slots 2 to 13. Slot 1 (the include's parent) and slot 14 (the include) get no
    // entry here, and slot 0 is never read afterwards.
    sViewsWithIds.put(R.id.btnSubmit, 2);
    sViewsWithIds.put(R.id.etEditText, 3);
    sViewsWithIds.put(R.id.etEditTextTwo, 4);
    sViewsWithIds.put(R.id.etEditTextThree, 5);
    sViewsWithIds.put(R.id.etEditTextFour, 6);
    sViewsWithIds.put(R.id.loadingSpinner, 7);
    sViewsWithIds.put(R.id.imageView, 8);
    sViewsWithIds.put(R.id.llInnerContent, 9);
    sViewsWithIds.put(R.id.progressBar, 10);
    sViewsWithIds.put(R.id.spinner, 11);
    sViewsWithIds.put(R.id.autoCompleteTextView, 12);
    sViewsWithIds.put(R.id.textViewTitle, 13);
  }

  public ActivityAddBankBinding(View root, DataBindingComponent bindingComponent) {
    // The count must be at least the highest slot read, 14, plus one, otherwise bindings[14] would
    // be out of range.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ActivityAddBankBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // bindings[14] is passed before bindings[13], so the argument order follows the superclass
    // parameters, not the slot numbers.
    super(bindingComponent, root, (com.google.android.material.appbar.AppBarLayout) bindings[1], (com.google.android.material.button.MaterialButton) bindings[2], (com.google.android.material.textfield.TextInputEditText) bindings[3], (com.google.android.material.textfield.TextInputEditText) bindings[4], (com.google.android.material.textfield.TextInputEditText) bindings[5], (com.google.android.material.textfield.TextInputEditText) bindings[6], (android.widget.ProgressBar) bindings[7], (android.widget.ImageView) bindings[8], (android.widget.LinearLayout) bindings[9], (android.widget.ProgressBar) bindings[10], (android.widget.Spinner) bindings[11], (android.widget.AutoCompleteTextView) bindings[12], (LoadingBinding) bindings[14], (android.widget.TextView) bindings[13]);
    // Skipped when includeLoading is null. Otherwise the included binding records this one as its
    // container.
    if (includeLoading != null) {
      includeLoading.mContainingBinding = this;
    }
    // The R.id.dataBinding tag lets DataBindingUtil find this binding again from the root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
