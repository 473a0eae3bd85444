/*
 * Binds the sign-up layout, which contains one included layout, to a SignInBinding. sIncludes
 * tells mapBindings where the include sits, and sViewsWithIds places each listed view id. With
 * both, the private constructor can cast the slots, link the included binding back to this one and
 * tag root. The three overrides keep this binding's dirtyFlags and the included binding in step:
 * invalidation and execution reach both, and pending work in either counts as pending.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.iw.jksecurities.R;

import lorvabex.utils.customView.CustomTextViewRegular;
import lorvabex.utils.indicator.AVLoadingIndicatorView;

public final class SignUpBinding extends SignInBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // 25 matches the bindings array length passed to mapBindings in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        String[] layoutNames = new String[]{"password_text_input_layout"};
        int[] indexes = new int[]{2};
        int[] layoutIds = new int[]{R.layout.password_text_input_layout};
        // The include inside the view at slot 1 gets its binding, built from the
        // password_text_input_layout layout, stored in slot 2; the constructor reads it back as
        // bindings[2].
        sIncludes.setIncludes(1, indexes, layoutIds, layoutNames);
    }

    /**
     * Ids start at slot 3 because slots 0 and 1 hold the LinearLayout and ConstraintLayout whose
     * tags the constructor clears, and slot 2 holds the include. For example, iv_back_sign_up
     * takes slot 3 and loading_spinner takes slot 24.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back_sign_up, 3);
        sViewsWithIds.put(R.id.register_parent, 4);
        sViewsWithIds.put(R.id.rLLogo, 5);
        sViewsWithIds.put(R.id.iv_app_logo, 6);
        sViewsWithIds.put(R.id.tvSlogan, 7);
        sViewsWithIds.put(R.id.tv_header_sign_up, 8);
        sViewsWithIds.put(R.id.tvCreateAccLabelMsg, 9);
        sViewsWithIds.put(R.id.til_user_PAN, 10);
        sViewsWithIds.put(R.id.et_user_PAN, 11);
        sViewsWithIds.put(R.id.tv_error_pan, 12);
        sViewsWithIds.put(R.id.til_user_name, 13);
        sViewsWithIds.put(R.id.et_user_name, 14);
        sViewsWithIds.put(R.id.til_user_mail, 15);
        sViewsWithIds.put(R.id.et_email, 16);
        sViewsWithIds.put(R.id.til_user_phone, 17);
        sViewsWithIds.put(R.id.et_phone, 18);
        sViewsWithIds.put(R.id.til_password, 19);
        sViewsWithIds.put(R.id.et_password, 20);
        sViewsWithIds.put(R.id.til_confirm_password, 21);
        sViewsWithIds.put(R.id.et_confirm_password, 22);
        sViewsWithIds.put(R.id.btn_sign_up, 23);
        sViewsWithIds.put(R.id.loading_spinner, 24);
    }

    /**
     * Read and written only under this object's lock, and hasPendingBindings cares only whether it
     * is zero.
     */
    public long dirtyFlags;

    public SignUpBinding(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private SignUpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is the included layout's binding object, not a view, so it is cast to
        // IncludedFormBinding and passed in among the views.
        super(bindingComponent, root, (Button) bindings[23]
                , (TextInputEditText) bindings[22]
                , (TextInputEditText) bindings[16]
                , (TextInputEditText) bindings[20]
                , (TextInputEditText) bindings[18]
                , (TextInputEditText) bindings[14]
                , (TextInputEditText) bindings[11]
                , (IncludedFormBinding) bindings[2]
                , (ImageView) bindings[6]
                , (ImageView) bindings[3]
                , (AVLoadingIndicatorView) bindings[24]
                , (ScrollView) bindings[4]
                , (TextInputLayout) bindings[21]
                , (TextInputLayout) bindings[19]
                , (TextInputLayout) bindings[15]
                , (TextInputLayout) bindings[13]
                , (TextInputLayout) bindings[10]
                , (TextInputLayout) bindings[17]
                , (TextView) bindings[9]
                , (CustomTextViewRegular) bindings[12]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
        );
        // This sets every bit once super() returns. invalidateAll, at the end of the constructor, lowers it to
        // 2.
        this.dirtyFlags = -1;
        // the included layout's binding is contained in this one
        ViewDataBinding included = this.includedSubmit;
        // includedSubmit is read after super() returns. invalidateAll, hasPendingBindings and executeBindings dereference it without this
        // check, so they require it to be non-null.
        if (included != null) {
            // With this link set, a rebind requested by the included binding is handed to this
            // one, which then runs the include's bindings from its own executeBindings.
            included.mContainingBinding = this;
        }
        ((LinearLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding(root) return
        // it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }

        // The included binding is reset before requestRebind runs on this one.
        this.includedSubmit.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        // Own flags are clear at this point, so the answer is the included binding's. For example,
        // if the include is invalidated again after this binding's executeBindings, this call
        // still returns true.
        return this.includedSubmit.hasPendingBindings();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }

        // This calls executeBindingsInternal on the included binding, not executeBindings.
        this.includedSubmit.executeBindingsInternal();
    }
}
