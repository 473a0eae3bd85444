/*
 * Binds layout frag_broker_v4 to its root only. With no ids mapped, the one-slot array from
 * mapBindings carries just the root, and no view fields are kept.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/frag_broker_v4. */
public class FragBrokerV4Binding extends ViewDataBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
  }

  public FragBrokerV4Binding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
  }

  private FragBrokerV4Binding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Stores this binding on the root so that DataBindingUtil.getBinding returns it.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
