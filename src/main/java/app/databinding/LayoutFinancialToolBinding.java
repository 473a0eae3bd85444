/*
 * Fills ProfileHeaderBinding from the layout_financial_tool layout. mapBindings places 17
 * id-mapped views into slots 1 to 17, and the private constructor passes them up in that order.
 * The mapping is not alphabetical: the slot numbers track the superclass parameter list.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/layout_financial_tool. */
public class LayoutFinancialToolBinding extends ProfileHeaderBinding {
  /**
   * Entries are numbered to match constructor position, not id names. For example, fab is slot 3
   * and is cast to FloatingActionButton, and clMain is slot 9 and is cast to ConstraintLayout.
   * Moving an entry means moving its argument too.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvAmount1, 1);
    sViewsWithIds.put(R.id.tvAmount2, 2);
    sViewsWithIds.put(R.id.fab, 3);
    sViewsWithIds.put(R.id.imgTick, 4);
    sViewsWithIds.put(R.id.ivDeleteImage, 5);
    sViewsWithIds.put(R.id.tvAccNo, 6);
    sViewsWithIds.put(R.id.tvAccType, 7);
    sViewsWithIds.put(R.id.tvAmcName, 8);
    sViewsWithIds.put(R.id.clMain, 9);
    sViewsWithIds.put(R.id.llTopBar, 10);
    sViewsWithIds.put(R.id.tvAmount, 11);
    sViewsWithIds.put(R.id.tvCurrentValue, 12);
    sViewsWithIds.put(R.id.tvHolderName, 13);
    sViewsWithIds.put(R.id.tvHolderName2, 14);
    sViewsWithIds.put(R.id.tvInvestorName, 15);
    sViewsWithIds.put(R.id.tvOurDt, 16);
    sViewsWithIds.put(R.id.tvPanNo, 17);
  }

  public LayoutFinancialToolBinding(View root, DataBindingComponent bindingComponent) {
    // Eighteen slots: the root plus 17 mapped views.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
  }

  private LayoutFinancialToolBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // A wrong cast for any slot throws during construction, before the root is tagged.
    super(bindingComponent, root, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3], (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (androidx.constraintlayout.widget.ConstraintLayout) bindings[9], (android.widget.LinearLayout) bindings[10], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[17]);
    // Registers the binding on the root for later lookup.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
