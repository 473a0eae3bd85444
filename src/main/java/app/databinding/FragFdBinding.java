/*
 * Binds layout frag_fd on top of FdFilterBinding. mapBindings is called with an empty id map and
 * fills only the root slot. The status radio group, its two buttons and the included transaction
 * list are then fetched by id from the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/frag_fd. */
public class FragFdBinding extends FdFilterBinding {
  public final android.widget.RadioGroup rgStatus;
  public final android.widget.RadioButton rbRunning;
  public final android.widget.RadioButton rbMatured;
  public final LayoutTransactionListBinding layoutList;

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
  }

  public FragFdBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
  }

  private FragFdBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, 0);
    // These lookups run after super returns, so the superclass constructor cannot see these fields
    // yet.
    this.rgStatus = root.findViewById(R.id.rgStatus);
    this.rbRunning = root.findViewById(R.id.rbRunning);
    this.rbMatured = root.findViewById(R.id.rbMatured);
    // The list's view is located by id and wrapped by LayoutTransactionListBinding.bind;
    // findViewById gives null if the id is missing.
    this.layoutList = LayoutTransactionListBinding.bind(root.findViewById(R.id.layoutList));
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  public static FragFdBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragFdBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.iw.jksecurities.R.layout.frag_fd, parent, attachToParent);
  }
}
