package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DashboardBaseBinding extends ViewDataBinding {
  public final android.widget.LinearLayout asOnLayout;
  public final android.widget.LinearLayout formLayout;
  public final android.widget.LinearLayout includedLayout;
  public final android.widget.ImageView ivSignBack;
  public final android.widget.ProgressBar loadingView;
  public final android.widget.ProgressBar progressBar;
  public final android.widget.LinearLayout refreshView;
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerView;

  public final androidx.appcompat.widget.Toolbar activityMainToolbar;
  public final app.databinding.ProfileHeaderBinding brokerContentBinding;
  public final app.databinding.DashboardBinding financialToolBinding;
  public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
  public final android.widget.FrameLayout flNotifications;
  public final android.widget.ImageView ivAppLogo;
  public final android.widget.ImageView ivNavDrawer;
  public final android.widget.ImageView ivNotification;
  public final android.widget.ImageView ivRightIcon;
  public final android.widget.LinearLayout mainContentLayout;
  public final androidx.recyclerview.widget.RecyclerView rvNavMenu;

  protected DashboardBaseBinding(Object bindingComponent, View root, androidx.appcompat.widget.Toolbar activityMainToolbar, app.databinding.ProfileHeaderBinding brokerContentBinding, app.databinding.DashboardBinding financialToolBinding, androidx.drawerlayout.widget.DrawerLayout drawerLayout, android.widget.FrameLayout flNotifications, android.widget.ImageView ivAppLogo, android.widget.ImageView ivNavDrawer, android.widget.ImageView ivNotification, android.widget.ImageView ivRightIcon, android.widget.LinearLayout mainContentLayout, androidx.recyclerview.widget.RecyclerView rvNavMenu) {
    super(0, root, bindingComponent);
    this.activityMainToolbar = activityMainToolbar;
    this.brokerContentBinding = brokerContentBinding;
    this.financialToolBinding = financialToolBinding;
    this.drawerLayout = drawerLayout;
    this.flNotifications = flNotifications;
    this.ivAppLogo = ivAppLogo;
    this.ivNavDrawer = ivNavDrawer;
    this.ivNotification = ivNotification;
    this.ivRightIcon = ivRightIcon;
    this.mainContentLayout = mainContentLayout;
    this.rvNavMenu = rvNavMenu;
      this.asOnLayout = root.findViewById(com.iw.jksecurities.R.id.asOnLayout);
    this.formLayout = root.findViewById(com.iw.jksecurities.R.id.formLayout);
    this.includedLayout = root.findViewById(com.iw.jksecurities.R.id.includedLayout);
    this.ivSignBack = root.findViewById(com.iw.jksecurities.R.id.ivSignBack);
    this.loadingView = root.findViewById(com.iw.jksecurities.R.id.loadingView);
    this.progressBar = root.findViewById(com.iw.jksecurities.R.id.progressBar);
    this.refreshView = root.findViewById(com.iw.jksecurities.R.id.refreshView);
    this.shimmerLayout = root.findViewById(com.iw.jksecurities.R.id.shimmerLayout);
    this.shimmerView = root.findViewById(com.iw.jksecurities.R.id.shimmerView);
}
}
