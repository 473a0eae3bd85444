/*
 * Binds the schedule card layout's views into ScheduleBindingBase and tracks pending rebinds with
 * a single dirty flag. mapBindings fills a 14-slot array: ids from sViewsWithIds go to slots 3 to
 * 13, while slots 0 to 2 hold the root and two layouts that have no id entry. The private
 * constructor casts the slots into the base, clears the tags of those three views, stores itself
 * on the root and calls invalidateAll. invalidateAll sets the flag to 1 and requests a rebind,
 * hasPendingBindings reports it, and executeBindings resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.iw.jksecurities.R;

public final class ScheduleCardBinding extends ScheduleBindingBase {
    /**
     * Ids start at slot 3 because slots 0 to 2 belong to the root and two layouts that have no
     * entry here.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llContent, 3);
        sViewsWithIds.put(R.id.cvScheduleCard, 4);
        sViewsWithIds.put(R.id.rlNameLabel, 5);
        sViewsWithIds.put(R.id.tvName, 6);
        sViewsWithIds.put(R.id.rlDataLabel, 7);
        sViewsWithIds.put(R.id.tvActiveSipLabel, 8);
        sViewsWithIds.put(R.id.tvActiveSipValue, 9);
        sViewsWithIds.put(R.id.tvActiveSipAmountLabel, 10);
        sViewsWithIds.put(R.id.tvActiveSipAmount, 11);
        sViewsWithIds.put(R.id.recycleView, 12);
        sViewsWithIds.put(R.id.shimmer_view_container, 13);
    }

    public ScheduleCardBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    // Takes the views collected from the layout so they can be passed on to the base class
    private ScheduleCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: the card at slot 4 comes
        // first and the shimmer container at slot 13 fifth.
        super(bindingComponent, root, (MaterialCardView) bindings[4], (LinearLayout) bindings[1],
                (LinearLayout) bindings[3], (RecyclerView) bindings[12], (ShimmerFrameLayout) bindings[13],
                (RelativeLayout) bindings[2]);
        mDirtyFlags = -1L;
        // Tags on slots 1, 0 and 2 are cleared before the root takes this binding under
        // R.id.dataBinding.
        this.linearLayout.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.relativeLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll() and executeBindings() write under.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // Called after the lock is released, so the flag already reads 1 by the time the rebind is
        // scheduled.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view is written; clearing the flag alone makes hasPendingBindings return false
            // until the next invalidateAll.
            mDirtyFlags = 0L;
        }
    }
}
