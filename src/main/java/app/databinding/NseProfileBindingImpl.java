/*
 * Binds a profile screen made of four tagged container views, three included layouts and three
 * views found by id, handing the included bindings to CommonBinding and linking each present
 * include back to this binding. Rebinding runs top-down: invalidateAll marks this binding dirty,
 * invalidates each include and requests a rebind, and executeBindings clears the flags and then
 * runs each include's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.iw.jksecurities.R;

public final class NseProfileBindingImpl extends CommonBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all: 0 to 3 are the container views, 4 to 6 the includes and 7 to 9 the
        // views registered below in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The first argument is the slot of the view that holds the include, so slot 0 contains
        // the include stored in slot 6, slot 1 the one in slot 5 and slot 2 the one in slot 4.
        sIncludes.setIncludes(0, new int[] {6}, new int[] {R.layout.content_no_inv_profile}, new String[] {"content_no_inv_profile"});
        sIncludes.setIncludes(1, new int[] {5}, new int[] {R.layout.content_loading_for_pagination}, new String[] {"content_loading_for_pagination"});
        sIncludes.setIncludes(2, new int[] {4}, new int[] {R.layout.content_nse_profile_tool_bar}, new String[] {"content_nse_profile_tool_bar"});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmer_view_container_on_board_nse_profile, 7);
        sViewsWithIds.put(R.id.tvInstruction1, 8);
        sViewsWithIds.put(R.id.rv_on_board_nse_profile, 9);
    }


    /**
     * Starts with every bit set, so hasPendingBindings returns true until executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public NseProfileBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    // The bindings are mapped once and then handed to the superclass
    private NseProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (LoaderLayoutBinding)bindings[5],
                (PlainBinding)bindings[4],
                (BaseNoProfileBinding)bindings[6]);
        // Setting mContainingBinding lets each include send its rebind requests through this
        // binding instead of scheduling its own.
        if (this.toolbar != null) {
            this.toolbar.mContainingBinding = this;
        }
        if (this.titleView != null) {
            this.titleView.mContainingBinding = this;
        }

        ((CoordinatorLayout)bindings[0]).setTag(null);
        ((LinearLayout)bindings[1]).setTag(null);
        ((AppBarLayout)bindings[2]).setTag(null);
        ((LinearLayout)bindings[3]).setTag(null);
        if (this.footerView != null) {
            this.footerView.mContainingBinding = this;
        }
        root.setTag(R.id.dataBinding, this);
        // Called last so that every include is already linked and the root tag is set when the
        // first rebind is requested.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        titleView.executeBindingsInternal();
        toolbar.executeBindingsInternal();
        footerView.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (titleView.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (footerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The single bit 0x8 keeps hasPendingBindings returning true until executeBindings clears it.
            mDirtyFlags = 0x8L;
        }
        titleView.invalidateAll();
        toolbar.invalidateAll();
        footerView.invalidateAll();
        requestRebind();
    }

}
