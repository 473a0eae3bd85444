/*
 * Holds a dashboard screen's drawer, header and navigation views, for subclasses to fill. The
 * constructor stores the nine views and bindings it is given and makes drawerLayout a second name
 * for view0. It then builds five HomeParts helpers, each from the same root.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DashboardBinding5 extends ViewDataBinding {
  public final HomeParts.Content contentLayout;
  public final HomeParts.Header header;
  public final HomeParts.Info infoView;
  public final HomeParts.NavBar navBar;
  public final HomeParts.Summary layoutTopFunds;

  public final app.databinding.ProfileHeaderBinding profileHeaderBinding;
  public final app.databinding.DashboardBinding6 dashboardBinding;
  public final androidx.drawerlayout.widget.DrawerLayout view0;
  public final android.widget.FrameLayout flNotifications;
  public final android.widget.ImageView ivAppLogo;
  public final android.widget.ImageView ivNavDrawer;
  public final android.widget.ImageView ivRightIcon;
  public final android.widget.LinearLayout view1;
  public final androidx.recyclerview.widget.RecyclerView rvNavMenu;
  /**
   * This is not a separate argument; it is assigned view0, so both fields name one DrawerLayout.
   */
  public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;

  protected DashboardBinding5(Object bindingComponent, View root, app.databinding.ProfileHeaderBinding profileHeaderBinding, app.databinding.DashboardBinding6 dashboardBinding, androidx.drawerlayout.widget.DrawerLayout view0, android.widget.FrameLayout flNotifications, android.widget.ImageView ivAppLogo, android.widget.ImageView ivNavDrawer, android.widget.ImageView ivRightIcon, android.widget.LinearLayout view1, androidx.recyclerview.widget.RecyclerView rvNavMenu) {
    // A local-field count of 0 means no observable fields are tracked.
    super(bindingComponent, root, 0);
    this.profileHeaderBinding = profileHeaderBinding;
    this.dashboardBinding = dashboardBinding;
    this.view0 = view0;
    this.flNotifications = flNotifications;
    this.ivAppLogo = ivAppLogo;
    this.ivNavDrawer = ivNavDrawer;
    this.ivRightIcon = ivRightIcon;
    this.view1 = view1;
    this.rvNavMenu = rvNavMenu;
    // This line must come after view0 is stored, since it reads that final field.
    this.drawerLayout = view0;
      // The helpers are built only after every argument is stored, and each receives the same root
      // view, so all five read from one view tree.
      this.contentLayout = new HomeParts.Content(root);
      this.header = new HomeParts.Header(root);
      this.infoView = new HomeParts.Info(root);
      this.navBar = new HomeParts.NavBar(root);
      this.layoutTopFunds = new HomeParts.Summary(root);
  }
}
