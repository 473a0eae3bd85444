/*
 * Concrete binding for a broadcast-message form. The constructor maps the layout's views into a
 * 16-slot array using the ID table, passes them to the base class, tags the root with this binding
 * and marks it dirty. Binding state is a single flag. invalidateAll sets it, executeBindings
 * clears it without writing any values to the views, and hasPendingBindings reports whether it is
 * nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

public final class BroadcastMessageBinding extends BroadcastBaseBinding {

    /**
     * Maps each view ID to its slot in the bindings array. Slot 0 has no entry because it holds
     * the root LinearLayout.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivRing, 1);
        viewIdMap.put(R.id.etTitle, 2);
        viewIdMap.put(R.id.etMessage, 3);
        viewIdMap.put(R.id.tvTextCount, 4);
        viewIdMap.put(R.id.llImageUpload, 5);
        viewIdMap.put(R.id.ivUploadCheque, 6);
        viewIdMap.put(R.id.tvImageName, 7);
        viewIdMap.put(R.id.ivCancel, 8);
        viewIdMap.put(R.id.etLink, 9);
        viewIdMap.put(R.id.llPreviewSend, 10);
        viewIdMap.put(R.id.ivPreview, 11);
        viewIdMap.put(R.id.tvPreview, 12);
        viewIdMap.put(R.id.llBroadcast, 13);
        viewIdMap.put(R.id.ivBroadcast, 14);
        viewIdMap.put(R.id.tvBroadcast, 15);
    }

    /**
     * Starts at -1, with all bits set, until the constructor's invalidateAll sets it to 1. A value
     * of 0 means nothing is pending.
     */
    public long dirtyFlags = -1;

    public BroadcastMessageBinding(View root, DataBindingComponent bindingComponent) {
        // The array size is 16: slot 0 plus the 15 mapped IDs. Passing null for the include table
        // means this layout has no child bindings.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIdMap));
    }

    private BroadcastMessageBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Each cast must match the real view type in that slot, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, (EditText) bindings[9], (EditText) bindings[3], (EditText) bindings[2], (ImageView) bindings[8], (ImageView) bindings[1], (ImageView) bindings[6], (RelativeLayout) bindings[13], (RelativeLayout) bindings[5], (LinearLayout) bindings[10], (TextView) bindings[7], (TextView) bindings[4]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding find this instance
        // from the view later.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first rebind, which clears the flag when it runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // The flag is set before requestRebind, so the scheduled pass sees pending work.
        requestRebind();
    }

}
