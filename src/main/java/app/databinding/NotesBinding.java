/*
 * Binds a screen with a LinearLayout root, an app bar, a toolbar, filter labels, tabs with a
 * pager, a create button and a filter list. mapBindings fills a 16-slot array; 14 slots go to the
 * PortfolioTabsBinding constructor, slot 1 is only cast, and slot 0 is the root that is untagged
 * and then tagged with this binding. dirtyFlags is set by invalidateAll, tested by
 * hasPendingBindings and cleared by executeBindings, all under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.iw.jksecurities.R;

import lorvabex.utils.CustomViewPager;
import lorvabex.utils.SearchAnimationToolbar;

public final class NotesBinding extends PortfolioTabsBinding {
    public static final SparseIntArray viewIds;
    /**
     * Initial -1L makes hasPendingBindings report pending work from construction onward.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        // Indices 1 to 15 must stay unique and below the 16 passed to mapBindings.
        viewIds.put(R.id.appbarLayout, 1);
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.ll_filters, 3);
        viewIds.put(R.id.tv_client, 4);
        viewIds.put(R.id.tv_subject_notes, 5);
        viewIds.put(R.id.tv_labels, 6);
        viewIds.put(R.id.tv_created_by, 7);
        viewIds.put(R.id.ll_tab_pager, 8);
        viewIds.put(R.id.tabLayout, 9);
        viewIds.put(R.id.viewPager, 10);
        viewIds.put(R.id.cl_createNote, 11);
        viewIds.put(R.id.btn_sticky_create_note, 12);
        viewIds.put(R.id.cv_rv_filter, 13);
        viewIds.put(R.id.rv_filter, 14);
        viewIds.put(R.id.ll_no_Result_found, 15);
    }

    public NotesBinding(View view, DataBindingComponent bindingComponent) {

        // 16 is one more than the highest mapped slot, 15; adding an id here means raising both
        // the map entry and this count.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 16, null, viewIds));
    }

    private NotesBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the base constructor's order: for example, the first is the
        // MaterialButton in slot 12, then the ConstraintLayout in slot 11 and the CardView in slot
        // 13.
        super(bindingComponent, view, (MaterialButton) bindings[12], (ConstraintLayout) bindings[11], (CardView) bindings[13], (LinearLayout) bindings[3], (LinearLayout) bindings[15], (LinearLayout) bindings[8], (RecyclerView) bindings[14], (TabLayout) bindings[9], (SearchAnimationToolbar) bindings[2], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[5], (CustomViewPager) bindings[10]);
        // Views without a binding field are still type-checked
        AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Called only after the tag is set, so the rebind it requests finds a fully built binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // After this, hasPendingBindings() returns true until executeBindings() clears the flags.
            this.dirtyFlags = 1;
        }
        // Called outside the lock, so the flag write does not hold the monitor while the rebind is
        // requested.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }

            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No views are written here; clearing the flags is the whole binding step.
            this.dirtyFlags = 0;
        }
    }
}
