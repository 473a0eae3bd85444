package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.iw.jksecurities.R;

/**
 * Binding for a layout that embeds one toolbar layout. Its pending state and its reset are
 * combined with the included binding's, so both refresh together.
 */
public final class FundHomeBinding extends CardGridBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work even before invalidateAll() first runs.
     */
    public long dirtyFlags = -1L;

    static {
        // The size of 13 must equal the count passed to mapBindings below. It covers slots 0 to 12: 0 is the
        // root, 1 is the include, and 2 to 12 are mapped by id.
        includes = new ViewDataBinding.IncludedLayouts(13);
        // Slot 1 holds the included toolbar layout
        includes.setIncludes(0, new int[]{1}, new int[]{R.layout.toolbar_back_and_title}, new String[]{"toolbar_back_and_title"});
        viewIds = new SparseIntArray();
        // Slots 2 to 12 must not reuse 0 or 1, which the root and the include already hold.
        viewIds.put(R.id.cvTopPerformers, 2);
        viewIds.put(R.id.image1, 3);
        viewIds.put(R.id.cvFundPicks, 4);
        viewIds.put(R.id.ivFund, 5);
        viewIds.put(R.id.cvFundOffer, 6);
        viewIds.put(R.id.ivFundOffer, 7);
        viewIds.put(R.id.cvSearchFund, 8);
        viewIds.put(R.id.ivSearchFund, 9);
        viewIds.put(R.id.cvExistingPortfolio, 10);
        viewIds.put(R.id.ivExistingPortFolio, 11);
        viewIds.put(R.id.llBotton, 12);
    }

    public FundHomeBinding(View view, DataBindingComponent bindingComponent) {

        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 13, includes, viewIds));
    }

    private FundHomeBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order. A wrong slot index
        // compiles but throws ClassCastException when the view types differ.
        super(bindingComponent, view, (CardView) bindings[10], (CardView) bindings[6], (CardView) bindings[4], (CardView) bindings[8], (CardView) bindings[2], (CardItemBinding2) bindings[1]);
        // Views without a binding field are still type-checked
        ImageView imageView = (ImageView) bindings[3];
        ImageView imageView2 = (ImageView) bindings[11];
        ImageView imageView3 = (ImageView) bindings[5];
        ImageView imageView4 = (ImageView) bindings[7];
        ImageView imageView5 = (ImageView) bindings[9];
        LinearLayout linearLayout = (LinearLayout) bindings[12];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Links the included toolbar binding back to this one
        ViewDataBinding binding = this.cardOne;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        // Stores this binding on the root view under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        // Marks the binding dirty as the last step of construction, after every field and tag is
        // set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses bit value 2 here, where the single-layout bindings use 1.
            this.dirtyFlags = 2;
        }
        // Invalidates the included binding as well, so hasPendingBindings() stays true until both are reset.
        this.cardOne.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        // Read after this object's lock is released, so the two states are not checked atomically.
        return this.cardOne.hasPendingBindings();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Own flags are cleared first, then the included binding is handed executeBindingsInternal().
        this.cardOne.executeBindingsInternal();
    }
}
