/*
 * Binds the password-reset layout. The public constructor maps the root's views into six slots,
 * and the private one casts them and registers this binding on the root. dirtyFlags tracks whether
 * a rebind is pending. With no variables bound, executeBindings only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.iw.jksecurities.R;

public final class ResetPasswordBinding extends ResetBaseBinding {
    /**
     * Maps each layout view ID to its slot; slot 0 is the root, so these five IDs need six slots.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.iv_logo, 1);
        VIEWS_WITH_IDS.put(R.id.textView28, 2);
        VIEWS_WITH_IDS.put(R.id.iet_psw, 3);
        VIEWS_WITH_IDS.put(R.id.iet_confirm_psw, 4);
        VIEWS_WITH_IDS.put(R.id.bt_reset, 5);
    }

    public ResetPasswordBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEWS_WITH_IDS));
    }

    private ResetPasswordBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0]);
        // Starts with every bit set; invalidateAll below replaces it with 1 before the constructor
        // returns.
        this.dirtyFlags = -1L;
        // The base binding keeps no fields for these views; they are only cast to check their types.
        TextView btReset = (TextView) bindings[5];
        TextInputEditText ietConfirmPsw = (TextInputEditText) bindings[4];
        TextInputEditText ietPsw = (TextInputEditText) bindings[3];
        ImageView ivLogo = (ImageView) bindings[1];
        TextView textView28 = (TextView) bindings[2];
        rootLayout.setTag(null);
        // Stored under R.id.dataBinding so the binding can be found again from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings run.
            return this.dirtyFlags != 0L;
        }
    }
}
