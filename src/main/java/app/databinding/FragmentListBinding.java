/*
 * Defines an abstract base binding for a list layout. The constructor stores nine views supplied
 * by a subclass, looks up five more by id under the root, and then exposes several of them again
 * under second names. The aliases are plain references to the same objects, so code using either
 * name sees the same view. The static inflate creates layout frag_share_bonds through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentListBinding extends ViewDataBinding {
  /**
   * Found by id in the constructor rather than passed in; each is null if the layout has no view
   * with that id.
   */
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
  /** The same views under the names the share and bond list reads them by. */
  public final com.google.android.material.button.MaterialButton addButton;
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
  public final android.widget.RelativeLayout contentView;
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
  public final com.facebook.shimmer.ShimmerFrameLayout loadingView;
  public final android.widget.LinearLayout noDataView;
  public final android.widget.LinearLayout emptyState;
  public final android.widget.LinearLayout emptyView;
  public final android.widget.ProgressBar loadMoreProgress;

  /**
   * Order matters here. super must run first, the passed-in and looked-up views are stored next,
   * and the aliases come last because they read fields that must already be set.
   */
  protected FragmentListBinding(Object bindingComponent, View root, android.widget.LinearLayout headerLayout, android.widget.LinearLayout llFilter, android.widget.LinearLayout llNoData, com.google.android.material.button.MaterialButton mbAddTransaction, androidx.recyclerview.widget.RecyclerView recycleView, com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer, android.widget.RelativeLayout contentLayout, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout, android.view.View viewFilterIndicator) {
    super(bindingComponent, root, 0);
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
    // Aliases: addButton is mbAddTransaction, both shimmerLayout and loadingView are
    // shimmerViewContainer, and noDataView, emptyState and emptyView all point to llNoData.
    this.addButton = mbAddTransaction;
    this.swipeRefresh = swipeRefreshLayout;
    this.contentView = contentLayout;
    this.shimmerLayout = shimmerViewContainer;
    this.loadingView = shimmerViewContainer;
    this.noDataView = llNoData;
    this.emptyState = llNoData;
    this.emptyView = llNoData;
    // Must follow the loaderView lookup, because Java rejects reading a final field through this
    // before it is assigned.
    this.loadMoreProgress = this.loaderView;
  }

  public static FragmentListBinding inflate(android.view.LayoutInflater inflater) {
    // Always inflates frag_share_bonds with no parent and no attach. The generic result is cast to
    // this abstract type, so any other binding class for that layout would throw
    // ClassCastException here.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.iw.jksecurities.R.layout.frag_share_bonds, null, false);
  }
}
