/*
 * Creates a binding over a root view and tags the root with it; no views are mapped by id, as the
 * id table stays empty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/image_compression_layout. */
public class ImageCompressionLayoutBinding extends ViewDataBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
  }

  public ImageCompressionLayoutBinding(View root, DataBindingComponent bindingComponent) {
    // mapBindings is static, so it can run in the this(...) argument before any instance exists;
    // it fills an array of one slot.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
  }

  private ImageCompressionLayoutBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, 0);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
