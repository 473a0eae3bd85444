/*
 * Concrete binding for content_fatca_holder_1 that maps no IDs and passes only the component and
 * root to FatcaHolder1Binding, then tags the root and invalidates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/content_fatca_holder_1. */
public class ContentFatcaHolder1Binding extends FatcaHolder1Binding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
  }

  public ContentFatcaHolder1Binding(View root, DataBindingComponent bindingComponent) {
    // An empty ID table with an array length of 1 means no view is collected by ID.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
  }

  private ContentFatcaHolder1Binding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
