/*
 * Concrete binding for a profile screen with a back icon, title, search view, add icon, tab layout
 * and pager. The public constructor maps views by id into an eight-slot array, and the private one
 * hands slots 1 to 7 to the parent. The private constructor then clears the slot-0 tag, tags the
 * root with this binding and calls invalidateAll. invalidateAll, hasPendingBindings and
 * executeBindings share dirtyFlags under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.iw.jksecurities.R;

public final class InvestProfileBinding2 extends SearchTabsBinding {

    /**
     * Id-to-slot table for mapBindings; slot 0 is absent and is read as the root LinearLayout.
     */
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.iv_back_inv_profile_bse, 1);
        viewIdToIndex.put(R.id.tv_toolbar_invest_profile_fact_bse, 2);
        viewIdToIndex.put(R.id.etSearchView, 3);
        viewIdToIndex.put(R.id.iv_search_bse_profile, 4);
        viewIdToIndex.put(R.id.tv_add_profile, 5);
        viewIdToIndex.put(R.id.tabLayout, 6);
        viewIdToIndex.put(R.id.pager, 7);
    }


    public InvestProfileBinding2(View aRootView, androidx.databinding.DataBindingComponent aBindingComponent) {
        // 8 is the highest mapped slot (7) plus one; null is passed because the layout has no
        // included bindings.
        this(aRootView, aBindingComponent, mapBindings(aBindingComponent, aRootView, 8, null, viewIdToIndex));
    }
    private InvestProfileBinding2(View aRootView, androidx.databinding.DataBindingComponent aBindingComponent, Object[] aIncludes) {
        // Unlike the other subclasses here, this parent takes the root view first and the binding
        // component last, so the argument order must match SearchTabsBinding's constructor.
        super(aRootView, (android.widget.ImageView) aIncludes[1]
                , (android.widget.ImageView) aIncludes[4]
                , (android.widget.ImageView) aIncludes[5]
                , (androidx.appcompat.widget.SearchView) aIncludes[3]
                , (com.google.android.material.tabs.TabLayout) aIncludes[6]
                , (lorvabex.utils.CustomViewPager) aIncludes[7]
                , (lorvabex.utils.customView.CustomTextViewBold) aIncludes[2]
                , aBindingComponent
        );
        this.dirtyFlags = -1L;
        android.widget.LinearLayout inv_profile_mfuId = (android.widget.LinearLayout) aIncludes[0];
        inv_profile_mfuId.setTag(null);
        aRootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Nothing is bound, so clearing the flags is all executeBindings does.
                this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean hasPendingBindings returns true until executeBindings clears them.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Resets the flags to 1L and then calls requestRebind.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
