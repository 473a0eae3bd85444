/*
 * Builds the binding for a password input layout and registers it on its root view, then calls
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/password_text_input_layout. */
public class PasswordTextInputLayoutBinding extends IncludedFormBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // The map is empty, so no child view is picked out and mapBindings needs only a one-slot
    // array.
    sViewsWithIds = new SparseIntArray();
  }

  public PasswordTextInputLayoutBinding(View root, DataBindingComponent bindingComponent) {
    // The public constructor walks the view tree once through mapBindings before delegating to the
    // private one.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
  }

  private PasswordTextInputLayoutBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root);
    // Tagging the root under R.id.dataBinding lets DataBindingUtil.getBinding(root) return this
    // instance later.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
