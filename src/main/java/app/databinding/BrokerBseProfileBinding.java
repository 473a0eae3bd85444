package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BrokerBseProfileBinding extends ViewDataBinding {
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
    super(0, root, bindingComponent);
    this.addOnPaginationLayout = addOnPaginationLayout;
    this.etSearchView = etSearchView;
    this.ivBackInvProfileBse = ivBackInvProfileBse;
    this.ivSearchBseProfile = ivSearchBseProfile;
    this.emptyLayout = emptyLayout;
    this.rvOnBoardBseProfile = rvOnBoardBseProfile;
    this.shimmerViewContainerOnBoardBseProfile = shimmerViewContainerOnBoardBseProfile;
    this.tvAddProfile = tvAddProfile;
    this.tvToolbarInvestProfileFactBse = tvToolbarInvestProfileFactBse;
  }
}
