/*
 * Binds a fifteen-slot form with a text input, a radio group of three buttons and a submit view.
 * Slot 0 is the root LinearLayout, found by its tag, and the id table numbers the other fourteen
 * views 1 to 14. Eight slots go to FormInputBinding3; the radio buttons, labels and inner layouts
 * are cast and dropped. No expressions run, and the overrides only manage mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.iw.jksecurities.R;

public final class SipModifyBinding extends FormInputBinding3 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        // Slots run 1 to 14 in declaration order here, but the base class receives them reordered:
        // btSubmit in slot 14 is passed first and etInstallmentType in slot 12 second.
        sViewsWithIds.put(R.id.tvCommentsLabel, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.rlSchemeLabel, 3);
        sViewsWithIds.put(R.id.tvSchemeValue, 4);
        sViewsWithIds.put(R.id.tvAmount, 5);
        sViewsWithIds.put(R.id.llContent, 6);
        sViewsWithIds.put(R.id.tvRadioLabel, 7);
        sViewsWithIds.put(R.id.rgGroup, 8);
        sViewsWithIds.put(R.id.rbTopUp, 9);
        sViewsWithIds.put(R.id.rbPause, 10);
        sViewsWithIds.put(R.id.rbStop, 11);
        sViewsWithIds.put(R.id.etInstallmentType, 12);
        sViewsWithIds.put(R.id.tvMessage, 13);
        sViewsWithIds.put(R.id.btSubmit, 14);
    }

    public SipModifyBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private SipModifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8, the RadioGroup, is the only part of the radio section that is kept; its three
        // RadioButtons in slots 9 to 11 are cast below but not stored.
        super(bindingComponent, root,
                (TextView) bindings[14],
                (TextInputEditText) bindings[12],
                (ImageView) bindings[2],
                (LinearLayout) bindings[0],
                (RadioGroup) bindings[8],
                (TextView) bindings[5],
                (TextView) bindings[13],
                (TextView) bindings[4]
                );
        // Views the base class does not keep are still cast to check their types
        LinearLayout innerContentLayout = (LinearLayout) bindings[6];
        RadioButton pauseButton = (RadioButton) bindings[10];
        RadioButton stopButton = (RadioButton) bindings[11];
        RadioButton topUpButton = (RadioButton) bindings[9];
        RelativeLayout schemeLabelLayout = (RelativeLayout) bindings[3];
        TextView commentsLabel = (TextView) bindings[1];
        TextView radioLabel = (TextView) bindings[7];
        // Clears root's plain tag; the binding itself is kept under the separate R.id.dataBinding
        // key.
        root.setTag(null);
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
            // Any nonzero value keeps hasPendingBindings true until executeBindings clears it, and
            // requestRebind then schedules that call.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
