/*
 * Concrete binding for a dashboard with a navigation drawer. It maps the root and its nested
 * views, including two included layouts that come back as their own bindings, and passes them to
 * the base class. After construction it links both child bindings back to itself, so their rebind
 * requests go through this parent. executeBindings, hasPendingBindings and invalidateAll each act
 * on this binding's own dirty flag and then call the same method on both children. Both children
 * must therefore be non-null once construction is done.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

public final class DashboardMainBinding extends DashboardBaseBinding {

    /**
     * Tells mapBindings which slots contain include tags and which layout each one binds, so those
     * slots are filled with child bindings instead of plain views.
     */
    public static final ViewDataBinding.IncludedLayouts includes;

    // Bind IDs
    public static final SparseIntArray viewIdMap;

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 4. A value of 0 means this binding
     * itself has nothing pending.
     */
    public long dirtyFlags = -1;

    static {
        String[] includeLayouts = {
                "layout_financial_tool"
        };
        // The count of 14 matches the bindings array size passed to mapBindings in the
        // constructor.
        includes = new ViewDataBinding.IncludedLayouts(14);
        // The view in slot 0 contains the financial-tool include, and that include's binding is
        // stored in slot 3.
        includes.setIncludes(0, new int[]{3}, new int[]{R.layout.layout_financial_tool}, includeLayouts);
        // The view in slot 1 contains the second include, and that include's binding is stored in
        // slot 2.
        includes.setIncludes(1, new int[]{2}, new int[]{R.layout.content_dashboard_broker}, new String[]{"content_dashboard_broker"});

        // Plain views take slots 4 to 13, leaving slots 0 to 3 for the tagged views and the two
        // includes.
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

    public DashboardMainBinding(View root, DataBindingComponent bindingComponent) {
        // The 14 slots are the ten mapped IDs plus slots 0 to 3, which are used by the include
        // table above.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewIdMap));
    }

    private DashboardMainBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 3 becomes the financial-tool child binding and slot 2 the broker-content child
        // binding, matching the include table.
        super(bindingComponent, root, (Toolbar) bindings[5], (ProfileHeaderBinding) bindings[3], (DashboardBinding) bindings[2], (DrawerLayout) bindings[0], (FrameLayout) bindings[8], (ImageView) bindings[7], (ImageView) bindings[6], (ImageView) bindings[9], (ImageView) bindings[11], (LinearLayout) bindings[1], (RecyclerView) bindings[13]);
        // Make the included layouts report to this binding
        ViewDataBinding financialTool = financialToolBinding;
        // The null checks skip linking when mapBindings left an include slot empty.
        if (financialTool != null) {
            // Setting mContainingBinding makes the child's requestRebind forward to this binding,
            // so one scheduled pass rebinds the parent and both children.
            financialTool.mContainingBinding = this;
        }
        ViewDataBinding brokerContent = brokerContentBinding;
        if (brokerContent != null) {
            brokerContent.mContainingBinding = this;
        }
        // Clearing these tags removes the markers that mapBindings used to find the views.
        drawerLayout.setTag(null);
        mainContentLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // The children run after this binding's own flag is cleared. A null child here throws a
        // NullPointerException.
        brokerContentBinding.executeBindingsInternal();
        financialToolBinding.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The parent reports pending work if either child has any, even when its own flag is 0.
        if (brokerContentBinding.hasPendingBindings())
            return true;
        if (financialToolBinding.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only this binding's flag is set here. Each child sets its own flag through its
            // invalidateAll below.
            dirtyFlags = 4;
        }
        brokerContentBinding.invalidateAll();
        financialToolBinding.invalidateAll();
        // requestRebind runs last, so the scheduled pass finds both children already invalidated.
        requestRebind();
    }

}
