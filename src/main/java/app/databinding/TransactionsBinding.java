/*
 * Concrete binding for a screen that includes two other layouts. mapBindings fills seven slots:
 * slot 5 holds the binding of the layout included under slot 1, and slot 4 the one included under
 * slot 2; both go to MfuTransactionBinding. The constructor links each child back to this binding,
 * clears tags on slots 0 to 3, tags the root and invalidates. executeBindings, hasPendingBindings
 * and invalidateAll each act on the own dirtyFlags first and then on both children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.iw.jksecurities.R;

public final class TransactionsBinding extends MfuTransactionBinding {

    public static final ViewDataBinding.IncludedLayouts includes;

    public static final SparseIntArray viewIdMap;

    static {
        // The 7 matches the slot count passed to mapBindings in the constructor.
        includes = new ViewDataBinding.IncludedLayouts(7);
        // Slot 1's include lands in slot 5 and slot 2's in slot 4, matching the casts to
        // InvestmentFormBinding and ImageTitleBinding in the private constructor.
        includes.setIncludes(1, new int[]{5}, new int[]{R.layout.content_on_board_mfu_transaction}, new String[]{"content_on_board_mfu_transaction"});
        includes.setIncludes(2, new int[]{4}, new int[]{R.layout.content_tool_bar_transactions}, new String[]{"content_tool_bar_transactions"});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.shimmer_view_container_nfo_nse_profile, 6);
    }

    public long dirtyFlags = -1L;

    public TransactionsBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    // Receives the views mapped once by the public constructor.
    private TransactionsBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, ((InvestmentFormBinding) bindings[5]), ((ImageTitleBinding) bindings[4]));
        ViewDataBinding childBinding;

        // executeBindings, hasPendingBindings and invalidateAll call both included bindings without null checks, so both must be present once
        // construction completes.
        if ((childBinding = this.onBoardContent) != null) {
            childBinding.mContainingBinding = this;
        }
        if ((childBinding = this.toolbarContent) != null) {
            childBinding.mContainingBinding = this;
        }

        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ((AppBarLayout) bindings[2]).setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Ends with dirtyFlags at 4 and both children invalidated, so the next scheduled pass
        // binds all three.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }

        // Each child then runs its own binding pass, the toolbar child first.
        toolbarContent.executeBindingsInternal();
        onBoardContent.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }

        // The check short-circuits: onBoardContent is asked only when toolbarContent reports
        // nothing pending.
        if (toolbarContent.hasPendingBindings() || onBoardContent.hasPendingBindings()) return true;

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 2 (value 4) here, not bit 0. Both children are re-marked before requestRebind runs.
            dirtyFlags = 4L;
        }

        toolbarContent.invalidateAll();
        onBoardContent.invalidateAll();

        requestRebind();
    }
}
