/*
 * Binds layout filter_items_layout. Unlike the other generated classes here, it extends
 * ViewDataBinding directly and stores its only mapped view, tvTitle, itself from slot 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/filter_items_layout. */
public class FilterItemsLayoutBinding extends ViewDataBinding {
  public final android.widget.TextView tvTitle;
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
  }

  public FilterItemsLayoutBinding(View root, DataBindingComponent bindingComponent) {
    // Two slots are needed: slot 1 for tvTitle from the map, with slot 0 unread.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private FilterItemsLayoutBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, 0);
    // This is null when the layout has no tvTitle id.
    this.tvTitle = (android.widget.TextView) bindings[1];
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
