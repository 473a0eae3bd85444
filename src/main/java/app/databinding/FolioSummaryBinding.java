/*
 * Binds a folio summary layout that has a shimmer placeholder. mapBindings collects thirteen
 * slots, and three of them go to FolioSummaryBindingBase. A dirty-flag word marks a rebind as
 * pending from construction, and executeBindings just clears it without setting any view content.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.iw.jksecurities.R;

public final class FolioSummaryBinding extends FolioSummaryBindingBase {
    /**
     * Covers slots 3 to 12. Slots 0 to 2 are not listed, so mapBindings fills them from binding
     * tags, and the constructor clears exactly those three tags afterwards.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * -1 means pending; the value is 1 after invalidateAll and 0 after executeBindings.
     */
    public long mDirtyFlags = -1L;

    public FolioSummaryBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 13, null, VIEW_IDS));
    }

    private FolioSummaryBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 12 is shimmer_view_container from VIEW_IDS. Slots 1 and 2 are the LinearLayout and
        // RelativeLayout found through their binding tags.
        super(bindingComponent,root,(LinearLayout) bindings[1],(ShimmerFrameLayout) bindings[12],(RelativeLayout) bindings[2]);
        this.contentLayout.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.summaryLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
        VIEW_IDS.put(R.id.tvLoading, 3);
        VIEW_IDS.put(R.id.folio_total, 4);
        VIEW_IDS.put(R.id.SchemeName, 5);
        VIEW_IDS.put(R.id.investorName, 6);
        VIEW_IDS.put(R.id.div_reinv_total, 7);
        VIEW_IDS.put(R.id.tvfolio, 8);
        VIEW_IDS.put(R.id.div_pay_total, 9);
        VIEW_IDS.put(R.id.div_tds_total, 10);
        VIEW_IDS.put(R.id.recycleView, 11);
        VIEW_IDS.put(R.id.shimmer_view_container, 12);
    }

}
