/*
 * Binds layout frag_cas_arn_list without using the slot array: the id map is empty, so mapBindings
 * yields only the root. The six view fields are then looked up with findViewById on the root, and
 * the included loader is wrapped through ImportLoaderBinding.bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/frag_cas_arn_list. */
public class FragCasArnListBinding extends ViewDataBinding {

  public static final SparseIntArray sViewsWithIds;
  public final ImportLoaderBinding includedDone;
  public final android.widget.TextView arnCountText;
  public final android.widget.Button btProceed;
  public final androidx.recyclerview.widget.RecyclerView list;
  public final android.widget.LinearLayout rlMain;
  public final android.widget.TextView title;

  static {
    sViewsWithIds = new SparseIntArray();
  }

  public FragCasArnListBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
  }

  private FragCasArnListBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, 0);
    // findViewById searches the root's whole subtree and returns null when the id is missing, so
    // any of these fields can be null if the layout lacks that view.
    this.includedDone = ImportLoaderBinding.bind(root.findViewById(R.id.includedDone));
    this.list = root.findViewById(R.id.list);
    this.arnCountText = root.findViewById(R.id.arnCountText);
    this.btProceed = root.findViewById(R.id.btProceed);
    this.rlMain = root.findViewById(R.id.rlMain);
    this.title = root.findViewById(R.id.title);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  public static FragCasArnListBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragCasArnListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // The result of DataBindingUtil.inflate is cast to this class by inference, so a different
    // binding class for frag_cas_arn_list fails with ClassCastException.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.iw.jksecurities.R.layout.frag_cas_arn_list, parent, attachToParent);
  }
}
