package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CasListBinding extends ViewDataBinding {

  public final androidx.recyclerview.widget.RecyclerView casList;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer;
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  protected CasListBinding(Object bindingComponent, View root, androidx.recyclerview.widget.RecyclerView casList, androidx.recyclerview.widget.RecyclerView recyclerView, com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh) {
    super(0, root, bindingComponent);
    this.casList = casList;
    this.recyclerView = recyclerView;
    this.shimmerViewContainer = shimmerViewContainer;
    this.swipeRefresh = swipeRefresh;
  }

  public static CasListBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CasListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.iw.jksecurities.R.layout.frag_cas_list, parent, attachToParent);
  }
}
