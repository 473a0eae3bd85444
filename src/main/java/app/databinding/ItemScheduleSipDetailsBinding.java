/*
 * Fills the ItemSipDetailsBinding fields from the item_schedule_sip_details layout. The public
 * constructor has mapBindings walk the view tree once and drop each view whose id is in
 * sViewsWithIds into a numbered slot. The private constructor then casts slots 1 to 22 and passes
 * them to the superclass in that order. The position of each argument in that call must match the
 * number its id maps to.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/item_schedule_sip_details. */
public class ItemScheduleSipDetailsBinding extends ItemSipDetailsBinding {
  /**
   * Slot numbers follow the superclass constructor's parameter order. For example, R.id.tvAmount
   * maps to 8, and bindings[8] is the eighth view argument, tvAmount. Renumbering an entry without
   * reordering the call puts a view into the wrong field or fails its cast.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clItem, 1);
    sViewsWithIds.put(R.id.cvItem, 2);
    sViewsWithIds.put(R.id.ivEdit, 3);
    sViewsWithIds.put(R.id.ivNext, 4);
    sViewsWithIds.put(R.id.llMain, 5);
    sViewsWithIds.put(R.id.llShowDetails, 6);
    sViewsWithIds.put(R.id.tvActiveLabel, 7);
    sViewsWithIds.put(R.id.tvAmount, 8);
    sViewsWithIds.put(R.id.tvApplicantName, 9);
    sViewsWithIds.put(R.id.tvArnNo, 10);
    sViewsWithIds.put(R.id.tvDebitDate, 11);
    sViewsWithIds.put(R.id.tvEndDate, 12);
    sViewsWithIds.put(R.id.tvFolioNo, 13);
    sViewsWithIds.put(R.id.tvFrequency, 14);
    sViewsWithIds.put(R.id.tvNextDate, 15);
    sViewsWithIds.put(R.id.tvNextDateLabel, 16);
    sViewsWithIds.put(R.id.tvRunningSip, 17);
    sViewsWithIds.put(R.id.tvSchemeName, 18);
    sViewsWithIds.put(R.id.tvShowDetails, 19);
    sViewsWithIds.put(R.id.tvStartDate, 20);
    sViewsWithIds.put(R.id.tvTotalAmount, 21);
    sViewsWithIds.put(R.id.tvTotalLabel, 22);
  }

  public ItemScheduleSipDetailsBinding(View root, DataBindingComponent bindingComponent) {
    // The 23 slots are the root in slot 0 plus the 22 mapped ids.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
  }

  private ItemScheduleSipDetailsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Each cast has to match the widget type in the layout, or construction throws
    // ClassCastException. Slot 3 (ivEdit) is cast to TextInputEditText, not to ImageView.
    super(bindingComponent, root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (com.google.android.material.card.MaterialCardView) bindings[2], (com.google.android.material.textfield.TextInputEditText) bindings[3], (android.widget.ImageView) bindings[4], (android.widget.LinearLayout) bindings[5], (android.widget.LinearLayout) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[20], (android.widget.TextView) bindings[21], (android.widget.TextView) bindings[22]);
    // Registers this binding on the root so the library can look it up from the view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
