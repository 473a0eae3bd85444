package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/activity_manage_fund_pick. */
public class ActivityManageFundPickBinding extends FavFundBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content, 1);
    sViewsWithIds.put(R.id.includedItem, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
  }

  public ActivityManageFundPickBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ActivityManageFundPickBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (android.widget.LinearLayout) bindings[1], (android.view.View) bindings[2], (androidx.appcompat.widget.Toolbar) bindings[3]);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
