/*
 * Binds the cas_mapping_item_list layout: mapBindings collects three TextViews by ID, and the root
 * is tagged with this binding so it can be found again from the view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/cas_mapping_item_list. */
public class CasMappingItemListBinding extends ViewDataBinding {
  public final android.widget.TextView tvAction;
  public final android.widget.TextView tvMappedName;
  public final android.widget.TextView tvOriginalName;
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each ID maps to its slot in the array that mapBindings fills. Slot 0 is not read here, and
    // the array size of 4 is one past the highest index, 3.
    sViewsWithIds.put(R.id.tvAction, 1);
    sViewsWithIds.put(R.id.tvMappedName, 2);
    sViewsWithIds.put(R.id.tvOriginalName, 3);
  }

  public CasMappingItemListBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private CasMappingItemListBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, 0);
    // If a view with one of these IDs is not a TextView, the cast throws ClassCastException; if an
    // ID is missing, the field is left null.
    this.tvAction = (android.widget.TextView) bindings[1];
    this.tvMappedName = (android.widget.TextView) bindings[2];
    this.tvOriginalName = (android.widget.TextView) bindings[3];
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
