package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentListBinding extends ViewDataBinding {
  public final android.widget.Button btnFilter;
  public final android.widget.TextView headerView;
  public final android.widget.ProgressBar loaderView;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public final android.widget.TextView tvBadge;

  public final android.widget.LinearLayout headerLayout;
  public final android.widget.LinearLayout llFilter;
  public final android.widget.LinearLayout llNoData;
  public final com.google.android.material.button.MaterialButton mbAddTransaction;
  public final androidx.recyclerview.widget.RecyclerView recycleView;
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer;
  public final android.widget.RelativeLayout contentLayout;
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
  public final android.view.View viewFilterIndicator;

  protected FragmentListBinding(Object bindingComponent, View root, android.widget.LinearLayout headerLayout, android.widget.LinearLayout llFilter, android.widget.LinearLayout llNoData, com.google.android.material.button.MaterialButton mbAddTransaction, androidx.recyclerview.widget.RecyclerView recycleView, com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer, android.widget.RelativeLayout contentLayout, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout, android.view.View viewFilterIndicator) {
    super(0, root, bindingComponent);
    this.headerLayout = headerLayout;
    this.llFilter = llFilter;
    this.llNoData = llNoData;
    this.mbAddTransaction = mbAddTransaction;
    this.recycleView = recycleView;
    this.shimmerViewContainer = shimmerViewContainer;
    this.contentLayout = contentLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewFilterIndicator = viewFilterIndicator;
      this.btnFilter = root.findViewById(com.iw.jksecurities.R.id.btnFilter);
      this.headerView = root.findViewById(com.iw.jksecurities.R.id.headerView);
      this.loaderView = root.findViewById(com.iw.jksecurities.R.id.loaderView);
      this.recyclerView = root.findViewById(com.iw.jksecurities.R.id.recyclerView);
      this.tvBadge = root.findViewById(com.iw.jksecurities.R.id.tvBadge);
  }
}
