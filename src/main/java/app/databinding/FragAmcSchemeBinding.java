/*
 * Binds layout frag_amc_scheme by walking the inflated tree into a two-slot array, with the root
 * in slot 0 and the itemList view in slot 1, and passes that view as a RecyclerView to the parent
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/frag_amc_scheme. */
public class FragAmcSchemeBinding extends RecyclerListBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.itemList, 1);
  }

  public FragAmcSchemeBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private FragAmcSchemeBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (androidx.recyclerview.widget.RecyclerView) bindings[1]);
    // Tagging the root lets DataBindingUtil.getBinding find this binding from the view later.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
