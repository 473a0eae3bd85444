package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.iw.jksecurities.R;

/**
 * Binding for a list screen with one included layout. Slots 0 to 9 of the view array are filled by
 * mapBindings and then cast by position below.
 */
public final class IncludedOnBoardingListBinding extends ListScreenBinding {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags;

    static {
        // The size 10 must match the count passed to mapBindings. Slot 3 is cast to LoadingBinding in the
        // constructor, so the layout named here and that cast must agree.
        includedLayouts = new IncludedLayouts(10);
        includedLayouts.setIncludes(1, new int[]{3}, new int[]{R.layout.toolbar_on_boarding}, new String[]{"toolbar_on_boarding"});
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.shimmer_view_container, 4);
        viewIdToIndex.put(R.id.relMain, 5);
        viewIdToIndex.put(R.id.recycleView, 6);
        viewIdToIndex.put(R.id.tvNothing, 7);
        viewIdToIndex.put(R.id.relbuttom, 8);
        viewIdToIndex.put(R.id.btCreate, 9);
    }


    public IncludedOnBoardingListBinding(View aRootView, androidx.databinding.DataBindingComponent aBindingComponent) {
        // The count 10 is the highest slot used (9) plus one.
        this(aRootView, aBindingComponent, mapBindings(aBindingComponent, aRootView, 10, includedLayouts, viewIdToIndex));
    }
    private IncludedOnBoardingListBinding(View aRootView, androidx.databinding.DataBindingComponent aBindingComponent, Object[] aIncludes) {
        super(aBindingComponent, aRootView, (com.google.android.material.appbar.AppBarLayout) aIncludes[1]
                , (android.widget.Button) aIncludes[9]
                , (androidx.recyclerview.widget.RecyclerView) aIncludes[6]
                , (android.widget.RelativeLayout) aIncludes[5]
                , (com.facebook.shimmer.ShimmerFrameLayout) aIncludes[4]
                , (LoadingBinding) aIncludes[3]
                , (android.widget.TextView) aIncludes[7]
        );
        // This sets every bit; invalidateAll overwrites it with 2L before the constructor returns.
        this.dirtyFlags = -1L;
        android.widget.LinearLayout toolbarBindingId = (android.widget.LinearLayout) aIncludes[8];
        this.appBar.setTag(null);
        android.widget.RelativeLayout textBindingId = (android.widget.RelativeLayout) aIncludes[0];
        textBindingId.setTag(null);
        android.widget.LinearLayout contentBindingId = (android.widget.LinearLayout) aIncludes[2];
        contentBindingId.setTag(null);
        // The null check guards the include here, but executeBindings, hasPendingBindings and invalidateAll call toolbarBinding without one.
        if (this.toolbarBinding != null) {
            this.toolbarBinding.mContainingBinding = this;
        }
        // The root is tagged with this binding before invalidateAll runs.
        aRootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Own flags are cleared under the lock. The include's executeBindingsInternal is called after the lock is
        // released.
        synchronized(this) {
                this.dirtyFlags = 0L;
        }
        toolbarBinding.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True if this binding's flags are nonzero or the include reports true. The lock is held
        // only for the local check.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This binding's invalidateAll starts from 2L, where the single-view bindings here use 1L.
            this.dirtyFlags = 2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }
}
