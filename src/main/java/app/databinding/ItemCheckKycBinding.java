/*
 * Binds a row of four text views: the public constructor walks the inflated tree once, and the
 * private one casts each filled slot into a final field before tagging the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/item_check_kyc. */
public class ItemCheckKycBinding extends ViewDataBinding {
  public final android.widget.TextView tvDoKyc;
  public final android.widget.TextView tvHolderName;
  public final android.widget.TextView tvHolderTitle;
  public final android.widget.TextView tvKycStatus;
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvDoKyc, 1);
    sViewsWithIds.put(R.id.tvHolderName, 2);
    sViewsWithIds.put(R.id.tvHolderTitle, 3);
    sViewsWithIds.put(R.id.tvKycStatus, 4);
  }

  public ItemCheckKycBinding(View root, DataBindingComponent bindingComponent) {
    // The size 5 must exceed the largest slot in the map, which is 4.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ItemCheckKycBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Each index matches the map entry for that field, so tvKycStatus comes from slot 4;
    // reordering one side alone would give the wrong view.
    this.tvDoKyc = (android.widget.TextView) bindings[1];
    this.tvHolderName = (android.widget.TextView) bindings[2];
    this.tvHolderTitle = (android.widget.TextView) bindings[3];
    this.tvKycStatus = (android.widget.TextView) bindings[4];
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
