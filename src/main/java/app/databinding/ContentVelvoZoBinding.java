/*
 * Binds a filtered list screen. Seven ids map to slots 1 to 7, mapBindings fills an eight-slot
 * array, and the private constructor casts each slot into its field. rvReturnFilter has no slot of
 * its own; it is given the same RecyclerView as rvReturn, so either name reaches one view. A view
 * missing from the tree leaves its field null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/content_top_scheme. */
public class ContentVelvoZoBinding extends ViewDataBinding {
  public static final SparseIntArray sViewsWithIds;
  public final android.widget.AutoCompleteTextView actvObjective;
  public final com.google.android.material.textfield.TextInputLayout tiCategory;
  public final androidx.recyclerview.widget.RecyclerView rvReturn;
  public final androidx.recyclerview.widget.RecyclerView rvVelvoZo;
  /** The return chips, under the name the list reply uses. */
  public final androidx.recyclerview.widget.RecyclerView rvReturnFilter;
  public final android.view.View noDataView;
  public final android.view.View loadMoreView;
  public final com.facebook.shimmer.ShimmerFrameLayout pageLoader;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.actvObjective, 1);
    sViewsWithIds.put(R.id.tiCategory, 2);
    sViewsWithIds.put(R.id.rvReturn, 3);
    sViewsWithIds.put(R.id.rvVelvoZo, 4);
    sViewsWithIds.put(R.id.noDataView, 5);
    sViewsWithIds.put(R.id.loadMoreView, 6);
    sViewsWithIds.put(R.id.pageLoader, 7);
  }

  public ContentVelvoZoBinding(View root, DataBindingComponent bindingComponent) {
    // Eight slots: index 0 plus indices 1 to 7.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private ContentVelvoZoBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.actvObjective = (android.widget.AutoCompleteTextView) bindings[1];
    this.tiCategory = (com.google.android.material.textfield.TextInputLayout) bindings[2];
    this.rvReturn = (androidx.recyclerview.widget.RecyclerView) bindings[3];
    this.rvVelvoZo = (androidx.recyclerview.widget.RecyclerView) bindings[4];
    // This line must follow the rvReturn assignment, since it reads that final field. Both names
    // then refer to the same instance, so an adapter or visibility set through one shows through
    // the other.
    this.rvReturnFilter = this.rvReturn;
    this.noDataView = (android.view.View) bindings[5];
    this.loadMoreView = (android.view.View) bindings[6];
    this.pageLoader = (com.facebook.shimmer.ShimmerFrameLayout) bindings[7];
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
