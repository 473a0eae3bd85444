/*
 * Binds a layout holding a comment field with cancel and save views to an EditTextBinding. The
 * public constructor has mapBindings find the listed views in root, and the private one casts them
 * into the superclass and registers the binding on root. The dirty-flag methods share mDirtyFlags
 * under the object's lock: invalidateAll sets it and schedules a rebind, executeBindings clears it
 * without writing to any view, and hasPendingBindings reports whether it is non-zero.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

public final class CommentFormBinding extends EditTextBinding {

    /**
     * Maps each view id to its slot in the bindings array, so the view with id etComment lands in
     * slot 3. Slot 0 is not listed; it holds the view passed as container.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvCommentsLabel, 1);
        sViewsWithIds.put(R.id.rlComments, 2);
        sViewsWithIds.put(R.id.etComment, 3);
        sViewsWithIds.put(R.id.llAction, 4);
        sViewsWithIds.put(R.id.btCancel, 5);
        sViewsWithIds.put(R.id.btSave, 6);
    }

    public CommentFormBinding(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Seven slots cover the ids in slots 1 to 6, plus slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private CommentFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The field initializer set all bits. invalidateAll narrows them to 0x1 before calling requestRebind.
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
