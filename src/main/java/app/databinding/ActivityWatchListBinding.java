/*
 * Binds the activity_watch_list layout: two includes in the root fill slots 1 and 6 with their
 * bindings, and four ids fill slots 2 to 5. The private constructor casts all six and passes them
 * to WatchListBinding, then links each found include back to this binding, tags the root and calls
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/activity_watch_list. */
public class ActivityWatchListBinding extends WatchListBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // The index, layout and name arrays pair up by position: slot 1 gets toolbar_back_and_title
    // and slot 6 gets content_no_data_layout.
    sIncludes.setIncludes(0, new int[] {1, 6}, new int[] {R.layout.toolbar_back_and_title, R.layout.content_no_data_layout},
        new String[] {"toolbar_back_and_title", "content_no_data_layout"});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.firstActionButton, 2);
    sViewsWithIds.put(R.id.secondActionButton, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
    sViewsWithIds.put(R.id.loadingView, 5);
  }

  public ActivityWatchListBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityWatchListBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (CardItemBinding2) bindings[1], (android.widget.Button) bindings[2],
        (android.widget.Button) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[4],
        (com.facebook.shimmer.ShimmerFrameLayout) bindings[5], (TextImageBinding) bindings[6]);
    // Each include is checked on its own, since either slot can be null if that include is missing
    // from the layout.
    if (bindings[1] != null) {
      ((ViewDataBinding) bindings[1]).mContainingBinding = this;
    }
    if (bindings[6] != null) {
      ((ViewDataBinding) bindings[6]).mContainingBinding = this;
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
