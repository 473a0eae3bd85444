package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.iw.jksecurities.R;

import lorvabex.utils.customView.CustomButton;

@SuppressWarnings("deprecation")
public final class BankDetailBinding2 extends BankDetailBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        // Sized to the same 26 slots passed to mapBindings() below.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // Slot 1 (the ConstraintLayout) holds the content_bank_detail include, whose binding fills
        // slot 2.
        sIncludes.setIncludes(1, new int[] {2}, new int[] {R.layout.content_bank_detail}, new String[] {"content_bank_detail"});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvBankList, 3);
        sViewsWithIds.put(R.id.rlIfscCode, 4);
        sViewsWithIds.put(R.id.tilIfscCode, 5);
        sViewsWithIds.put(R.id.etIfscCode, 6);
        sViewsWithIds.put(R.id.pbIfscCode, 7);
        sViewsWithIds.put(R.id.tilAccountNumber, 8);
        sViewsWithIds.put(R.id.etAccountNumber, 9);
        sViewsWithIds.put(R.id.tvAccountType, 10);
        sViewsWithIds.put(R.id.spAccountType, 11);
        sViewsWithIds.put(R.id.v_acc_type, 12);
        sViewsWithIds.put(R.id.rlBankName, 13);
        sViewsWithIds.put(R.id.tilBankList, 14);
        sViewsWithIds.put(R.id.acBankName, 15);
        sViewsWithIds.put(R.id.pbBankLoader, 16);
        sViewsWithIds.put(R.id.tilMicrCode, 17);
        sViewsWithIds.put(R.id.etMicrCode, 18);
        sViewsWithIds.put(R.id.tvBankProof, 19);
        sViewsWithIds.put(R.id.spBankProof, 20);
        sViewsWithIds.put(R.id.viewBankProof, 21);
        sViewsWithIds.put(R.id.rlAddBank, 22);
        sViewsWithIds.put(R.id.btnAdd, 23);
        sViewsWithIds.put(R.id.btnPrevious, 24);
        sViewsWithIds.put(R.id.btnProceed, 25);
    }

    public BankDetailBinding2(@NonNull View root, DataBindingComponent bindingComponent) {
        // 26 is the root slot plus 25 more. sIncludes lets slot 2 hold a BankDetailsBinding
        // rather than a plain view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    // Takes the views collected from the layout so they can be passed on to the base class
    private BankDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the map, e.g. 15 is acBankName, 23 is btnAdd (cast as TextView) and 24 is
        // btnPrevious. Slots 4, 10, 12, 13, 19, 21 and 22 are not passed on.
        super(bindingComponent, root, (AutoCompleteTextView) bindings[15], (TextView) bindings[23],
                (CustomButton) bindings[24], (CustomButton) bindings[25], (ConstraintLayout) bindings[1],
                (BankDetailsBinding) bindings[2], (TextInputEditText) bindings[9],
                (TextInputEditText) bindings[6], (TextInputEditText) bindings[18], (ProgressBar) bindings[16],
                (ProgressBar) bindings[7], (RecyclerView) bindings[3], (Spinner) bindings[11],
                (Spinner) bindings[20], (TextInputLayout) bindings[8], (TextInputLayout) bindings[14],
                (TextInputLayout) bindings[5], (TextInputLayout) bindings[17]);
        mDirtyFlags = -1L;
        this.constraintLayout.setTag(null);
        // Make this binding the container of the included layout's binding
        ViewDataBinding binding = this.contentBankDetail;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock. The included binding is asked only after the
            // lock is released, so the two locks are never held together.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentBankDetail.hasPendingBindings())  {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The mask is 2 here, not 1 as in the other bindings. hasPendingBindings() only tests for nonzero, so
            // either value reads as dirty.
            mDirtyFlags = 2L;
        }
        // The included binding is marked too, before requestRebind() runs.
        contentBankDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Own flags are cleared first. The included binding is reached through executeBindingsInternal(), not executeBindings().
        contentBankDetail.executeBindingsInternal();
    }
}
