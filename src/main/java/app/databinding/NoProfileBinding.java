/*
 * Concrete binding whose constructor has mapBindings fill five slots: the root in slot 0 and the
 * four ids in viewIdMap in slots 1 to 4. It passes the root RelativeLayout and the TextViews from
 * slots 3 and 4 to BaseNoProfileBinding, tags the root with itself and invalidates. With no
 * variables, executeBindings only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.iw.jksecurities.R;

public final class NoProfileBinding extends BaseNoProfileBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.imageView45, 1);
        viewIdMap.put(R.id.tv_no_profile, 2);
        viewIdMap.put(R.id.tv_create_profile, 3);
        viewIdMap.put(R.id.tv_do_it_later, 4);
    }

    public long dirtyFlags = -1L;

    public NoProfileBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    // Receives the views mapped once by the public constructor.
    private NoProfileBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, ((RelativeLayout) bindings[0]), ((TextView) bindings[3]), ((TextView) bindings[4]));
        noProfileLayout.setTag(null);
        // Lets DataBindingUtil.getBinding return this binding when given the root view.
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Nothing is included, so pending work depends only on this binding's own flags.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks bit 0 only, then calls requestRebind.
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
