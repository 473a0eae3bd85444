/*
 * Binds the cheque upload screen's views into the fields of ChequeBindingBase and tracks whether a
 * rebind is pending. The public constructor walks the root with mapBindings, placing each id from
 * sViewsWithIds into its numbered slot, and the private constructor casts those slots into the
 * base fields. mDirtyFlags is the shared state: invalidateAll sets it to 1 and schedules a rebind,
 * hasPendingBindings reports it as nonzero, and executeBindings resets it to 0, each under the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.iw.jksecurities.R;

import lorvabex.utils.customView.CustomButton;

public final class ChequeUploadBinding extends ChequeBindingBase {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root
     * ConstraintLayout, so the ids start at 1.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout2, 1);
        sViewsWithIds.put(R.id.iv_cheque_back, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.cardBody, 4);
        sViewsWithIds.put(R.id.image_layout, 5);
        sViewsWithIds.put(R.id.cheque_image, 6);
        sViewsWithIds.put(R.id.ivChequePreview, 7);
        sViewsWithIds.put(R.id.ivMaxPhotoSize, 8);
        sViewsWithIds.put(R.id.ll_btn_container, 9);
        sViewsWithIds.put(R.id.btn_upload_cheque, 10);
        sViewsWithIds.put(R.id.btn_save_cheque, 11);
        sViewsWithIds.put(R.id.tvDummy1, 12);
    }

    public ChequeUploadBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        // 13 slots cover the root at 0 plus the twelve ids at 1 to 12; null means the layout has
        // no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    // Takes the views collected from the layout so they can be passed on to the base class
    private ChequeUploadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 11 (btn_save_cheque)
        // is passed before slot 10 (btn_upload_cheque).
        super(bindingComponent, root, (CustomButton) bindings[11], (CustomButton) bindings[10],
                (ImageView) bindings[6], (LinearLayout) bindings[5], (ImageView) bindings[2],
                (ImageView) bindings[7], (TextView) bindings[3]);
        // -1 marks every bit dirty only until invalidateAll() below sets the mask to 1.
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // requestRebind() runs after the lock is released.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared and no view is written, so a rebind just marks the binding
            // clean until the next invalidateAll.
            mDirtyFlags = 0L;
        }
    }
}
