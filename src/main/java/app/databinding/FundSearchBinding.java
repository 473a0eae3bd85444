/*
 * Binds a fund search screen whose base class receives only the component and the root. The views
 * found by id are cast into locals of their expected types. A cast throws ClassCastException if
 * the layout puts a different view type in that slot. The layout has no bound expressions, so
 * rebinding only clears a pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

import lorvabex.utils.customView.CustomTextViewBold;

public final class FundSearchBinding extends FundSearchBindingBase {

    /**
     * Slots 1 to 4 come from these ids; slot 0 holds the ConstraintLayout root.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Starts at -1 so it reads as pending until invalidateAll writes 1; only zero versus nonzero
     * is ever tested.
     */
    public long pendingFlags = -1L;

    static {
        VIEW_IDS.put(R.id.iv_back_inv_profile_mfu, 1);
        VIEW_IDS.put(R.id.tv_toolbar_invest_profile_fact_mfu, 2);
        VIEW_IDS.put(R.id.etSearchView, 3);
        VIEW_IDS.put(R.id.iv_search_mfu_profile, 4);
    }

    public FundSearchBinding(View root, DataBindingComponent bindingComponent) {
        // Five slots cover the root plus the four id-mapped views.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private FundSearchBinding(View root, DataBindingComponent bindingComponent, Object[] views) {
        super(bindingComponent, root);
        

        SearchView search = (SearchView) views[3];
        ImageView backButton = (ImageView) views[1];
        ImageView searchIcon = (ImageView) views[4];
        CustomTextViewBold title = (CustomTextViewBold) views[2];
        ConstraintLayout viewRoot = (ConstraintLayout) views[0];

        viewRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            pendingFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }
}
