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
  }

  public CasItemListBinding2(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private CasItemListBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (android.widget.ImageView) bindings[1]);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
