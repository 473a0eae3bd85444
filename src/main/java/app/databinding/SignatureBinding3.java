/*
 * Concrete binding for a signature screen that fills the fields of SignatureBinding2. Eleven view
 * ids map to slots 1 to 11, and mapBindings collects them into a twelve-slot array. The private
 * constructor casts six into the superclass, records this binding on the root view and asks for a
 * first rebind. No variables are bound, so executing bindings just resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomTextViewRegular;
import lorvabex.utils.signature.SignatureView;

public final class SignatureBinding3 extends SignatureBinding2 {

    // Maps view ids to their index in the mapped bindings array
    public static final SparseIntArray viewIdIndexMap;

    public long dirtyFlags = -1L;

    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.relativeLayout2, 1);
        viewIdIndexMap.put(R.id.iv_sign_back, 2);
        viewIdIndexMap.put(R.id.tvTitle, 3);
        viewIdIndexMap.put(R.id.tvDummy1, 4);
        viewIdIndexMap.put(R.id.signature_view, 5);
        viewIdIndexMap.put(R.id.image_view, 6);
        viewIdIndexMap.put(R.id.ivMaxPhotoSize, 7);
        viewIdIndexMap.put(R.id.ll_btn_container, 8);
        viewIdIndexMap.put(R.id.btn_clear, 9);
        viewIdIndexMap.put(R.id.loader, 10);
        viewIdIndexMap.put(R.id.btn_up_sign, 11);
    }

    public SignatureBinding3(View view, DataBindingComponent bindingComponent) {
        // The 12 slots cover the root at 0 and the mapped ids at 1 through 11.
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 12, null, viewIdIndexMap));

    }

    private SignatureBinding3(DataBindingComponent bindingComponent, View root,
                              Object[] bindings
    ) {
         // Slots are passed in superclass order: 9, 11, 6, 7, 2, 5. Slots 1, 3, 4, 8 and 10 are
         // mapped but not handed on, and a mismatched view type fails here with
         // ClassCastException.
         super(bindingComponent, root, (CustomButton) bindings[9],
                (CustomButton) bindings[11],
                (ImageView) bindings[6],
                (CustomTextViewRegular) bindings[7],
                (ImageView) bindings[2],
                (SignatureView) bindings[5]);


        ((ConstraintLayout) bindings[0])
                .setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting only bit 0 marks the whole layout for rebinding, since no per-variable bits
            // exist.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

}
