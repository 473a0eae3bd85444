package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.iw.jksecurities.R;

public final class TransactionsBinding extends MfuTransactionBinding {

    public static final ViewDataBinding.c_2 includes;

    public static final SparseIntArray viewIdMap;

    static {
        // The 7 matches the slot count passed to L in the constructor.
        includes = new ViewDataBinding.c_2(7);
        // This layout is paired with 5, and the constructor casts slot 5 to InvestmentFormBinding.
        includes.a(1, new int[]{5}, new int[]{R.layout.content_on_board_mfu_transaction}, new String[]{"content_on_board_mfu_transaction"});
        // This layout is paired with 4, and the constructor casts slot 4 to ImageTitleBinding.
        includes.a(2, new int[]{4}, new int[]{R.layout.content_tool_bar_transactions}, new String[]{"content_tool_bar_transactions"});
        viewIdMap = new SparseIntArray();
        // The shimmer view takes slot 6. Slots 0 to 3 are the layouts whose tags are cleared
        // below, and slots 4 and 5 hold the included bindings.
        viewIdMap.put(R.id.shimmer_view_container_nfo_nse_profile, 6);
    }

    public long dirtyFlags = -1L;

    public TransactionsBinding(View root, androidx.databinding.b_2 bindingComponent) {
        this(root, bindingComponent, L(bindingComponent, root, 7, includes, viewIdMap));
    }

    // Receives the views mapped once by the public constructor.
    private TransactionsBinding(View root, androidx.databinding.b_2 bindingComponent, Object[] bindings) {
        // Slot 5 is passed before slot 4, following the superclass's parameter order.
        super(bindingComponent, root, ((InvestmentFormBinding) bindings[5]), ((ImageTitleBinding) bindings[4]));
        ViewDataBinding childBinding;

        // E, H and J call both included bindings without null checks, so both must be present once
        // construction completes.
        if ((childBinding = this.onBoardContent) != null) {
            childBinding.v = this;
        }
        if ((childBinding = this.toolbarContent) != null) {
            childBinding.v = this;
        }

        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ((AppBarLayout) bindings[2]).setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        J();
    }

    @Override
    public final void E() {
        synchronized (this) {
            dirtyFlags = 0L;
        }

        // Children are handled after this binding's own flags are cleared, and outside the lock.
        toolbarContent.F();
        onBoardContent.F();
    }

    @Override
    public final boolean H() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }

        // The toolbar binding is asked first, and the on-board binding is skipped when the toolbar
        // answers true.
        if (toolbarContent.H() || onBoardContent.H()) return true;

        return false;
    }

    @Override
    public final void J() {
        synchronized (this) {
            // Sets bit 2 (value 4) here, not bit 0. Both children are re-marked before M runs.
            dirtyFlags = 4L;
        }

        toolbarContent.J();
        onBoardContent.J();

        M();
    }
}
