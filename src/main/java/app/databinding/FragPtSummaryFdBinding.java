/*
 * Binds the FD summary layout: mapBindings fills slots 1 to 13 from sViewsWithIds. The private
 * constructor passes them in slot order to ShimmerListBinding: the content, empty and footer
 * containers, the add-transaction button, the list, the header, the shimmer and six text views.
 * The root is then tagged and all bindings invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/frag_pt_summary_fd. */
public class FragPtSummaryFdBinding extends ShimmerListBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.contentContainer, 1);
    sViewsWithIds.put(R.id.emptyContainer, 2);
    sViewsWithIds.put(R.id.mbAddTransaction, 3);
    sViewsWithIds.put(R.id.itemList, 4);
    sViewsWithIds.put(R.id.headerLayout, 5);
    sViewsWithIds.put(R.id.shimmerView, 6);
    sViewsWithIds.put(R.id.footerContainer, 7);
    sViewsWithIds.put(R.id.titleText, 8);
    sViewsWithIds.put(R.id.dateText, 9);
    sViewsWithIds.put(R.id.amountText, 10);
    sViewsWithIds.put(R.id.feeText, 11);
    sViewsWithIds.put(R.id.taxText, 12);
    sViewsWithIds.put(R.id.totalText, 13);
  }

  public FragPtSummaryFdBinding(View root, DataBindingComponent bindingComponent) {
    // Length 14 is the highest slot, 13, plus one; missing ids leave null slots.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  private FragPtSummaryFdBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // A view whose class differs from its cast, for example slot 3 not being a MaterialButton,
    // throws ClassCastException here.
    super(bindingComponent, root, (android.widget.LinearLayout) bindings[1], (android.widget.LinearLayout) bindings[2], (com.google.android.material.button.MaterialButton) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[4], (android.widget.RelativeLayout) bindings[5], (com.facebook.shimmer.ShimmerFrameLayout) bindings[6], (android.widget.LinearLayout) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[13]);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
