/*
 * Data-binding class for a note card. mapBindings walks the inflated view once into a four-slot
 * array, and the private constructor hands the card, the label list and the create button to the
 * parent binding. The dirty flags follow the usual invalidate, then execute cycle, with no
 * variables to apply.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.iw.jksecurities.R;

public final class NoteCardBinding extends LabelSearchIncludeBinding {
    /**
     * Slot 0 is the card root. rv_label, view_button and btn_create_note take slots 1 to 3, which
     * fits the size of 4 passed to mapBindings.
     */
    public static final SparseIntArray viewIds;

    /**
     * Set to -1 at construction, 1 by invalidateAll and 0 by executeBindings; any nonzero value
     * counts as pending.
     */
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rv_label, 1);
        viewIds.put(R.id.view_button, 2);
        viewIds.put(R.id.btn_create_note, 3);
    }

    public NoteCardBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, viewIds));
    }

    // Receives the views mapped once by the public constructor.
    private NoteCardBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Slots 3, 0 and 1 hold the create button, the card and the label list, in the order the
        // parent constructor expects.
        super(dataBindingComponent, view, (MaterialButton) bindings[3], (MaterialCardView) bindings[0], (RecyclerView) bindings[1]);
        this.dirtyFlags = -1L;
        this.cardView.setTag(null);
        // Storing the binding under R.id.dataBinding lets it be found again from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // The rebind is requested after the lock is released.
        requestRebind();
    }
}
