/*
 * Concrete binding for a drawer screen that builds its view references in one pass over the
 * inflated tree and coordinates two included layouts. The constructor runs mapBindings with the
 * static include and id tables to fill a 14-slot array. It then passes selected slots to the
 * superclass, links each included binding back to this one, tags root with itself and marks
 * everything dirty. invalidateAll, hasPendingBindings and executeBindings each act on this
 * binding's dirtyFlags, then forward to both included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

public final class MainActivityBinding extends DashboardBinding5  {

    @Nullable
    public static final IncludedLayouts bindingIds;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // The view in slot 0 holds an include bound into slot 3, and the view in slot 1 holds one
        // bound into slot 2. viewIdMap places ten views by id in slots 4 to 13, giving 14 slots.
        bindingIds = new IncludedLayouts(14);
        String[] layoutNames = new String[]{"layout_financial_tool"};
        bindingIds.setIncludes(0, new int[]{3}, new int[]{R.layout.layout_financial_tool}, layoutNames);
        layoutNames = new String[]{"client_dashboard_v4"};
        bindingIds.setIncludes(1, new int[]{2}, new int[]{R.layout.client_dashboard_v4}, layoutNames);
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.activity_main_appbarlayout, 4);
        viewIdMap.put(R.id.activity_main_toolbar, 5);
        viewIdMap.put(R.id.iv_nav_drawer, 6);
        viewIdMap.put(R.id.iv_app_logo, 7);
        viewIdMap.put(R.id.fl_notifications, 8);
        viewIdMap.put(R.id.iv_notification, 9);
        viewIdMap.put(R.id.tv_notification_badge, 10);
        viewIdMap.put(R.id.iv_right_icon, 11);
        viewIdMap.put(R.id.navigation_layout, 12);
        viewIdMap.put(R.id.rv_nav_menu, 13);
    }

    public long dirtyFlags;

    public MainActivityBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks root once and returns the slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, bindingIds, viewIdMap));
    }

    private MainActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 5, 9, 10 and 12 are filled but not passed on, so those views get no field here.
        super(bindingComponent, root, (ProfileHeaderBinding) bindings[3], (DashboardBinding6) bindings[2],
                (DrawerLayout) bindings[0], (FrameLayout) bindings[8], (ImageView) bindings[7],
                (ImageView) bindings[6], (ImageView) bindings[11], (LinearLayout) bindings[1],
                (RecyclerView) bindings[13]);
        this.dirtyFlags = -1L;
        if (profileHeaderBinding != null) {
            // Linking the child makes its own rebind requests go through this binding.
            profileHeaderBinding.mContainingBinding = this;
        }
        if (dashboardBinding != null) {
            dashboardBinding.mContainingBinding = this;
        }
        ((DrawerLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this object.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // sets it back to 0. This also replaces the -1L set in the constructor.
                dirtyFlags = 0x4L;
        }
        dashboardBinding.invalidateAll();
        profileHeaderBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (dashboardBinding.hasPendingBindings()) {
            return true;
        }
        if (profileHeaderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        dashboardBinding.executeBindingsInternal();
        profileHeaderBinding.executeBindingsInternal();
    }
}
