/*
 * Binds a row built from a RelativeLayout root, a CardView, two custom text views and an image.
 * mapBindings fills a 5-slot array; the card in slot 1 goes to ExpandableItemBaseBinding and the
 * other views are only cast. dirtyFlags is the shared rebind state: invalidateAll sets it,
 * hasPendingBindings tests it and executeBindings clears it, each under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.iw.jksecurities.R;

import lorvabex.utils.customView.CustomTextViewRegular;

public final class FaqItemBinding extends ExpandableItemBaseBinding {
    public static final SparseIntArray viewIds;
    /**
     * -1L has all 64 bits set, so the binding counts as pending from construction onward.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        // Indices must stay below the 5 passed to mapBindings.
        viewIds.put(R.id.cv_faq, 1);
        viewIds.put(R.id.tv_ques, 2);
        viewIds.put(R.id.tv_ans, 3);
        viewIds.put(R.id.iv_toggle, 4);
    }

    public FaqItemBinding(View view, DataBindingComponent bindingComponent) {

        // mapBindings walks the view tree and puts each mapped id's view at its slot; an id
        // missing from the layout leaves a null slot, and the casts below let null through.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIds));
    }

    private FaqItemBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (CardView) bindings[1]);
        // Views without a binding field are still type-checked
        ImageView imageView = (ImageView) bindings[4];
        CustomTextViewRegular customTextViewRegular = (CustomTextViewRegular) bindings[3];
        CustomTextViewRegular customTextViewRegular2 = (CustomTextViewRegular) bindings[2];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stored under the R.id.dataBinding key, so the plain tag cleared on the line above stays
        // separate from it.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // After this, hasPendingBindings() returns true until executeBindings() resets the flags to 0.
            this.dirtyFlags = 1;
        }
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
            this.dirtyFlags = 0;
        }
    }
}
