/*
 * Binds an onboarding profile screen that takes five views and child bindings from the subclass,
 * then builds six include wrappers and a shimmer lookup from root. Two getters hand out passed-in
 * parts under other names, and getLayoutFooter builds a Footer afresh from the root on each call.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class GeneratedOnBoardBseProfileBinding extends ViewDataBinding {
  public final BseProfileBinding.ContentInclude contentInclude;
  public final BseProfileBinding.ErrorInclude errorInclude;
  public final BseProfileBinding.ListInclude includeLayout;
  public final BseProfileBinding.LoaderInclude loaderLayout;
  public final BseProfileBinding.SearchInclude searchBar;
  /**
   * Looked up by id shimmerLayout; getShimmerProfiles returns the passed-in shimmer instead, so
   * the two fields may hold different views.
   */
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;

  public final app.databinding.BaseNoProfileBinding noProfileBinding;
  public final app.databinding.LoaderLayoutBinding loadingBinding;
  public final app.databinding.SearchHeaderBinding searchHeaderBinding;
  public final androidx.recyclerview.widget.RecyclerView rvOnBoardMfuProfile;
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainerOnBoardBseProfile;

  protected GeneratedOnBoardBseProfileBinding(Object bindingComponent, View root, app.databinding.BaseNoProfileBinding noProfileBinding, app.databinding.LoaderLayoutBinding loadingBinding, app.databinding.SearchHeaderBinding searchHeaderBinding, androidx.recyclerview.widget.RecyclerView rvOnBoardMfuProfile, com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainerOnBoardBseProfile) {
    super(bindingComponent, root, 0);
    this.noProfileBinding = noProfileBinding;
    this.loadingBinding = loadingBinding;
    this.searchHeaderBinding = searchHeaderBinding;
    this.rvOnBoardMfuProfile = rvOnBoardMfuProfile;
    this.shimmerViewContainerOnBoardBseProfile = shimmerViewContainerOnBoardBseProfile;
      // Each wrapper gets the whole screen root, not a subview.
      this.contentInclude = new BseProfileBinding.ContentInclude(root);
      this.errorInclude = new BseProfileBinding.ErrorInclude(root);
      this.includeLayout = new BseProfileBinding.ListInclude(root);
      this.loaderLayout = new BseProfileBinding.LoaderInclude(root);
      this.searchBar = new BseProfileBinding.SearchInclude(root);
      // headerLayout is declared at the end of the class but, being a blank final, must still be
      // assigned here, once, like the others.
      this.headerLayout = new BseProfileBinding.HeaderInclude(root);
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
    // Each call creates a new Footer and repeats the lookup, so two calls return different objects
    // holding the button found at that moment.
    return new Footer(getRoot());
  }

  public static final class Footer {
    public final android.widget.Button btnContinue;

    /**
     * Package-private, so only code in app.databinding builds a Footer; btnContinue is null if
     * root has no btnContinue id.
     */
    Footer(View root) {
      btnContinue = root.findViewById(com.iw.jksecurities.R.id.btnContinue);
    }
  }

  /** The search header: its prompt and the header's content. */
  public final BseProfileBinding.HeaderInclude headerLayout;
}
