/*
 * Binds one nominee list item and offers inflate helpers for its layout. mapBindings fills an
 * eleven-slot array by the id table. The private constructor passes seven views to the base class,
 * tags the root with this binding and marks it dirty. dirtyFlags is shared by the overrides under
 * this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.iw.jksecurities.R;

public final class NomineeItemBinding extends NomineeItemLayoutBinding  {


    /**
     * Slots 1 to 10 take the ids below; slot 0 is the root LinearLayout, so the array holds 11.
     */
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.rlNomineeDetails, 1);                 // rlNomineeDetails
        VIEW_IDS.put(R.id.tvName, 2);                  // tvName
        VIEW_IDS.put(R.id.tvRelation, 3);                  // tvRelation
        VIEW_IDS.put(R.id.tvDob, 4);                  // tvDob
        VIEW_IDS.put(R.id.tvGaurdian, 5);                  // tvGaurdian
        VIEW_IDS.put(R.id.llRightSidePart, 6);        // llRightSidePart
        VIEW_IDS.put(R.id.ll_edit, 7);        // ll_edit
        VIEW_IDS.put(R.id.ivEdit, 8);                  // ivEdit
        VIEW_IDS.put(R.id.ivDelete, 9);                  // ivDelete
        VIEW_IDS.put(R.id.tvPercentage, 10);                  // tvPercentage
    }

    public NomineeItemBinding(View contentView, DataBindingComponent bindingComponent) {
        this(contentView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, contentView, 11,
            null, VIEW_IDS));
    }

    private NomineeItemBinding(View contentView, DataBindingComponent bindingComponent, Object[] bindings) {
        // Order follows the base constructor: delete 9, edit 8, then TextViews dob 4, guardian 5,
        // name 2, percentage 10, relation 3. Five TextView arguments share a type, so a swap still
        // compiles.
        super(bindingComponent, contentView, (ImageView) bindings[9], (ImageView) bindings[8], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[10], (TextView) bindings[3]);
        
        ImageView deleteIcon = (ImageView) bindings[9];
        ImageView editIcon = (ImageView) bindings[8];
        LinearLayout editLayout = (LinearLayout) bindings[7];
        LinearLayout rightSideLayout = (LinearLayout) bindings[6];
        RelativeLayout detailsLayout = (RelativeLayout) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        contentView.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and asks the base class to schedule a rebind, so
        // hasPendingBindings is true right after construction.
        invalidateAll();
    }

    @Override public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * True while any dirty bit is set. Read under the same lock that executeBindings and invalidateAll write under.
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }


  /**
   * With a null parent the inflater builds no layout params for the root, so its layout_
   * attributes are dropped until it is added to a parent.
   */
  public static NomineeItemBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NomineeItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // DataBindingUtil.inflate is generic, so its result is cast to NomineeItemBinding; it throws
    // ClassCastException if the layout's binding is of another class.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.iw.jksecurities.R.layout.onboarding_nominee_item_mfu, parent, attachToParent);
  }
}
