/*
 * Maps five ids of the popular_fund_adapter_layout5 layout to array slots, finds them in one pass
 * over the views, and passes them, cast by slot, to PopularFundBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/popular_fund_adapter_layout5. */
public class PopularFundAdapterLayout5Binding extends PopularFundBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots start at 1, and each slot equals its argument position in the super call: slot 1,
    // imageFundLogo, goes to the ImageView parameter, and slot 5, textSchemeGroupName, goes to the
    // last TextView.
    sViewsWithIds.put(R.id.imageFundLogo, 1);
    sViewsWithIds.put(R.id.layoutContainer, 2);
    sViewsWithIds.put(R.id.textCategory, 3);
    sViewsWithIds.put(R.id.textReturn, 4);
    sViewsWithIds.put(R.id.textSchemeGroupName, 5);
  }

  public PopularFundAdapterLayout5Binding(View root, DataBindingComponent bindingComponent) {
    // The size 6 is one past the highest slot, 5; adding an id needs a new slot, a larger size and
    // a matching cast.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private PopularFundAdapterLayout5Binding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // A slot whose id is absent from the layout stays null and is passed on as null, while a view
    // of another class fails its cast here.
    super(bindingComponent, root, (android.widget.ImageView) bindings[1], (android.widget.LinearLayout) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5]);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
