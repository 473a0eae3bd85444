/*
 * Binds the meeting-notes list layout: mapBindings walks the inflated tree once and places each
 * view whose id is in sViewsWithIds at its slot. The private constructor passes those eight views
 * to SwipeRefreshListBinding, then tags the root and invalidates all bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/frag_my_meeting_notes. */
public class FragMyMeetingNotesBinding extends SwipeRefreshListBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.firstContainer, 1);
    sViewsWithIds.put(R.id.secondContainer, 2);
    sViewsWithIds.put(R.id.thirdContainer, 3);
    sViewsWithIds.put(R.id.headerContainer, 4);
    sViewsWithIds.put(R.id.recyclerList, 5);
    sViewsWithIds.put(R.id.shimmerView, 6);
    sViewsWithIds.put(R.id.emptyContainer, 7);
    sViewsWithIds.put(R.id.swipeRefresh, 8);
  }

  public FragMyMeetingNotesBinding(View root, DataBindingComponent bindingComponent) {
    // The array length 9 is the highest slot, 8, plus one; an id the layout lacks leaves its slot
    // null.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private FragMyMeetingNotesBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (android.widget.LinearLayout) bindings[1], (android.widget.LinearLayout) bindings[2], (android.widget.LinearLayout) bindings[3], (android.widget.RelativeLayout) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[5], (com.facebook.shimmer.ShimmerFrameLayout) bindings[6], (android.widget.RelativeLayout) bindings[7], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]);
    // The tag lets DataBindingUtil.getBinding(root) find this binding later.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
