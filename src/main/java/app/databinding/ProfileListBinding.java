/*
 * Binds a profile list screen with two included layouts, a pagination loader and a no-profile
 * placeholder, plus a shimmer container and a list found by id. The constructor links both
 * included bindings back to this one. The execute, check and invalidate calls each act on this
 * binding's flag first and then on both children, loader before placeholder.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.iw.jksecurities.R;

public final class ProfileListBinding extends IncompleteOnboardingBinding {

    /**
     * Seven slots: root at 0, two containers at 1 and 2, included bindings at 3 and 4, and
     * id-mapped views at 5 and 6.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(7);

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long pendingFlags = -1L;

    static {
        String[] included0 = {"content_no_inv_profile"};
        int[] ids0 = {4};
        int[] layouts0 = {R.layout.content_no_inv_profile};
        // The no-profile layout is included directly in the root, slot 0, and its binding lands in
        // slot 4.
        INCLUDES.setIncludes(0, ids0, layouts0, included0);

        String[] included1 = {"content_loading_for_pagination"};
        int[] ids1 = {3};
        int[] layouts1 = {R.layout.content_loading_for_pagination};
        // The pagination loader is included inside the first container, slot 1, with its binding
        // in slot 3.
        INCLUDES.setIncludes(1, ids1, layouts1, included1);

        VIEW_IDS.put(R.id.shimmer_view_container_on_board_bse_profile, 5);
        VIEW_IDS.put(R.id.rv_on_board_bse_profile, 6);
    }

    public ProfileListBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }

    private ProfileListBinding(View root, DataBindingComponent bindingComponent, Object[] views) {
        // The super call takes slots in a different order from the array: loader 3, placeholder 4,
        // list 6, shimmer 5.
        super(bindingComponent, root, (LoaderLayoutBinding) views[3], (BaseNoProfileBinding) views[4], (RecyclerView) views[6], (ShimmerFrameLayout) views[5]);
        

        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) views[0];
        LinearLayout containerOne = (LinearLayout) views[1];
        LinearLayout containerTwo = (LinearLayout) views[2];

        // Linking each child back to this binding lets its rebind requests go through this one.
        if (paginationLoader != null) {
            paginationLoader.mContainingBinding = this;
        }
        coordinatorLayout.setTag(null);
        containerOne.setTag(null);
        containerTwo.setTag(null);
        if (noProfileContent != null) {
            noProfileContent.mContainingBinding = this;
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            pendingFlags = 0L;
        }
        // Both children are flushed in the parent's pass, after this flag is cleared, so a child
        // invalidated meanwhile still reads as pending.
        paginationLoader.executeBindingsInternal();
        noProfileContent.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0L) {
                return true;
            }
        }
        // Either child still pending makes the whole tree pending; the loader is checked before
        // the placeholder.
        if (paginationLoader.hasPendingBindings()) {
            return true;
        }
        if (noProfileContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 4L;
        }
        paginationLoader.invalidateAll();
        noProfileContent.invalidateAll();
        requestRebind();
    }
}
