package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BseProfileBinding extends ViewDataBinding {
  public final android.widget.LinearLayout contentInclude;
  public final android.view.View errorInclude;
  public final android.widget.LinearLayout includeLayout;
  public final ProfileLoaderBinding loaderLayout;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public final androidx.recyclerview.widget.RecyclerView rvOnBoardBseProfile;
  public final android.view.View searchBar;
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerView;

  protected BseProfileBinding(Object bindingComponent, View root, int localFieldCount) {
    super(localFieldCount, root, bindingComponent);
    this.contentInclude = root.findViewById(com.iw.jksecurities.R.id.contentInclude);
    this.errorInclude = root.findViewById(com.iw.jksecurities.R.id.errorInclude);
    this.includeLayout = root.findViewById(com.iw.jksecurities.R.id.includeLayout);
    this.loaderLayout = new ProfileLoaderBinding(root.findViewById(com.iw.jksecurities.R.id.loaderLayout));
    this.recyclerView = root.findViewById(com.iw.jksecurities.R.id.recyclerView);
    this.rvOnBoardBseProfile = root.findViewById(com.iw.jksecurities.R.id.rvOnBoardBseProfile);
    this.searchBar = root.findViewById(com.iw.jksecurities.R.id.searchBar);
    this.shimmerLayout = root.findViewById(com.iw.jksecurities.R.id.shimmerLayout);
    this.shimmerView = root.findViewById(com.iw.jksecurities.R.id.shimmerView);
  }

  /** The loading panel, under the name the NSE profile handlers read. */
  public View getLoader() {
    return loaderLayout.container;
  }

  /** The shimmer, under the name the BSE profile handlers read. */
  public com.facebook.shimmer.ShimmerFrameLayout getLoadingView() {
    return shimmerView;
  }

  /** The list's empty and error notes, under the names the BSE profile handlers read. */
  public EmptyLayout getEmptyLayout() {
    return new EmptyLayout(getRoot());
  }

  public ErrorLayout getErrorLayout() {
    return new ErrorLayout(getRoot());
  }

  public static final class EmptyLayout {
    public final View emptyView;

    EmptyLayout(View root) {
      emptyView = root.findViewById(com.iw.jksecurities.R.id.tvNoProfile);
    }
  }

  public static final class ErrorLayout {
    public final View errorView;

    ErrorLayout(View root) {
      errorView = root.findViewById(com.iw.jksecurities.R.id.errorView);
    }
  }

  /** The empty-list include (content_no_inv_profile) that the NSE profile handler shows when no profile comes back. */
  public app.databinding.BaseNoProfileBinding layoutNoData;

  /** The pagination footer include (content_loading_for_pagination). */
  public app.databinding.LoaderLayoutBinding footerLayout;
}
