/*
 * Binds layout_top_scheme_filter into a subclass of the FilterSheetBinding in the databinding
 * package, adding a filterTypeDropdown field. mapBindings fills a two-slot array, and the private
 * constructor casts slot 1 to AutoCompleteTextView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/layout_top_scheme_filter. */
public class LayoutVelvoZoFilterBinding extends databinding.FilterSheetBinding {
  public final android.widget.AutoCompleteTextView filterTypeDropdown;
  /**
   * Only the dropdown has an id entry, in slot 1.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.filterTypeDropdown, 1);
  }

  public LayoutVelvoZoFilterBinding(View root, DataBindingComponent bindingComponent) {
    // Two slots: the root plus the dropdown.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private LayoutVelvoZoFilterBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Throws ClassCastException if slot 1 is not an AutoCompleteTextView.
    this.filterTypeDropdown = (android.widget.AutoCompleteTextView) bindings[1];
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
