package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BseProfileBinding extends ViewDataBinding {
  public final android.widget.LinearLayout contentInclude;
  public final android.view.View errorInclude;
  public final android.widget.LinearLayout includeLayout;
  public final android.widget.ProgressBar loaderLayout;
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
    this.loaderLayout = root.findViewById(com.iw.jksecurities.R.id.loaderLayout);
    this.recyclerView = root.findViewById(com.iw.jksecurities.R.id.recyclerView);
    this.rvOnBoardBseProfile = root.findViewById(com.iw.jksecurities.R.id.rvOnBoardBseProfile);
    this.searchBar = root.findViewById(com.iw.jksecurities.R.id.searchBar);
    this.shimmerLayout = root.findViewById(com.iw.jksecurities.R.id.shimmerLayout);
    this.shimmerView = root.findViewById(com.iw.jksecurities.R.id.shimmerView);
  }

  /** The progress bar, under the name the NSE profile handlers read. */
  public android.widget.ProgressBar getLoader() {
    return loaderLayout;
  }

  /** The shimmer, under the name the BSE profile handlers read. */
  public com.facebook.shimmer.ShimmerFrameLayout getLoadingView() {
    return shimmerView;
  }
}
