/*
 * Binds a layout through direct id lookups instead of slot mapping. mapBindings fills only the
 * root slot. The constructor then finds the header include, two amount labels and the recycler
 * view by id under the root, and stores each one in a final field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/fragment_goal_list. */
public class FragmentGoalListBinding extends ViewDataBinding {
  public final GoalListHeaderBinding include;
  public final android.widget.TextView totalInvestedAmount;
  public final android.widget.TextView currentInvestedAmount;
  public final androidx.recyclerview.widget.RecyclerView rvGoalList;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Left empty because no view is resolved through slots; the fields are filled by findViewById.
    sViewsWithIds = new SparseIntArray();
  }

  public FragmentGoalListBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
  }

  private FragmentGoalListBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, 0);
    // The header binding is built from the view whose id is include. findViewById returns null
    // when no view with the id exists under the root, and these lookups can only run after super,
    // as Java requires.
    this.include = GoalListHeaderBinding.bind(root.findViewById(R.id.include));
    this.totalInvestedAmount = root.findViewById(R.id.totalInvestedAmount);
    this.currentInvestedAmount = root.findViewById(R.id.currentInvestedAmount);
    this.rvGoalList = root.findViewById(R.id.rvGoalList);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  public static FragmentGoalListBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentGoalListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.iw.jksecurities.R.layout.fragment_goal_list, parent, attachToParent);
  }
}
