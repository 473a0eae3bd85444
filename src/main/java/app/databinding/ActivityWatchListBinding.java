package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/activity_watch_list. */
public class ActivityWatchListBinding extends WatchListBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.firstActionButton, 1);
    sViewsWithIds.put(R.id.loadingView, 2);
    sViewsWithIds.put(R.id.noDataLayout, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
    sViewsWithIds.put(R.id.secondActionButton, 5);
    sViewsWithIds.put(R.id.toolbar, 6);
  }

  public ActivityWatchListBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ActivityWatchListBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (android.widget.Button) bindings[1], (com.facebook.shimmer.ShimmerFrameLayout) bindings[2], (android.widget.LinearLayout) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[4], (android.widget.Button) bindings[5], (androidx.appcompat.widget.Toolbar) bindings[6]);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
