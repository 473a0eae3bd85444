package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IncompleteOnboardingBinding extends ViewDataBinding {
  public final android.view.View z;

  public final app.databinding.LoaderLayoutBinding paginationLoader;
  public final app.databinding.BaseNoProfileBinding noProfileContent;
  public final androidx.recyclerview.widget.RecyclerView rvOnBoardBseProfile;
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainerOnBoardBseProfile;

  protected IncompleteOnboardingBinding(Object bindingComponent, View root, app.databinding.LoaderLayoutBinding paginationLoader, app.databinding.BaseNoProfileBinding noProfileContent, androidx.recyclerview.widget.RecyclerView rvOnBoardBseProfile, com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainerOnBoardBseProfile) {
    super(0, root, bindingComponent);
    this.paginationLoader = paginationLoader;
    this.noProfileContent = noProfileContent;
    this.rvOnBoardBseProfile = rvOnBoardBseProfile;
    this.shimmerViewContainerOnBoardBseProfile = shimmerViewContainerOnBoardBseProfile;
      this.z = root.findViewById(com.iw.jksecurities.R.id.z);
}
}
