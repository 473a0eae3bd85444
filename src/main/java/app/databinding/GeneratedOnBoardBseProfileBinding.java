package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class GeneratedOnBoardBseProfileBinding extends ViewDataBinding {
  public final android.widget.LinearLayout contentInclude;
  public final android.view.View errorInclude;
  public final android.widget.LinearLayout includeLayout;
  public final ProfileLoaderBinding loaderLayout;
  public final android.view.View searchBar;
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;

  public final app.databinding.BaseNoProfileBinding noProfileBinding;
  public final app.databinding.LoaderLayoutBinding loadingBinding;
  public final app.databinding.SearchHeaderBinding searchHeaderBinding;
  public final androidx.recyclerview.widget.RecyclerView rvOnBoardMfuProfile;
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainerOnBoardBseProfile;

  protected GeneratedOnBoardBseProfileBinding(Object bindingComponent, View root, app.databinding.BaseNoProfileBinding noProfileBinding, app.databinding.LoaderLayoutBinding loadingBinding, app.databinding.SearchHeaderBinding searchHeaderBinding, androidx.recyclerview.widget.RecyclerView rvOnBoardMfuProfile, com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainerOnBoardBseProfile) {
    super(0, root, bindingComponent);
    this.noProfileBinding = noProfileBinding;
    this.loadingBinding = loadingBinding;
    this.searchHeaderBinding = searchHeaderBinding;
    this.rvOnBoardMfuProfile = rvOnBoardMfuProfile;
    this.shimmerViewContainerOnBoardBseProfile = shimmerViewContainerOnBoardBseProfile;
      this.contentInclude = root.findViewById(com.iw.jksecurities.R.id.contentInclude);
      this.errorInclude = root.findViewById(com.iw.jksecurities.R.id.errorInclude);
      this.includeLayout = root.findViewById(com.iw.jksecurities.R.id.includeLayout);
      this.loaderLayout = new ProfileLoaderBinding(root.findViewById(com.iw.jksecurities.R.id.loaderLayout));
      this.searchBar = root.findViewById(com.iw.jksecurities.R.id.searchBar);
      this.shimmerLayout = root.findViewById(com.iw.jksecurities.R.id.shimmerLayout);
  }

  /** The shimmer, under the name the MFU profile handlers read. */
  public com.facebook.shimmer.ShimmerFrameLayout getShimmerProfiles() {
    return shimmerViewContainerOnBoardBseProfile;
  }

  /** The no-profile view, under the name the MFU profile handlers read. */
  public app.databinding.BaseNoProfileBinding getLayoutNoData() {
    return noProfileBinding;
  }

  /** The footer with the continue button, under the name the MFU profile handlers read. */
  public Footer getLayoutFooter() {
    return new Footer(getRoot());
  }

  public static final class Footer {
    public final android.widget.Button btnContinue;

    Footer(View root) {
      btnContinue = root.findViewById(com.iw.jksecurities.R.id.btnContinue);
    }
  }
}
