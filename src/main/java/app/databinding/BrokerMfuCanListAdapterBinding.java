/*
 * Binds layout broker_mfu_can_list_adapter onto CanListItemBinding. Eight ids are mapped to slots
 * one to eight, mapBindings fills a nine-slot array, and each slot is cast and handed to the base
 * constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/broker_mfu_can_list_adapter. */
public class BrokerMfuCanListAdapterBinding extends CanListItemBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.actionButton, 1);
    sViewsWithIds.put(R.id.arnValue, 2);
    sViewsWithIds.put(R.id.createdAtValue, 3);
    sViewsWithIds.put(R.id.holdingCodeValue, 4);
    sViewsWithIds.put(R.id.nameView, 5);
    sViewsWithIds.put(R.id.panLabel, 6);
    sViewsWithIds.put(R.id.panValue, 7);
    sViewsWithIds.put(R.id.taxStatusValue, 8);
  }

  public BrokerMfuCanListAdapterBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private BrokerMfuCanListAdapterBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slots go in order one to eight, so actionButton is passed first, cast to
    // AutoCompleteTextView, and taxStatusValue goes last. A missing view arrives as null, and a
    // view of another type makes its cast throw ClassCastException.
    super(bindingComponent, root, (android.widget.AutoCompleteTextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8]);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
