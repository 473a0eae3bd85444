package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseHomeBinding extends ViewDataBinding {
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
    super(0, root, bindingComponent);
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
  }
}
