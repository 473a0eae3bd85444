/*
 * Binds the frag_mysip layout. The id map is empty and the bindings array has a single slot, so
 * the only view field, recyclerView, is found by a direct id lookup instead.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.iw.jksecurities.R;

/** Binding of layout/frag_mysip, one SIP, STP or SWP schedule tab: shimmer while loading, the list, no-data views. */
public class FragMysipBinding extends FragmentSipBinding {
  public static final SparseIntArray sViewsWithIds;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  static {
    sViewsWithIds = new SparseIntArray();
  }

  public FragMysipBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
  }

  private FragMysipBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Null if the layout has no view with id recyclerView.
    this.recyclerView = root.findViewById(R.id.recyclerView);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  public static FragMysipBinding inflate(android.view.LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one, and the caller attaches the view
    // itself.
    return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.frag_mysip, null, false);
  }
}
