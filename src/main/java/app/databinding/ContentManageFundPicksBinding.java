/*
 * Wires a fund-picking screen's views into a binding. A static table gives each view id a slot
 * number, the public constructor has the library's mapBindings fill a five-slot array from the
 * view tree, and the private constructor casts slots 1 to 4 into the public fields. It then tags
 * the root with this binding and calls invalidateAll last, once every field is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/content_manage_fund_picks. */
public class ContentManageFundPicksBinding extends ViewDataBinding {
  public static final SparseIntArray sViewsWithIds;
  public final android.widget.AutoCompleteTextView fundHouseInput;
  public final android.widget.AutoCompleteTextView fundListInput;
  public final android.widget.Button actionButton;
  public final androidx.recyclerview.widget.RecyclerView rvFavFund;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fundHouseInput, 1);
    sViewsWithIds.put(R.id.fundListInput, 2);
    sViewsWithIds.put(R.id.actionButton, 3);
    sViewsWithIds.put(R.id.rvFavFund, 4);
  }

  public ContentManageFundPicksBinding(View root, DataBindingComponent bindingComponent) {
    // Five slots cover index 0 plus the mapped indices 1 to 4. A slot whose view is not found in
    // the tree stays null, and so does its field.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ContentManageFundPicksBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.fundHouseInput = (android.widget.AutoCompleteTextView) bindings[1];
    this.fundListInput = (android.widget.AutoCompleteTextView) bindings[2];
    this.actionButton = (android.widget.Button) bindings[3];
    this.rvFavFund = (androidx.recyclerview.widget.RecyclerView) bindings[4];
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
