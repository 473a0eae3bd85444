/*
 * Binds a layout holding a back button, title text and swipe-refresh container to a
 * SwipeRefreshBinding. mapBindings finds the listed views in root, and the private constructor
 * hands three of them to the superclass and tags root with this binding. mDirtyFlags is guarded by
 * the object's lock: invalidateAll sets it, executeBindings clears it without writing to any view,
 * and hasPendingBindings tests it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

public final class WebPageBinding extends SwipeRefreshBinding {

    /**
     * Slot numbers per view id; for example, refresh lands in slot 4. With slot 0 taken by the
     * LinearLayout whose tag is cleared, mapBindings needs 6 slots.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relBackView, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.webView, 5);
    }

    public WebPageBinding(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private WebPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the id names alphabetically (ivBack, refresh, tvTitle) rather than the
        // slot order 2, 4, 3.
        super(bindingComponent, root, (android.widget.ImageView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The field initializer has already set every flag bit by this point. invalidateAll replaces them with
        // 0x1 before calling requestRebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // This read happens under the same lock that invalidateAll and executeBindings write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
