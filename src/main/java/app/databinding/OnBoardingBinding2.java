/*
 * Binds an onboarding screen that includes a toolbar layout inside its app bar. mapBindings
 * inflates the include's binding into slot 2, and the constructor links it back to this binding.
 * Each execute, check and invalidate call handles this binding's own flag first and then forwards
 * to the included toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.iw.jksecurities.R;

public final class OnBoardingBinding2 extends OnBoardingBindingBase {

    /**
     * Four slots: root at 0, app bar at 1, the included binding at 2 and the list at 3.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(4);

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long pendingFlags = -1L;

    static {
        String[] st = {"toolbar_on_boarding"};
        // The include sits inside slot 1, the app bar; its binding lands in slot 2 and is cast to
        // LoadingBinding below.
        INCLUDES.setIncludes(1, new int[]{2}, new int[]{R.layout.toolbar_on_boarding}, st);
        VIEW_IDS.put(R.id.recycleView1, 3);
    }

    public OnBoardingBinding2(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private OnBoardingBinding2(View root, DataBindingComponent bindingComponent, Object[] views) {
        super(bindingComponent, root, (AppBarLayout) views[1], (LoadingBinding) views[2]);
        

        AppBarLayout appbarLayout = (AppBarLayout) views[1];
        RecyclerView recyclerView = (RecyclerView) views[3];
        LoadingBinding layoutToolbar = (LoadingBinding) views[2];
        LinearLayout viewRoot = (LinearLayout) views[0];

        appBar.setTag(null);
        viewRoot.setTag(null);

        // Linking the child back lets the included binding route its rebind requests through this
        // one.
        if (toolbar != null) {
            toolbar.mContainingBinding = this;
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The own flag is cleared before the child runs, so an invalidation that arrives
            // during the child's pass is kept for the next pass.
            pendingFlags = 0L;
        }
        toolbar.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0L) {
                return true;
            }
        }
        return toolbar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets this flag, invalidates the child, and only then schedules one rebind, so both
            // are redone in the same pass.
            pendingFlags = 2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }
}
