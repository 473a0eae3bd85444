package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/**
 * Binding for a layout whose root is a ConstraintLayout holding one TextView.
 */
public final class TextViewConstraintBinding extends IncludeBinding {
    /**
     * Maps view ids to slots in the bindings array. Slot 0 is the root, so textView29 takes slot
     * 1, which fits the size of 2 passed to mapBindings.
     */
    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.textView29, 1);
    }

    public TextViewConstraintBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, viewIds));
    }

    // Receives the views mapped once by the public constructor.
    private TextViewConstraintBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, view, 0, (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        // Starts with every bit set, so nothing counts as clean before the first pass.
        this.dirtyFlags = -1L;
        view.setTag(null);
        // Tagging the root lets a later lookup on this view return this binding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Cleared under the same lock that hasPendingBindings and invalidateAll use, because a plain long write is not
            // atomic.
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
        // Called outside the lock so it never runs while this binding's monitor is held.
        requestRebind();
    }
}
