package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.iw.jksecurities.R;

/**
 * Binding with one included toolbar layout, so its dirty state covers the toolbar as well.
 */
public final class OnBoardingBinding extends FieldListener {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    static {
        // Size 4 matches the array size passed to mapBindings in the constructor.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        String[] includes0 = new String[] {"toolbar_on_boarding"};
        // Slot 2 and toolbar_on_boarding here line up with bindings[2] being cast to
        // LoadingBinding below. Change them together.
        INCLUDES.setIncludes(1, new int[] {2}, new int[] {R.layout.toolbar_on_boarding}, includes0);
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.rv_on_board_user, 3);        // rv_on_board_user
    }

    public OnBoardingBinding(View contentView, DataBindingComponent bindingComponent) {
        this(contentView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, contentView, 4,
            INCLUDES, VIEW_IDS));
    }

    private OnBoardingBinding(View contentView, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, contentView, (AppBarLayout) bindings[1], (RecyclerView) bindings[3], (LoadingBinding) bindings[2]);
        this.appBar.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // link the included toolbar binding back to this binding
        ViewDataBinding includedBinding = this.toolbar;
        if (includedBinding != null) {
            includedBinding.mContainingBinding = this;
        }
        contentView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Clears this binding's flags, then calls executeBindingsInternal on the included toolbar.
     */
    @Override public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        toolbar.executeBindingsInternal();
    }

    /**
     * Pending if this binding has a dirty bit, or the included toolbar's hasPendingBindings reports pending work.
     */
    @Override public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        // The toolbar is marked before requestRebind runs for this binding.
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Declared last, but it is still initialised before the constructor body continues past super.
     * J's 2L is the value left after construction.
     */
    public long dirtyFlags = -1L;

}
