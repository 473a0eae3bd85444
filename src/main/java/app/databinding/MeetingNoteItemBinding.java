/*
 * Binds one meeting-note list item. mapBindings fills a nine-slot array by the static id table.
 * The private constructor passes eight of the views to the base class in that class's parameter
 * order, tags the root with this binding and marks it dirty. The overrides keep dirtyFlags under
 * this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.iw.jksecurities.R;

public final class MeetingNoteItemBinding extends MeetingNoteLayoutBinding  {

    /**
     * Ids go to slots 1 to 8; slot 0 is the root ConstraintLayout, so the array size is 9.
     */
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.card_meeting_notes, 1);                 // card_meeting_notes
        VIEW_IDS.put(R.id.tv_client_name, 2);                  // tv_client_name
        VIEW_IDS.put(R.id.tv_subject, 3);                  // tv_subject
        VIEW_IDS.put(R.id.ib_three_dots, 4);                  // ib_three_dots
        VIEW_IDS.put(R.id.tv_date, 5);                  // tv_date
        VIEW_IDS.put(R.id.ll_created_by_layout, 6);        // ll_created_by_layout
        VIEW_IDS.put(R.id.tv_created_by, 7);                  // tv_created_by
        VIEW_IDS.put(R.id.chipGroup, 8);        // chipGroup
    }

    public MeetingNoteItemBinding(View contentView, DataBindingComponent bindingComponent) {
        this(contentView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, contentView, 9,
            null, VIEW_IDS));
    }

    private MeetingNoteItemBinding(View contentView, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots are passed in the base constructor's order, not slot order: card 1, chip group 8,
        // button 4, layout 6, then text views 2, 7, 5, 3. The four TextView arguments could be
        // swapped without the compiler noticing.
        super(bindingComponent, contentView, (MaterialCardView) bindings[1], (ChipGroup) bindings[8], (ImageButton) bindings[4], (LinearLayout) bindings[6], (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[3]);
        
        ((ConstraintLayout) bindings[0]).setTag(null);
        contentView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override public final void executeBindings() {
        synchronized (this) {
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

    @Override public final void invalidateAll() {
        synchronized (this) {
            // Example: -1 at creation, 1 after this call, then 0 after executeBindings, at which
            // point hasPendingBindings turns false.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

}
