/*
 * Binds the client search screen. mapBindings places the layout's views into a seven-slot array
 * using the static id table. The private constructor hands the root and top bar to the base class,
 * tags the root with this binding and marks it dirty. The three overrides share dirtyFlags under
 * this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.iw.jksecurities.R;

public final class ClientSearchBinding extends BaseToolbarBinding  {

    /**
     * Slots 1 to 6 hold the ids below; slot 0 is left for the root, which is why mapBindings gets
     * a size of 7.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Starts at -1 with all bits set; the constructor's invalidateAll replaces it with 1 before
     * any read.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.ll_top_bar, 1);        // ll_top_bar
        VIEW_IDS.put(R.id.tv_search_client, 2);                  // tv_search_client
        VIEW_IDS.put(R.id.btn_close_search_client, 3);        // btn_close_search_client
        VIEW_IDS.put(R.id.et_search_client, 4);        // et_search_client
        VIEW_IDS.put(R.id.cv_search_client, 5);        // cv_search_client
        VIEW_IDS.put(R.id.rv_client_name, 6);        // rv_client_name
    }

    public ClientSearchBinding(View contentView, DataBindingComponent bindingComponent) {
        this(contentView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, contentView, 7,
            null, VIEW_IDS));
    }

    private ClientSearchBinding(View contentView, DataBindingComponent bindingComponent, Object[] bindings) {
        // bindings[0] is cast to the root CoordinatorLayout and bindings[1] to the top bar; a view
        // of another type at either slot throws ClassCastException here.
        super(bindingComponent, contentView, (CoordinatorLayout) bindings[0], (LinearLayout) bindings[1]);
        
        CoordinatorLayout rootLayout = (CoordinatorLayout) bindings[0];
        AppCompatImageButton closeButton = (AppCompatImageButton) bindings[3];
        MaterialCardView searchCard = (MaterialCardView) bindings[5];
        TextInputEditText searchInput = (TextInputEditText) bindings[4];
        LinearLayout topBar = (LinearLayout) bindings[1];
        RecyclerView clientList = (RecyclerView) bindings[6];
        TextView searchTitle = (TextView) bindings[2];
        ((CoordinatorLayout) this.rootView).setTag(null);
        // Stores this binding on the root under the dataBinding key so it can be found from the
        // view later.
        contentView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override public final void executeBindings() {
        synchronized (this) {
            // Example: after the constructor dirtyFlags is 1; this sets it to 0, and
            // hasPendingBindings then returns false.
            dirtyFlags = 0L;
        }
    }

    /**
     * True while any dirty bit is set. Read under the same lock that executeBindings and invalidateAll use.
     */
    @Override public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets one pending bit. requestRebind is called outside the lock.
     */
    @Override public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

}
