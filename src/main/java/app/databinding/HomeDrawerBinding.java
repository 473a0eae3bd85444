/*
 * Binds a drawer screen. The public constructor has mapBindings collect 17 view slots from the
 * root, with slot 2 filled by an included layout's binding, and the private constructor hands
 * selected slots to BaseHomeBinding. It then links the included binding back to this one, clears
 * view tags, tags the root with itself and invalidates. The dirtyFlags field, guarded by
 * synchronizing on this binding, tracks pending work. Each of executeBindings, hasPendingBindings
 * and invalidateAll handles its own flags and then forwards to homeContent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

public final class HomeDrawerBinding extends BaseHomeBinding {

    /**
     * The 17 matches the slot count passed to mapBindings in the constructor.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray viewIdMap;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Declares that the view in slot 1 holds an include whose binding goes into slot 2, which
        // is why bindings[2] is cast to BaseDashboardBinding below.
        sIncludes.setIncludes(
                1,
                new int[]{2},
                new int[]{R.layout.client_home_content_layout5},
                new String[]{"client_home_content_layout5"}
        );

        // Maps layout ids to slots 3 through 16. Slot 0 is the DrawerLayout, and slots 1 and 2
        // come from the include entry above.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.activity_main_appbarlayout, 3);
        viewIdMap.put(R.id.activity_main_toolbar, 4);
        viewIdMap.put(R.id.llLeft, 5);
        viewIdMap.put(R.id.iv_nav_drawer, 6);
        viewIdMap.put(R.id.ivAdjustment, 7);
        viewIdMap.put(R.id.rl_logo, 8);
        viewIdMap.put(R.id.iv_app_logo, 9);
        viewIdMap.put(R.id.llRight, 10);
        viewIdMap.put(R.id.iv_right_icon, 11);
        viewIdMap.put(R.id.fl_notifications, 12);
        viewIdMap.put(R.id.iv_notification, 13);
        viewIdMap.put(R.id.tv_notification_badge, 14);
        viewIdMap.put(R.id.llDrawerView, 15);
        viewIdMap.put(R.id.rvDrawerMenu, 16);
    }
    /**
     * Starts at -1, with every bit set, so hasPendingBindings is true until executeBindings clears it.
     */
    public long dirtyFlags = -1;


    public HomeDrawerBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 17, sIncludes, viewIdMap));
    }

    // Receives the views mapped once by the public constructor.
    private HomeDrawerBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
                ((Toolbar) bindings[4]),
                ((BaseDashboardBinding) bindings[2]),
                ((DrawerLayout) bindings[0]),
                ((FrameLayout) bindings[12]),
                ((ImageView) bindings[7]),
                ((ImageView) bindings[9]),
                ((ImageView) bindings[6]),
                ((ImageView) bindings[11]),
                ((LinearLayout) bindings[1]),
                ((RecyclerView) bindings[16]));
        ViewDataBinding childBinding;
        // executeBindings, hasPendingBindings and invalidateAll call homeContent without a null check, so it must be present once
        // construction completes.
        if ((childBinding = this.homeContent) != null) {
            // With the containing binding set, a rebind that the child requests is routed through
            // this binding.
            childBinding.mContainingBinding = this;
        }

        drawerLayout.setTag(null);

        contentLayout.setTag(null);

        // Lets DataBindingUtil.getBinding return this binding when given the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Own flags are cleared first, then the included binding runs its own binding pass.
        homeContent.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // With its own flags clear, the answer comes from the included binding, so work pending
        // only in the child still counts. For example, after executeBindings sets dirtyFlags to 0,
        // this returns whatever homeContent reports.
        return homeContent.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 1 (value 2) here. The child is re-marked before requestRebind runs.
            dirtyFlags = 0x2L;
        }
        homeContent.invalidateAll();
        requestRebind();
    }
}
