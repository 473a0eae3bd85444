/*
 * Holds a child import screen's auto-complete field, loader overlay and new-import button, each
 * looked up by id once; inflate builds an instance directly from the layout rather than through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragPeltaRenChildBinding extends ViewDataBinding {
  public final android.widget.AutoCompleteTextView activityFragment;
  public final ImportLoaderBinding loaderLayout;
  public final android.widget.Button btNewImport;

  protected FragPeltaRenChildBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
    this.activityFragment = root.findViewById(com.iw.jksecurities.R.id.activityFragment);
    this.loaderLayout = ImportLoaderBinding.bind(root.findViewById(com.iw.jksecurities.R.id.loaderLayout));
    this.btNewImport = root.findViewById(com.iw.jksecurities.R.id.btNewImport);
  }

  /** The CAS import child screen's layout, frag_pelta_ren_child. */
  public static FragPeltaRenChildBinding inflate(android.view.LayoutInflater inflater) {
    View root = inflater.inflate(com.iw.jksecurities.R.layout.frag_pelta_ren_child, null, false);
    // The empty anonymous subclass is needed because the class is abstract; the binding component
    // is null and no observed fields are tracked.
    return new FragPeltaRenChildBinding(null, root, 0) {
    };
  }
}
