/*
 * Builds CasItemListBinding from an inflated row. mapBindings walks the root once and fills an
 * array by the ids in sViewsWithIds. The private constructor then casts slots 1 to 6 into the
 * parent's views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/cas_item_list. */
public class CasItemListBinding2 extends CasItemListBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivMeatBall, 1);
    sViewsWithIds.put(R.id.tvClientName, 2);
    sViewsWithIds.put(R.id.tvCreatedAt, 3);
    sViewsWithIds.put(R.id.tvInitiatedBy, 4);
    sViewsWithIds.put(R.id.tvSource, 5);
    sViewsWithIds.put(R.id.tvStatus, 6);
  }

  public CasItemListBinding2(View root, DataBindingComponent bindingComponent) {
    // 7 is the slot count: the highest index in sViewsWithIds is 6, plus one.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private CasItemListBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The casts follow the slots in the static block: 1 is the image and 2 to 6 are the five texts
    // in field order.
    super(bindingComponent, root, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6]);
    // The tag lets data binding recover this instance from the row's root view. invalidateAll then
    // schedules a first bind.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
