/*
 * Concrete binding for a screen with a back icon, title, image and two buttons. The public
 * constructor maps views by id into a seven-slot array. The private one passes the two buttons and
 * the back icon to the parent, clears the slot-0 tag, tags the root with this binding and calls
 * invalidateAll. dirtyFlags is then read by hasPendingBindings and cleared by executeBindings
 * under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.iw.jksecurities.R;

public final class SignatureBinding5 extends TwoButtonImageBinding {

    /**
     * Slots 1 to 6 by view id; slot 0, the ConstraintLayout root, is not in this table.
     */
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.relativeLayout2, 1);
        viewIdToIndex.put(R.id.iv_back_pre_sign, 2);
        viewIdToIndex.put(R.id.tvTitle, 3);
        viewIdToIndex.put(R.id.imageView9, 4);
        viewIdToIndex.put(R.id.btn_on_scree_sign, 5);
        viewIdToIndex.put(R.id.btn_up_sign, 6);
    }


    public SignatureBinding5(View aRootView, androidx.databinding.DataBindingComponent aBindingComponent) {
        // 7 is the highest slot (6) plus one; null because the layout has no includes.
        this(aRootView, aBindingComponent, mapBindings(aBindingComponent, aRootView, 7, null, viewIdToIndex));
    }
    private SignatureBinding5(View aRootView, androidx.databinding.DataBindingComponent aBindingComponent, Object[] aIncludes) {
        // Slots 5 and 6 go to the parent as its two CustomButtons in that order, then slot 2 as
        // its ImageView; swapping the two slots would swap which button each parent field names.
        super(aBindingComponent, aRootView, (lorvabex.utils.customView.CustomButton) aIncludes[5]
                , (lorvabex.utils.customView.CustomButton) aIncludes[6]
                , (android.widget.ImageView) aIncludes[2]
        );
        this.dirtyFlags = -1L;
        android.widget.ImageView imageView9Id = (android.widget.ImageView) aIncludes[4];
        android.widget.RelativeLayout relativeLayout2Id = (android.widget.RelativeLayout) aIncludes[1];
        android.widget.TextView tvTitleId = (android.widget.TextView) aIncludes[3];
        androidx.constraintlayout.widget.ConstraintLayout constraint_layoutId = (androidx.constraintlayout.widget.ConstraintLayout) aIncludes[0];
        constraint_layoutId.setTag(null);
        aRootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // No expressions are bound, so only the flags are cleared here.
                this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean hasPendingBindings returns true until executeBindings clears them.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Resets the flags to 1L and then calls requestRebind.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
