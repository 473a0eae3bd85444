/*
 * Concrete binding for a card-wrapped toolbar with a back icon and title. It maps views by id into
 * a four-slot array, hands the card, icon and title to the parent, clears the card's tag, tags the
 * root with this binding and then marks itself dirty through invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.iw.jksecurities.R;

public final class ToolbarBinding3 extends CardItemBinding2 {

    /**
     * Only slots 1 to 3 are listed; slot 0 is the CardView root.
     */
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.relToolBar, 1);
        viewIdToIndex.put(R.id.ivBack, 2);
        viewIdToIndex.put(R.id.tvToolbarTitle, 3);
    }


    public ToolbarBinding3(View aRootView, androidx.databinding.DataBindingComponent aBindingComponent) {
        // 4 is the highest slot (3) plus one; null because there are no includes.
        this(aRootView, aBindingComponent, mapBindings(aBindingComponent, aRootView, 4, null, viewIdToIndex));
    }
    private ToolbarBinding3(View aRootView, androidx.databinding.DataBindingComponent aBindingComponent, Object[] aIncludes) {
        // Slot 0 is passed as the parent's CardView and is also cast again below to clear its tag;
        // both refer to the same view.
        super(aBindingComponent, aRootView, (androidx.cardview.widget.CardView) aIncludes[0]
                , (android.widget.ImageView) aIncludes[2]
                , (android.widget.TextView) aIncludes[3]
        );
        this.dirtyFlags = -1L;
        android.widget.RelativeLayout relToolBarId = (android.widget.RelativeLayout) aIncludes[1];
        androidx.cardview.widget.CardView cardId = (androidx.cardview.widget.CardView) aIncludes[0];
        cardId.setTag(null);
        aRootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
