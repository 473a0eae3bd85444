/*
 * Holds a screen's toolbar images and title, search view, loader, empty view, header and an
 * included content binding. All fields come from the constructor. The single layoutContent
 * argument is stored in both content and layoutContent, so those two fields point to the same
 * nested binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class VelvoZoBinding extends ViewDataBinding {
  public final ContentVelvoZoBinding content;
  public final android.widget.LinearLayout emptyView;
  public final com.facebook.shimmer.ShimmerFrameLayout initialLoader;
  public final android.widget.ImageView ivBack;
  public final android.widget.ImageView ivSearch;
  public final android.widget.ImageView ivSearchFund;
  public final ContentVelvoZoBinding layoutContent;
  public final android.view.View returnFilter;
  public final androidx.appcompat.widget.SearchView searchView;
  public final android.widget.TextView tvToolBarTitle;
  public final android.view.View headerView;

  protected VelvoZoBinding(Object bindingComponent, View root, android.widget.LinearLayout emptyView, com.facebook.shimmer.ShimmerFrameLayout initialLoader, android.widget.ImageView ivBack, android.widget.ImageView ivSearch, android.widget.ImageView ivSearchFund, ContentVelvoZoBinding layoutContent, android.view.View returnFilter, androidx.appcompat.widget.SearchView searchView, android.widget.TextView tvToolBarTitle, android.view.View headerView) {
    super(bindingComponent, root, 0);
    // content takes the layoutContent argument as well; changing only one of these two assignments
    // would make the fields refer to different bindings.
    this.content = layoutContent;
    this.emptyView = emptyView;
    this.initialLoader = initialLoader;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.ivSearchFund = ivSearchFund;
    this.layoutContent = layoutContent;
    this.returnFilter = returnFilter;
    this.searchView = searchView;
    this.tvToolBarTitle = tvToolBarTitle;
    this.headerView = headerView;
  }
}
