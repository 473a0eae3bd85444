/*
 * Binds layout frag_transaction_home. Three view ids take slots 1 to 3, and mapBindings fills a
 * four-slot array. The private constructor hands an AutoCompleteTextView, a TabLayout and a
 * CustomViewPager to TabsBinding, then tags the root and schedules the first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/frag_transaction_home. */
public class FragTransactionHomeBinding extends TabsBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.actionButton, 1);
    sViewsWithIds.put(R.id.tabLayout, 2);
    sViewsWithIds.put(R.id.viewPager, 3);
  }

  public FragTransactionHomeBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FragTransactionHomeBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The view with id actionButton is cast to AutoCompleteTextView, so the layout must declare it
    // as that type or a subclass.
    super(bindingComponent, root, (android.widget.AutoCompleteTextView) bindings[1], (com.google.android.material.tabs.TabLayout) bindings[2], (lorvabex.utils.CustomViewPager) bindings[3]);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
