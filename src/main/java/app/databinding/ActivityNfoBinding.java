package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/activity_nfo. */
public class ActivityNfoBinding extends ViewDataBinding {
  public final android.widget.LinearLayout emptyView;
  public final android.view.View includedNoData;
  public final android.widget.ProgressBar loadingView;
  public final androidx.recyclerview.widget.RecyclerView rvNfo;
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.emptyView, 1);
    sViewsWithIds.put(R.id.includedNoData, 2);
    sViewsWithIds.put(R.id.loadingView, 3);
    sViewsWithIds.put(R.id.rvNfo, 4);
  }

  public ActivityNfoBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ActivityNfoBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.emptyView = (android.widget.LinearLayout) bindings[1];
    this.includedNoData = (android.view.View) bindings[2];
    this.loadingView = (android.widget.ProgressBar) bindings[3];
    this.rvNfo = (androidx.recyclerview.widget.RecyclerView) bindings[4];
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
