/*
 * Concrete binding for a payment filter layout that fills the view fields of FormCheckBoxBinding.
 * The static table maps nineteen view ids to slots 1 to 19, and the public constructor has
 * ViewDataBinding.mapBindings find those views. The private constructor casts thirteen of them
 * into the superclass, clears the root's tag, records this binding on the root and schedules a
 * first rebind. The layout declares no variables, so executeBindings only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.iw.jksecurities.R;

import lorvabex.utils.indicator.AVLoadingIndicatorView;

public final class PaymentFilterBinding extends FormCheckBoxBinding {

    // Maps view ids to their index in the mapped bindings array
    public static final SparseIntArray viewIdIndexMap;

    /**
     * A value of -1 sets every bit, and any nonzero value counts as a pending rebind.
     */
    public long dirtyFlags = -1L;

    static {
        // Built once when the class loads. Slot 0 is not listed here; the constructor treats it as
        // the layout root and casts it to ConstraintLayout.
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.rl_filters, 1);
        viewIdIndexMap.put(R.id.rl_filter, 2);
        viewIdIndexMap.put(R.id.tolbar_layout, 3);
        viewIdIndexMap.put(R.id.ivClose, 4);
        viewIdIndexMap.put(R.id.linerCheckUpi, 5);
        viewIdIndexMap.put(R.id.checkboxUPI, 6);
        viewIdIndexMap.put(R.id.linerCheckNetBank, 7);
        viewIdIndexMap.put(R.id.checkboxNetBanking, 8);
        viewIdIndexMap.put(R.id.linerCheckNEFT, 9);
        viewIdIndexMap.put(R.id.checkboxNEFT, 10);
        viewIdIndexMap.put(R.id.linerBankList, 11);
        viewIdIndexMap.put(R.id.tvListLavel, 12);
        viewIdIndexMap.put(R.id.til_bank, 13);
        viewIdIndexMap.put(R.id.spBankList, 14);
        viewIdIndexMap.put(R.id.loading_spinner, 15);
        viewIdIndexMap.put(R.id.tiUpi, 16);
        viewIdIndexMap.put(R.id.etUPI, 17);
        viewIdIndexMap.put(R.id.pb_avl_purchase, 18);
        viewIdIndexMap.put(R.id.tvBuy, 19);
    }

    public PaymentFilterBinding(View view, DataBindingComponent bindingComponent) {
        // The 20 slots cover indices 0 through 19.
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 20, null, viewIdIndexMap));

    }

    private PaymentFilterBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings
    ) {
        // Casts follow the superclass parameter order, so slot 10 comes first and slot 2 is cast
        // to ScrollView. A view of another type at any slot throws ClassCastException here. Slots
        // 1, 3, 11, 12, 13 and 18 are not passed on.
        super(bindingComponent, root, (CheckBox) bindings[10],
                (CheckBox) bindings[8],
                (CheckBox) bindings[6],
                (TextInputEditText) bindings[17],
                (ImageView) bindings[4],
                (LinearLayout) bindings[9],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[5],
                (AVLoadingIndicatorView) bindings[15],
                (ScrollView) bindings[2],
                (AutoCompleteTextView) bindings[14],
                (TextInputLayout) bindings[16],
                (TextView) bindings[19]);


        ((ConstraintLayout) bindings[0])
                .setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reading under the same lock as the writers gives a consistent value across threads.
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
