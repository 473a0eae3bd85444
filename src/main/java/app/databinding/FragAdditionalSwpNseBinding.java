/*
 * Binds layout frag_additional_swp_nse to BalanceBinding. The static map ties 25 ids to slots 1 to
 * 25, and the private constructor casts each slot and forwards it in slot order. The parent's
 * parameter list fixes both the order and the cast of each slot.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/frag_additional_swp_nse. */
public class FragAdditionalSwpNseBinding extends BalanceBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The one-letter ids take slots 1 to 11 in this block and slots 21 to 24 below, so slot order
    // is not alphabetical; each view's argument position follows its slot number.
    sViewsWithIds.put(R.id.A, 1);
    sViewsWithIds.put(R.id.B, 2);
    sViewsWithIds.put(R.id.C, 3);
    sViewsWithIds.put(R.id.D, 4);
    sViewsWithIds.put(R.id.G, 5);
    sViewsWithIds.put(R.id.I, 6);
    sViewsWithIds.put(R.id.K, 7);
    sViewsWithIds.put(R.id.L, 8);
    sViewsWithIds.put(R.id.Q, 9);
    sViewsWithIds.put(R.id.X, 10);
    sViewsWithIds.put(R.id.Y, 11);
    // Slots 12 to 20 are the named views: two LinearLayouts, two TextViews, two Spinners and three
    // date TextViews.
    sViewsWithIds.put(R.id.arnSection, 12);
    sViewsWithIds.put(R.id.layoutSpecificDates, 13);
    sViewsWithIds.put(R.id.schemeNameText, 14);
    sViewsWithIds.put(R.id.selectionText, 15);
    sViewsWithIds.put(R.id.spinnerDates, 16);
    sViewsWithIds.put(R.id.spinnerFrequency, 17);
    sViewsWithIds.put(R.id.tvEndDate, 18);
    sViewsWithIds.put(R.id.tvStartDate, 19);
    sViewsWithIds.put(R.id.tvWeeklyDates, 20);
    sViewsWithIds.put(R.id.E, 21);
    sViewsWithIds.put(R.id.F, 22);
    sViewsWithIds.put(R.id.H, 23);
    sViewsWithIds.put(R.id.J, 24);
    // transact_btn, in slot 25, is cast only to View.
    sViewsWithIds.put(R.id.transact_btn, 25);
  }

  public FragAdditionalSwpNseBinding(View root, DataBindingComponent bindingComponent) {
    // The array has 26 slots: the highest index, 25, plus slot 0, which is unread here.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
  }

  private FragAdditionalSwpNseBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // A mapped id absent from the layout yields null, and a view of the wrong type throws
    // ClassCastException.
    super(bindingComponent, root, (com.google.android.material.textfield.TextInputEditText) bindings[1], (android.widget.TextView) bindings[2], (android.view.View) bindings[3], (android.view.View) bindings[4], (android.widget.TextView) bindings[5], (android.widget.RadioGroup) bindings[6], (android.widget.Spinner) bindings[7], (android.widget.Spinner) bindings[8], (android.view.View) bindings[9], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[11], (android.widget.LinearLayout) bindings[12], (android.widget.LinearLayout) bindings[13], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[15], (android.widget.Spinner) bindings[16], (android.widget.Spinner) bindings[17], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[20], (android.view.View) bindings[21], (android.view.View) bindings[22], (android.widget.TextView) bindings[23], (android.view.View) bindings[24], (android.view.View) bindings[25]);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
