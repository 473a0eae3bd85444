/*
 * Binds layout fh_schedule_item to ScheduleItemBinding. Five ids map to slots 1 to 5, and the
 * private constructor hands those slots to the parent in slot order, cast to one
 * AutoCompleteTextView and four TextViews.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/fh_schedule_item. */
public class FhScheduleItemBinding extends ScheduleItemBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.activeLabel, 1);
    sViewsWithIds.put(R.id.amountText, 2);
    sViewsWithIds.put(R.id.applicantNameText, 3);
    sViewsWithIds.put(R.id.countText, 4);
    sViewsWithIds.put(R.id.totalAmountLabel, 5);
  }

  public FhScheduleItemBinding(View root, DataBindingComponent bindingComponent) {
    // Six slots cover the highest mapped index, 5; slot 0 is left unread.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private FhScheduleItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The argument order must follow the parent constructor's parameters, so swapping two entries
    // in the map changes which view each parent field gets.
    super(bindingComponent, root, (android.widget.AutoCompleteTextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5]);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
