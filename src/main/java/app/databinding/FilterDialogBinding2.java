/*
 * Concrete binding for a dialog layout with a relative layout, title, close image, radio group and
 * four radio buttons. The public constructor runs mapBindings over the root to fill a nine-slot
 * array, placing views by id through viewIdToIndex. The private constructor passes slot 0 to the
 * parent as contentView, tags the root with this binding and marks it dirty through invalidateAll.
 * dirtyFlags carries state between invalidateAll, hasPendingBindings and executeBindings, always
 * read and written under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.iw.jksecurities.R;

/**
 * Binding for a dialog layout with no included layouts, so null is passed to mapBindings.
 */
public final class FilterDialogBinding2 extends SingleViewBinding {

    /**
     * Maps each view id to its slot in the array from mapBindings; slot 0 is left out of the table
     * and is read as the root LinearLayout.
     */
    public static final SparseIntArray viewIdToIndex;
    /**
     * Pending-change bits: -1 while the constructor runs, 1 after invalidateAll, 0 after
     * executeBindings.
     */
    public long dirtyFlags;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.relativeLayout, 1);
        viewIdToIndex.put(R.id.tvTitle, 2);
        viewIdToIndex.put(R.id.ivClose, 3);
        viewIdToIndex.put(R.id.radioGroup, 4);
        viewIdToIndex.put(R.id.rdAllotmentDate, 5);
        viewIdToIndex.put(R.id.rdMaturity, 6);
        viewIdToIndex.put(R.id.rdAmount, 7);
        viewIdToIndex.put(R.id.rdIssuer, 8);
    }


    public FilterDialogBinding2(View aRootView, androidx.databinding.DataBindingComponent aBindingComponent) {
        // 9 is the highest slot in viewIdToIndex (8) plus one; a smaller count would leave the
        // last slots out of the array.
        this(aRootView, aBindingComponent, mapBindings(aBindingComponent, aRootView, 9, null, viewIdToIndex));
    }
    private FilterDialogBinding2(View aRootView, androidx.databinding.DataBindingComponent aBindingComponent, Object[] aIncludes) {
        super(aBindingComponent, aRootView, (android.widget.LinearLayout) aIncludes[0]
        );
        this.dirtyFlags = -1L;
        android.widget.ImageView ivCloseId = (android.widget.ImageView) aIncludes[3];
        android.widget.RadioGroup radioGroupId = (android.widget.RadioGroup) aIncludes[4];
        android.widget.RadioButton rdAllotmentDateId = (android.widget.RadioButton) aIncludes[5];
        android.widget.RadioButton rdAmountId = (android.widget.RadioButton) aIncludes[7];
        android.widget.RadioButton rdIssuerId = (android.widget.RadioButton) aIncludes[8];
        android.widget.RadioButton rdMaturityId = (android.widget.RadioButton) aIncludes[6];
        android.widget.RelativeLayout relativeLayoutId = (android.widget.RelativeLayout) aIncludes[1];
        android.widget.TextView tvTitleId = (android.widget.TextView) aIncludes[2];
        android.widget.LinearLayout contentViewId = (android.widget.LinearLayout) aIncludes[0];
        // The slot-0 view is not found through viewIdToIndex; its tag is cleared once mapping is
        // done.
        contentViewId.setTag(null);
        // The root is tagged with this binding before invalidateAll, so the binding can be found from the view
        // from then on.
        aRootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // No expressions are bound, so executeBindings only clears the flags, after which
                // hasPendingBindings returns false until the next invalidateAll.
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
            // invalidateAll sets 1L and then calls requestRebind. executeBindings resets the flags to 0.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
