/*
 * Concrete binding for a card toolbar layout. mapBindings fills seven slots from the root and the
 * six ids in viewIdMap, and the CardView in slot 0 and the LinearLayout in slot 4 go to
 * BaseToolbarBinding. The constructor tags the root and invalidates; executeBindings only clears
 * dirtyFlags, as there is nothing else to bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.iw.jksecurities.R;

public final class ToolbarCardBinding extends BaseToolbarBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.relToolBar, 1);
        viewIdMap.put(R.id.ivBack, 2);
        viewIdMap.put(R.id.tvToolbarTitle, 3);
        viewIdMap.put(R.id.ll_end_content_primary, 4);
        viewIdMap.put(R.id.ivShare, 5);
        viewIdMap.put(R.id.ivPdfDownload, 6);
    }

    /**
     * Starts at -1, with all bits set, so hasPendingBindings is true until executeBindings runs.
     */
    public long dirtyFlags = -1L;

    public ToolbarCardBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    // Receives the views mapped once by the public constructor.
    private ToolbarCardBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, ((CardView) bindings[0]), ((LinearLayout) bindings[4]));
        // setTag(null) clears only the root's plain tag. The keyed dataBinding tag set next is
        // stored separately, so the order of these two calls does not matter.
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks bit 0, then calls requestRebind outside the lock.
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
