/*
 * Looks up four ids of popular_fund_adapter_v4 in one walk over the views and feeds them, cast by
 * slot, to PopularFundAdapterBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/popular_fund_adapter_v4. */
public class PopularFundAdapterV4Binding extends PopularFundAdapterBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // container takes slot 1 because PopularFundAdapterBinding lists its LinearLayout first;
    // PopularFundBinding, by contrast, takes its ImageView first.
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.logo, 2);
    sViewsWithIds.put(R.id.returnText, 3);
    sViewsWithIds.put(R.id.schemeName, 4);
  }

  public PopularFundAdapterV4Binding(View root, DataBindingComponent bindingComponent) {
    // Five slots serve four ids, and no cast below reads index 0.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private PopularFundAdapterV4Binding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Each cast must match the view class in the layout; a missing id arrives as null.
    super(bindingComponent, root, (android.widget.LinearLayout) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4]);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
