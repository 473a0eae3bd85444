package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/broker_mfu_can_list_adapter. */
public class BrokerMfuCanListAdapterBinding extends CanListItemBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
  }

  public BrokerMfuCanListAdapterBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
  }

  private BrokerMfuCanListAdapterBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
