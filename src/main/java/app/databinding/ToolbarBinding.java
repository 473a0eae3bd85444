/*
 * Binds a layout whose root, in slot 0, is a Toolbar holding four ImageViews, a FrameLayout and a
 * TextView. mapBindings fills a seven-slot array; the Toolbar and the ImageView in slot 3 go to
 * the ToolbarImageBinding constructor, and the other five views are cast into locals. The single
 * dirty flag is 1 after construction and 0 after executeBindings, and hasPendingBindings reports
 * whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

public final class ToolbarBinding extends ToolbarImageBinding {
  /**
   * Ids map to slots 1 to 6, so the array from mapBindings needs seven entries, with slot 0
   * holding the root Toolbar.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long dirtyFlags = -1;

  static {
    sViewsWithIds.put(R.id.iv_nav_drawer, 1);
    sViewsWithIds.put(R.id.iv_app_logo, 2);
    sViewsWithIds.put(R.id.iv_right_icon, 3);
    sViewsWithIds.put(R.id.fl_notifications, 4);
    sViewsWithIds.put(R.id.iv_notification, 5);
    sViewsWithIds.put(R.id.tv_notification_badge, 6);
  }

  public ToolbarBinding(View view, DataBindingComponent bindingComponent) {
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
  }

  private ToolbarBinding(View view, DataBindingComponent bindingComponent, Object[] bindingArr) {
    super(bindingComponent, view, (Toolbar) bindingArr[0], (ImageView) bindingArr[3]);
    // views that the base binding keeps no field for
    FrameLayout notificationsLayout = (FrameLayout) bindingArr[4];
    ImageView appLogo = (ImageView) bindingArr[2];
    ImageView navDrawerIcon = (ImageView) bindingArr[1];
    ImageView notificationIcon = (ImageView) bindingArr[5];
    TextView notificationBadge = (TextView) bindingArr[6];
    toolbar.setTag(null);
    // Stored under R.id.dataBinding so DataBindingUtil.getBinding(view) finds this binding from
    // its root view.
    view.setTag(R.id.dataBinding, this);
    // invalidateAll sets the flags to 1 and calls requestRebind, so a new binding starts with an update pending.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Read under the lock so that writes made by executeBindings and invalidateAll are seen.
      if(dirtyFlags!=0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }
}
