/*
 * Binds layout frag_goal_tab_mapped: six ids fill slots 1–6 of a seven-slot array. They are two
 * LinearLayouts, three RecyclerViews and a shimmer container, passed in slot order to the
 * ShimmerListBinding3 constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/frag_goal_tab_mapped. */
public class FragGoalTabMappedBinding extends ShimmerListBinding3 {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.contentLayout, 1);
    sViewsWithIds.put(R.id.bottomLayout, 2);
    sViewsWithIds.put(R.id.recyclerView1, 3);
    sViewsWithIds.put(R.id.recyclerView2, 4);
    sViewsWithIds.put(R.id.recyclerView3, 5);
    sViewsWithIds.put(R.id.shimmerLayout, 6);
  }

  public FragGoalTabMappedBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private FragGoalTabMappedBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // recyclerView1 to recyclerView3 share one type, so only the order of slots 3, 4 and 5 in this
    // call decides which superclass parameter gets which list. A missing id passes null.
    super(bindingComponent, root, (android.widget.LinearLayout) bindings[1], (android.widget.LinearLayout) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[5], (com.facebook.shimmer.ShimmerFrameLayout) bindings[6]);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
