package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.iw.jksecurities.R;

/**
 * Binding for a layout whose root is a LinearLayout holding one mapped progress bar.
 */
public final class ProgressLayoutBinding extends IncludedFooterBinding  {

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // The progress bar id takes slot 1 because slot 0 holds the LinearLayout root passed to
        // the superclass.
        viewIdMap.put(R.id.progressBar1, 1);
    }

    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports pending work until executeBindings clears it.
     */
    public long dirtyFlags = -1;

    public ProgressLayoutBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Two slots: the root at 0 and the single mapped id at 1.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    // Receives the views mapped once by the public constructor.
    private ProgressLayoutBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0]
        );
        this.progressLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

@Override
public final void invalidateAll() {
synchronized(this) {
// Marks bit 0 only, then calls requestRebind outside the lock.
dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
