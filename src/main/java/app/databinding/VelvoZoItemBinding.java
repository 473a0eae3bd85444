package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.iw.jksecurities.R;

import lorvabex.utils.customView.CustomTextViewBold;
import lorvabex.utils.customView.CustomTextViewRegular;

/**
 * Fixed binding for one top-scheme row. It keeps a single dirty bit and no included bindings.
 */
public final class VelvoZoItemBinding extends ResetBaseBinding  {

    /**
     * Maps view ids to array slots 1 to 6. Slot 0 is the root LinearLayout, so the array size
     * passed to mapBindings is one more than the highest slot.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports pending work until executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.iv_top_scheme_image, 1);                 // iv_top_scheme_image
        VIEW_IDS.put(R.id.tv_top_scheme_name, 2);                  // tv_top_scheme_name
        VIEW_IDS.put(R.id.tv_top_scheme_return, 3);                // tv_top_scheme_return
        VIEW_IDS.put(R.id.tv_default_yr, 4);                   // tv_default_yr
        VIEW_IDS.put(R.id.ll_top_scheme_cart, 5);        // ll_top_scheme_cart
        VIEW_IDS.put(R.id.velvozo_cartadd, 6);            // velvozo_cartadd
    }

    public VelvoZoItemBinding(View contentView, DataBindingComponent bindingComponent) {
        this(contentView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, contentView, 7,
            null, VIEW_IDS));
    }

    private VelvoZoItemBinding(View contentView, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, contentView, (LinearLayout) bindings[5], 0);
        // 7 = root slot 0 plus the six slots in VIEW_IDS. The casts below rely on the view type at
        // each slot.
        
        ImageView schemeImage = (ImageView) bindings[1];
        LinearLayout cartLayout = (LinearLayout) bindings[5];
        ImageView cartAddImage = (ImageView) bindings[6];
        CustomTextViewRegular defaultYearText = (CustomTextViewRegular) bindings[4];
        CustomTextViewRegular schemeNameText = (CustomTextViewRegular) bindings[2];
        CustomTextViewBold schemeReturnText = (CustomTextViewBold) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the R.id.dataBinding key, separate from the plain
        // tag cleared above.
        contentView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * True while any dirty bit is set. Reads under the same lock that executeBindings and invalidateAll write under.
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
     * Sets exactly one pending bit. requestRebind is called only after the lock is released.
     */
    @Override public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

}
