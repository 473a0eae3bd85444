/*
 * Concrete binding for a risk profile screen built on RiskProfileBindingBase. A static table
 * assigns nine view ids to slots 1 to 9, and mapBindings fills a ten-slot array from the inflated
 * tree. The private constructor casts six of those views into the superclass, then tags the root
 * and requests a first rebind. With no variables, the dirty-flag methods only track whether a
 * rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

import lorvabex.utils.indicator.AVLoadingIndicatorView;

public final class RiskProfileBinding2 extends RiskProfileBindingBase {

    // Maps view ids to their index in the mapped bindings array
    public static final SparseIntArray viewIdIndexMap;

    public long dirtyFlags = -1L;

    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.iv_back_risk_profile, 1);
        viewIdIndexMap.put(R.id.tv_toolbar_top_scheme, 2);
        viewIdIndexMap.put(R.id.nsv_chat, 3);
        viewIdIndexMap.put(R.id.rv_risk_asses_ques, 4);
        viewIdIndexMap.put(R.id.rv_risk_asses_ans, 5);
        viewIdIndexMap.put(R.id.guideline4, 6);
        viewIdIndexMap.put(R.id.btn_submit_risk, 7);
        viewIdIndexMap.put(R.id.ll_loader, 8);
        viewIdIndexMap.put(R.id.load_risk, 9);
    }

    public RiskProfileBinding2(View view, DataBindingComponent bindingComponent) {
        // The 10 slots are indices 0 to 9.
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 10, null, viewIdIndexMap));

    }

    private RiskProfileBinding2(DataBindingComponent bindingComponent, View root,
                                Object[] bindings
    ) {
        // Order follows the superclass: slot 7 as a TextView first, then 1, 8, 9, 5 and 4. Slots
        // 2, 3 and 6 are mapped but not passed on.
        super(bindingComponent, root, (TextView) bindings[7],
                (ImageView) bindings[1],
                (LinearLayout) bindings[8],
                (AVLoadingIndicatorView) bindings[9],
                (RecyclerView) bindings[5],
                (RecyclerView) bindings[4]);


        ((CoordinatorLayout) bindings[0])
                .setTag(null);

        // Just before this, the cast of slot 0 to CoordinatorLayout throws ClassCastException if
        // the layout root is another type. Tagging the root with R.id.dataBinding then lets
        // DataBindingUtil.getBinding find this instance.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
        // Clearing to 0 makes hasPendingBindings() return false until the next invalidateAll().
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

}
