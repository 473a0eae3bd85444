/*
 * Binds a nominee option step. mapBindings fills eleven slots, and nine of them go to
 * OrderOptionsBinding. Two more views are then found by id and kept as plain View references. A
 * dirty-flag word marks a pending rebind until executeBindings clears it, and no view content is
 * written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

import lorvabex.utils.customView.CustomButton;

public final class NomineeBinding extends OrderOptionsBinding {
    /**
     * Both fields are found by id after invalidateAll and are null if the layout lacks that id.
     * They are typed as View, so callers must cast to use anything more specific.
     */
    public final android.view.View dobAlertInclude;
    public final android.view.View dobInclude;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags = -1L;

    public NomineeBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
        // Eleven slots: slot 0 comes from the layout's binding tag and slots 1 to 10 from
        // VIEW_IDS.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 11, null, VIEW_IDS));
    }

    private NomineeBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Argument order is not slot order. For example, slot 2 (rbNomineeOptYes) is the seventh
        // argument and slot 1 (rgNomineeOpt) is the eighth.
        super(bindingComponent,root,(TextView) bindings[7],(CustomButton) bindings[9],(CustomButton) bindings[10],(LinearLayout) bindings[5],(RadioButton) bindings[3],(RadioButton) bindings[4],(RadioButton) bindings[2],(RadioGroup) bindings[1],(RecyclerView) bindings[6]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
        // These lookups run after invalidateAll, which only schedules a rebind, and
        // executeBindings here touches no views. The order therefore has no effect on these
        // fields.
        this.dobAlertInclude = root.findViewById(com.iw.jksecurities.R.id.dobAlertInclude);
        this.dobInclude = root.findViewById(com.iw.jksecurities.R.id.dobInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
    static {
        VIEW_IDS.put(R.id.rgNomineeOpt, 1);
        VIEW_IDS.put(R.id.rbNomineeOptYes, 2);
        VIEW_IDS.put(R.id.rbNomineeOptNo, 3);
        VIEW_IDS.put(R.id.rbNomineeOptNoVerifyLater, 4);
        VIEW_IDS.put(R.id.llNomineeAdd, 5);
        VIEW_IDS.put(R.id.rvNomineeList, 6);
        VIEW_IDS.put(R.id.btnAdd, 7);
        VIEW_IDS.put(R.id.llBtnContainer, 8);
        VIEW_IDS.put(R.id.btnPrevious, 9);
        VIEW_IDS.put(R.id.btnProceed, 10);
    }

}
