/*
 * Binds a report download form built from spinners and check boxes. mapBindings fills sixteen
 * slots from the layout, and the constructor hands twelve of them to SpinnerFormBinding. A single
 * dirty-flag word tracks whether a rebind is due. executeBindings only clears that flag, so no
 * view content is set from here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.iw.jksecurities.R;

public final class DownloadReportBinding extends SpinnerFormBinding {
    /**
     * Maps resource ids to slots 1 to 15. Slot 0 is not listed, so mapBindings fills it from the
     * layout's binding tags.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts at -1, so a rebind is pending from construction. With no includes, invalidateAll sets
     * it to 1.
     */
    public long mDirtyFlags = -1L;

    public DownloadReportBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 16, null, VIEW_IDS));
    }

    private DownloadReportBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments are drawn from slots out of numeric order, for example slot 11 first and slot
        // 15 last. If the layout changes, these indices must still match VIEW_IDS.
        super(bindingComponent,root,(CheckBox) bindings[11],(CheckBox) bindings[9],(Spinner) bindings[4],(Spinner) bindings[6],(Spinner) bindings[8],(Spinner) bindings[5],(ImageView) bindings[2],(LinearLayout) bindings[0],(LinearLayout) bindings[3],(RelativeLayout) bindings[10],(Button) bindings[15],(TextView) bindings[12]);
        this.firstContainer.setTag(null);
        // Storing this binding under R.id.dataBinding on root lets later code find it from the
        // root view.
        root.setTag(R.id.dataBinding, this);
        // Called last, after the tags are settled, so the first scheduled rebind sees a fully
        // built binding.
        invalidateAll();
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
        VIEW_IDS.put(R.id.llInner, 1);
        VIEW_IDS.put(R.id.ivCancel, 2);
        VIEW_IDS.put(R.id.llMemberList, 3);
        VIEW_IDS.put(R.id.downloadCleint, 4);
        VIEW_IDS.put(R.id.exportType, 5);
        VIEW_IDS.put(R.id.downloadReportType, 6);
        VIEW_IDS.put(R.id.llPopYearView, 7);
        VIEW_IDS.put(R.id.downloadYear, 8);
        VIEW_IDS.put(R.id.checkBox, 9);
        VIEW_IDS.put(R.id.rlRmemail, 10);
        VIEW_IDS.put(R.id.cbCcRm, 11);
        VIEW_IDS.put(R.id.tvRmEmailId, 12);
        VIEW_IDS.put(R.id.tvError, 13);
        VIEW_IDS.put(R.id.btnApply, 14);
        VIEW_IDS.put(R.id.tvDownload, 15);
    }

}
