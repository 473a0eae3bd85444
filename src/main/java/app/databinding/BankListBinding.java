/*
 * Binds a list screen whose layout includes a toolbar layout. It wires the views collected by
 * mapBindings into the AppBarContentBinding2 fields and keeps a dirty-flag word for rebinding. The
 * included binding is linked back to this one, and invalidateAll, hasPendingBindings and
 * executeBindings each also act on it, so parent and include are refreshed together.
 * executeBindings sets no view content of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.iw.jksecurities.R;

public final class BankListBinding extends AppBarContentBinding2 {
    public final androidx.recyclerview.widget.RecyclerView rvBankList;

    /**
     * Six slots, the same count passed to mapBindings. Slot 2 receives the included binding.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray VIEW_IDS;
    /**
     * Starts with all bits set, so a rebind is pending from construction. invalidateAll writes 2
     * and executeBindings writes 0.
     */
    public long pendingFlags = -1L;

    public BankListBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    private BankListBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 0 is the root RelativeLayout and slot 1 the AppBarLayout that hosts the include.
        // Slot 2 is the LoadingBinding, and slots 3 to 5 come from VIEW_IDS.
        super(bindingComponent,root,(AppBarLayout) bindings[1],(MaterialButton) bindings[5],(RecyclerView) bindings[3],(LoadingBinding) bindings[2],(TextView) bindings[4]);
        this.appBar.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        if (this.includedLayout != null) {
            // Linking the include to this parent lets its rebind requests go through this binding.
            this.includedLayout.mContainingBinding = this;
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
        this.rvBankList = root.findViewById(com.iw.jksecurities.R.id.rvBankList);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
        }
        // The include is asked outside the lock, and only after the binding's own flags are found
        // clear.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 2;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
        includedLayout.executeBindingsInternal();
    }
    static {
        // The view in slot 1 hosts one include, inflated from toolbar_on_boarding, whose binding
        // goes in slot 2.
        INCLUDES.setIncludes(1, new int[]{2}, new int[]{R.layout.toolbar_on_boarding}, new String[]{"toolbar_on_boarding"});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.rvBankList, 3);
        VIEW_IDS.put(R.id.tvNothing, 4);
        VIEW_IDS.put(R.id.btnAddBank, 5);
    }

}
