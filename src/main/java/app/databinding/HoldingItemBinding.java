/*
 * Binds a row with a ConstraintLayout root and two TextViews. mapBindings fills a 3-slot array;
 * slots 1 and 2 go to the HoldingItemBaseBinding constructor, and the root in slot 0 is untagged
 * before it is tagged with this binding. A single dirtyFlags word carries the rebind state:
 * invalidateAll sets it and calls requestRebind, hasPendingBindings tests it, and executeBindings
 * clears it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.iw.jksecurities.R;

public final class HoldingItemBinding extends HoldingItemBaseBinding {
    public static final SparseIntArray viewIds;
    /**
     * Starts at -1L, so hasPendingBindings is already true before invalidateAll first runs.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        // Indices 1 and 2 must stay below the 3 passed to mapBindings.
        viewIds.put(R.id.tv_holding_name, 1);
        viewIds.put(R.id.tv_holding_percentage, 2);
    }

    public HoldingItemBinding(View view, DataBindingComponent bindingComponent) {

        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIds));
    }

    private HoldingItemBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The name view comes first and the percentage view second, matching slots 1 and 2.
        super(bindingComponent, view, (TextView) bindings[1], (TextView) bindings[2]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag; the binding is then stored under its own key, so the two
        // tags do not overwrite each other.
        constraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // After this, hasPendingBindings() returns true until executeBindings() resets the flags to 0.
            this.dirtyFlags = 1;
        }
        // Runs outside the synchronized block, so the lock is not held while the rebind is
        // requested.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }

            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No variables are pushed to views, so resetting the flags is the entire binding step.
            this.dirtyFlags = 0;
        }
    }
}
