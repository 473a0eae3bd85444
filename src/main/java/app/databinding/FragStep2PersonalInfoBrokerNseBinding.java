/*
 * Binds layout frag_step2_personal_info_broker_nse, which maps no view ids. The public constructor
 * walks the tree into a one-slot array, and the private one tags the root and schedules the first
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/frag_step2_personal_info_broker_nse. */
public class FragStep2PersonalInfoBrokerNseBinding extends DateBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
  }

  public FragStep2PersonalInfoBrokerNseBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
  }

  private FragStep2PersonalInfoBrokerNseBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Storing this binding under the root's dataBinding tag lets the data-binding library find the
    // binding again from the view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
