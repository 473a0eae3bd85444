/*
 * Keeps the views of a profile list screen. Nine views and included bindings come from the caller.
 * Nine more are found by id under the root in the constructor. There, footerLoader is wrapped in a
 * FooterLoader holder, and includedLayout is bound through DataBindingUtil.bind so its own binding
 * can be reached.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BrokerBseProfileBinding extends ViewDataBinding {
  public final android.view.View addProfileFab;
  public final android.widget.Button backButton;
  public final android.widget.Button bottomButton;
  public final android.widget.ImageView emptyImage;
  public final FooterLoader footerLoader;
  public final app.databinding.BankListBinding includedLayout;
  public final com.facebook.shimmer.ShimmerFrameLayout listShimmer;
  public final android.widget.ProgressBar loaderView;
  public final androidx.recyclerview.widget.RecyclerView profileList;

  /**
   * This group is stored exactly as passed; the group above is filled from the root after it.
   */
  public final app.databinding.LoaderLayoutBinding addOnPaginationLayout;
  public final androidx.appcompat.widget.SearchView etSearchView;
  public final android.widget.ImageView ivBackInvProfileBse;
  public final android.widget.ImageView ivSearchBseProfile;
  public final app.databinding.BaseNoProfileBinding emptyLayout;
  public final androidx.recyclerview.widget.RecyclerView rvOnBoardBseProfile;
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainerOnBoardBseProfile;
  public final android.widget.ImageView tvAddProfile;
  public final lorvabex.utils.customView.CustomTextViewBold tvToolbarInvestProfileFactBse;

  protected BrokerBseProfileBinding(Object bindingComponent, View root, app.databinding.LoaderLayoutBinding addOnPaginationLayout, androidx.appcompat.widget.SearchView etSearchView, android.widget.ImageView ivBackInvProfileBse, android.widget.ImageView ivSearchBseProfile, app.databinding.BaseNoProfileBinding emptyLayout, androidx.recyclerview.widget.RecyclerView rvOnBoardBseProfile, com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainerOnBoardBseProfile, android.widget.ImageView tvAddProfile, lorvabex.utils.customView.CustomTextViewBold tvToolbarInvestProfileFactBse) {
    super(bindingComponent, root, 0);
    this.addOnPaginationLayout = addOnPaginationLayout;
    this.etSearchView = etSearchView;
    this.ivBackInvProfileBse = ivBackInvProfileBse;
    this.ivSearchBseProfile = ivSearchBseProfile;
    this.emptyLayout = emptyLayout;
    this.rvOnBoardBseProfile = rvOnBoardBseProfile;
    this.shimmerViewContainerOnBoardBseProfile = shimmerViewContainerOnBoardBseProfile;
    this.tvAddProfile = tvAddProfile;
    this.tvToolbarInvestProfileFactBse = tvToolbarInvestProfileFactBse;
      // Plain lookups, each giving null where the layout has no view with that id.
      this.addProfileFab = root.findViewById(com.iw.jksecurities.R.id.addProfileFab);
      this.backButton = root.findViewById(com.iw.jksecurities.R.id.backButton);
      this.bottomButton = root.findViewById(com.iw.jksecurities.R.id.bottomButton);
      this.emptyImage = root.findViewById(com.iw.jksecurities.R.id.emptyImage);
      // The layout must contain footerLoader, since FooterLoader reads its shimmer from the
      // container it is given and a null container would throw NullPointerException.
      this.footerLoader = new FooterLoader(root.findViewById(com.iw.jksecurities.R.id.footerLoader));
      // bind returns the binding attached to the included layout's root view rather than the view
      // itself, giving typed access to that layout's views.
      this.includedLayout = androidx.databinding.DataBindingUtil.bind(root.findViewById(com.iw.jksecurities.R.id.includedLayout));
      this.listShimmer = root.findViewById(com.iw.jksecurities.R.id.listShimmer);
      this.loaderView = root.findViewById(com.iw.jksecurities.R.id.loaderView);
      this.profileList = root.findViewById(com.iw.jksecurities.R.id.profileList);
  }

  /** The loader under the list while a further page loads. */
  public static final class FooterLoader {
    public final View loaderContainer;
    public final com.facebook.shimmer.ShimmerFrameLayout loaderShimmer;

    /**
     * The shimmer is looked up under the container, not under the screen root, so only a
     * loaderShimmer inside the footer is found.
     */
    FooterLoader(View container) {
      loaderContainer = container;
      loaderShimmer = container.findViewById(com.iw.jksecurities.R.id.loaderShimmer);
    }
  }
}
