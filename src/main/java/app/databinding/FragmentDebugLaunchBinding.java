/*
 * Binds a layout that holds one button. The id table gives the button slot 1, mapBindings fills a
 * two-slot array with the root at 0, and the private constructor keeps slot 1 as launchButton. The
 * static inflate helpers create the layout through DataBindingUtil, and the result is returned as
 * this type.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/fragment_debug_launch. */
public class FragmentDebugLaunchBinding extends ViewDataBinding {

  public final android.widget.Button launchButton;
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.launchButton, 1);
  }

  public FragmentDebugLaunchBinding(View root, DataBindingComponent bindingComponent) {
    // Two slots: index 0 for the root and 1 for the button. The null argument means there are no
    // included layouts.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private FragmentDebugLaunchBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.launchButton = (android.widget.Button) bindings[1];
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  public static FragmentDebugLaunchBinding inflate(android.view.LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  public static FragmentDebugLaunchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.iw.jksecurities.R.layout.fragment_debug_launch, parent, attachToParent);
  }
}
