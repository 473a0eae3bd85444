/*
 * Binds a three-slot layout holding a container, a CustomButton and an ImageView. It passes the
 * button and the container to ButtonBarBinding and exposes them again under three public fields.
 * No expressions are evaluated; the overrides only set, clear and read mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

import lorvabex.utils.customView.CustomButton;

public final class HomeInvestContinueBinding extends ButtonBarBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;
    public final LinearLayout llProfileNotComplete;
    public final CustomButton btnContinueHomeInvest;
    public final CustomButton tvCompleteProfile;

    static {
        // Slot 0 is the LinearLayout found by its tag, slot 1 the continue button and slot 2 the
        // image, which is cast but not kept.
        sViewsWithIds.put(R.id.ivContinue, 2);
        sViewsWithIds.put(R.id.btn_continue_home_invest, 1);
    }

    public HomeInvestContinueBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private HomeInvestContinueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (CustomButton) bindings[1],
                (LinearLayout) bindings[0]
                );
        // Views the base class does not keep are still cast to check their types
        ImageView continueIcon = (ImageView) bindings[2];
        this.buttonContainer.setTag(null);
        this.llProfileNotComplete = this.buttonContainer;
        this.btnContinueHomeInvest = this.actionButton;
        // Both CustomButton fields are set from actionButton, so btnContinueHomeInvest and
        // tvCompleteProfile are the same view object.
        this.tvCompleteProfile = this.actionButton;
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings resets
            // it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
