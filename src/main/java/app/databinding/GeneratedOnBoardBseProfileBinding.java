package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class GeneratedOnBoardBseProfileBinding extends ViewDataBinding {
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
  }
}
