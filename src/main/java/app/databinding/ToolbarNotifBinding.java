/*
 * Concrete binding for a toolbar with a notification area. mapBindings fills seven slots, and the
 * Toolbar in slot 0 and the ImageView in slot 3 are passed to BaseToolbarNotifBinding. The
 * constructor clears the toolbar's plain tag, tags the root with this binding and invalidates;
 * with no variables, executeBindings just clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.iw.jksecurities.R;

public final class ToolbarNotifBinding extends BaseToolbarNotifBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_nav_drawer, 1);
        viewIdMap.put(R.id.iv_app_logo, 2);
        viewIdMap.put(R.id.iv_right_icon, 3);
        viewIdMap.put(R.id.fl_notifications, 4);
        viewIdMap.put(R.id.iv_notification, 5);
        viewIdMap.put(R.id.tv_notification_badge, 6);
    }

    public long dirtyFlags = -1L;

    public ToolbarNotifBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    // Receives the views mapped once by the public constructor.
    private ToolbarNotifBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, ((Toolbar) bindings[0]), ((ImageView) bindings[3]));
        toolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // After this call dirtyFlags is 1, not -1, and a rebind has been requested.
        // hasPendingBindings stays true until executeBindings sets it to 0.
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
        // There is no included binding, so the own flags alone decide the answer.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks bit 0 only, then calls requestRebind outside the lock.
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
