/*
 * Binds a transaction item layout. The public constructor maps 19 slots. The private one passes 14
 * typed views to RefreshViewBinding and casts four others without keeping them. It then tags the
 * root and schedules a rebind. executeBindings only clears dirtyFlags, because no variables are
 * bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

import lorvabex.utils.customView.CustomTextViewBold;

public final class TransactionItemBinding extends RefreshViewBinding {
    /**
     * Maps 18 view IDs to slots 1 to 18; slot 0 is the root LinearLayout.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.card_view, 1);
        VIEWS_WITH_IDS.put(R.id.tvTransType, 2);
        VIEWS_WITH_IDS.put(R.id.llStatus, 3);
        VIEWS_WITH_IDS.put(R.id.tvStatus, 4);
        VIEWS_WITH_IDS.put(R.id.ivRefreshIcon, 5);
        VIEWS_WITH_IDS.put(R.id.tvName, 6);
        VIEWS_WITH_IDS.put(R.id.tvSchemeName, 7);
        VIEWS_WITH_IDS.put(R.id.tvLevel, 8);
        VIEWS_WITH_IDS.put(R.id.tvAmount, 9);
        VIEWS_WITH_IDS.put(R.id.tvOrderNo, 10);
        VIEWS_WITH_IDS.put(R.id.tvDate, 11);
        VIEWS_WITH_IDS.put(R.id.rlRemarks, 12);
        VIEWS_WITH_IDS.put(R.id.remark, 13);
        VIEWS_WITH_IDS.put(R.id.ivLeft, 14);
        VIEWS_WITH_IDS.put(R.id.tvRemarks, 15);
        VIEWS_WITH_IDS.put(R.id.llAuth, 16);
        VIEWS_WITH_IDS.put(R.id.viewLine, 17);
        VIEWS_WITH_IDS.put(R.id.tvAuthenticate, 18);
    }

    public TransactionItemBinding(View root, DataBindingComponent bindingComponent) {
        // 19 = 14 base views + 4 local casts + the root slot.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, VIEWS_WITH_IDS));
    }

    private TransactionItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Parameter order differs from slot order, starting with ivRefreshIcon (5) and then llAuth
        // (16). tvAuthenticate (18) must remain a CustomTextViewBold in the layout or this cast
        // throws.
        super(bindingComponent, root, (ImageView) bindings[5], (LinearLayout) bindings[16],
                (LinearLayout) bindings[3], (RelativeLayout) bindings[12], (TextView) bindings[9],
                (CustomTextViewBold) bindings[18], (TextView) bindings[11], (TextView) bindings[8],
                (TextView) bindings[6], (TextView) bindings[10], (TextView) bindings[15], (TextView) bindings[7],
                (TextView) bindings[4], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        // The base binding keeps no fields for these views; they are only cast to check their types.
        CardView cardView = (CardView) bindings[1];
        ImageView ivLeft = (ImageView) bindings[14];
        TextView remark = (TextView) bindings[13];
        // Cast to plain View, so any widget type at viewLine passes.
        View viewLine = (View) bindings[17];
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 1, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means invalidateAll ran after the last executeBindings.
            return this.dirtyFlags != 0L;
        }
    }
}
