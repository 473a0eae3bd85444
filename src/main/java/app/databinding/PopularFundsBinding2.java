/*
 * Binds a popular funds section whose root is itself a ConstraintLayout, which goes to the base
 * class as its only view. Two text views and a list are found by id in slots 1 to 3 and cast to
 * their expected types. There are no bound expressions, so rebinding only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

public final class PopularFundsBinding2 extends ExpandableItemBaseBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long pendingFlags = -1L;

    static {
        VIEW_IDS.put(R.id.textView43, 1);
        VIEW_IDS.put(R.id.textView46, 2);
        VIEW_IDS.put(R.id.rv_popular_funds, 3);
    }

    public PopularFundsBinding2(View root, DataBindingComponent bindingComponent) {
        // Four slots: the root at 0 and the three id-mapped views.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private PopularFundsBinding2(View root, DataBindingComponent bindingComponent, Object[] views) {
        // Slot 0 is always the root itself, so the cast requires the layout's top element to be a
        // ConstraintLayout.
        super(bindingComponent, root, (ConstraintLayout) views[0]);
        

        ConstraintLayout header = (ConstraintLayout) views[0];
        RecyclerView recyclerView = (RecyclerView) views[3];
        TextView title = (TextView) views[1];
        TextView subtitle = (TextView) views[2];

        // The plain tag is cleared on root directly because slot 0 is the root; the keyed tag then
        // marks this binding for DataBindingUtil lookups.
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            pendingFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }
}
