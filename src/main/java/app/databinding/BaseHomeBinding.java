/*
 * Keeps the views of a home screen with a navigation drawer. Ten views come from the caller and
 * are stored as given, and the home content binding is exposed under three more names. Ten further
 * views are found by id under the root once, in the constructor, and stay null where the layout
 * lacks the id. The static inflate methods build the binding from layout client_home_layout5
 * through DataBindingUtil, while getRefreshView searches the tree afresh on each call.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseHomeBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.Toolbar commonToolbar;
  public final app.databinding.DashboardBinding7 content;
  public final app.databinding.BaseDashboardBinding homeLayout;
  public final android.widget.ImageView homeLogo;
  public final app.databinding.BaseDashboardBinding includeSectionLayout;
  public final android.widget.ImageView ivLogo;
  public final android.widget.ImageView ivMenu;
  public final android.widget.ImageView menuIcon;
  public final androidx.drawerlayout.widget.DrawerLayout navDrawer;
  public final android.widget.RelativeLayout rlNotification;
  public final androidx.recyclerview.widget.RecyclerView rvDrawer;
  public final androidx.recyclerview.widget.RecyclerView rvNavigation;
  public final androidx.appcompat.widget.Toolbar toolbar;
  public final android.view.View viewLogoSpacer;

  /**
   * This group is filled straight from the constructor's arguments; the group above is filled
   * after it, from the root and from homeContent.
   */
  public final androidx.appcompat.widget.Toolbar activityMainToolbar;
  public final app.databinding.BaseDashboardBinding homeContent;
  public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
  public final android.widget.FrameLayout flNotifications;
  public final android.widget.ImageView ivAdjustment;
  public final android.widget.ImageView ivAppLogo;
  public final android.widget.ImageView ivNavDrawer;
  public final android.widget.ImageView ivRightIcon;
  public final android.widget.LinearLayout contentLayout;
  public final androidx.recyclerview.widget.RecyclerView rvDrawerMenu;

  protected BaseHomeBinding(Object bindingComponent, View root, androidx.appcompat.widget.Toolbar activityMainToolbar, app.databinding.BaseDashboardBinding homeContent, androidx.drawerlayout.widget.DrawerLayout drawerLayout, android.widget.FrameLayout flNotifications, android.widget.ImageView ivAdjustment, android.widget.ImageView ivAppLogo, android.widget.ImageView ivNavDrawer, android.widget.ImageView ivRightIcon, android.widget.LinearLayout contentLayout, androidx.recyclerview.widget.RecyclerView rvDrawerMenu) {
    super(bindingComponent, root, 0);
    this.activityMainToolbar = activityMainToolbar;
    this.homeContent = homeContent;
    this.drawerLayout = drawerLayout;
    this.flNotifications = flNotifications;
    this.ivAdjustment = ivAdjustment;
    this.ivAppLogo = ivAppLogo;
    this.ivNavDrawer = ivNavDrawer;
    this.ivRightIcon = ivRightIcon;
    this.contentLayout = contentLayout;
    this.rvDrawerMenu = rvDrawerMenu;
      // Each lookup searches the whole tree from root and runs only here, so a view added to the
      // tree later is never picked up; a missing id yields null.
      this.commonToolbar = root.findViewById(com.iw.jksecurities.R.id.commonToolbar);
      // homeContent must be null or a DashboardBinding7, or this cast throws ClassCastException
      // and the binding is not built.
      this.content = (app.databinding.DashboardBinding7) homeContent;
      // homeLayout and includeSectionLayout are the same object as homeContent.
      this.homeLayout = homeContent;
      this.homeLogo = root.findViewById(com.iw.jksecurities.R.id.homeLogo);
      this.includeSectionLayout = homeContent;
      this.ivLogo = root.findViewById(com.iw.jksecurities.R.id.ivLogo);
      this.ivMenu = root.findViewById(com.iw.jksecurities.R.id.ivMenu);
      this.menuIcon = root.findViewById(com.iw.jksecurities.R.id.menuIcon);
      this.navDrawer = root.findViewById(com.iw.jksecurities.R.id.navDrawer);
      this.rlNotification = root.findViewById(com.iw.jksecurities.R.id.rlNotification);
      this.rvDrawer = root.findViewById(com.iw.jksecurities.R.id.rvDrawer);
      this.rvNavigation = root.findViewById(com.iw.jksecurities.R.id.rvNavigation);
      this.toolbar = root.findViewById(com.iw.jksecurities.R.id.toolbar);
      this.viewLogoSpacer = root.findViewById(com.iw.jksecurities.R.id.viewLogoSpacer);
  }

  /**
   * Shorthand for inflating with no parent and without attaching, so the root's XML layout
   * parameters are not applied until it is added to a parent.
   */
  public static BaseHomeBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BaseHomeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // DataBindingUtil.inflate returns the binding class made for this layout, typed here by
    // inference, so if that class is not a BaseHomeBinding a ClassCastException arises at this
    // return.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.iw.jksecurities.R.layout.client_home_layout5, parent, attachToParent);
  }

  /** The home's loading indicator (id refreshView) that the toolbar's navigation button redraws (ClickRouter kind 17); null where the layout has none. */
  public lorvabex.utils.indicator.AVLoadingIndicatorView getRefreshView() {
    // Not cached: each call searches the tree from getRoot() again and returns null where the
    // layout has no view with that id.
    return getRoot().findViewById(com.iw.jksecurities.R.id.refreshView);
  }
}
