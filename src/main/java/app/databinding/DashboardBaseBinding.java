/*
 * Holds the views of a dashboard screen with a drawer and a toolbar, for subclasses to fill. The
 * constructor stores the eleven views and bindings it is given, then derives four more parts from
 * root: an as-on-date binding, a loader and a summary built by HomeParts, and a loading indicator
 * looked up by id. A fifth field, popularFundsBinding, is the same Summary object as
 * layoutTopFunds.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DashboardBaseBinding extends ViewDataBinding {
  public final AsOnDateBinding asOnLayout;
  public final HomeParts.Loader includedLayout;
  public final lorvabex.utils.indicator.AVLoadingIndicatorView refreshView;
  public final HomeParts.Summary layoutTopFunds;
  public final HomeParts.Summary popularFundsBinding;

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
    // The 0 is the library's local-field count, so no observable fields are tracked.
    super(bindingComponent, root, 0);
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
      // This runs after the arguments are stored. findViewById searches root and its descendants
      // and returns null when the id is absent, and that result goes straight to
      // AsOnDateBinding.bind.
      this.asOnLayout = AsOnDateBinding.bind(root.findViewById(com.iw.jksecurities.R.id.asOnLayout));
      this.includedLayout = new HomeParts.Loader(root);
      // findViewById infers the target type here, so a view with this id of another class throws
      // ClassCastException on assignment.
      this.refreshView = root.findViewById(com.iw.jksecurities.R.id.refreshView);
      this.layoutTopFunds = new HomeParts.Summary(root);
      // This line must follow layoutTopFunds, whose value it reads. One Summary object then serves
      // both names.
      this.popularFundsBinding = layoutTopFunds;
  }
}
